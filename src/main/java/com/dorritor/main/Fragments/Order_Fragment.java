/*
 * Shows one main category's dishes as a two-pane order screen: subcategories on the left, and a
 * pinned-header list with one section per subcategory on the right. setData must supply the main
 * category ID before initView builds the categories, fills both panes through setupRightList and
 * posts totals. A left tap scrolls the right list through sectionOffsets, and scrolling the right
 * list moves the left highlight. EventBus actions 3, 46 and 11 refresh counts, apply a pending
 * quantity or swap in search results.
 */
package com.dorritor.main.Fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.Cai_FL_Name;
import com.dorritor.common.bean.TabLayout_Num;
import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.bean.Room_LinkFoodKindsData;
import com.dorritor.common.db.dao.FoodSubCategorysDataDao;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.common.db.dao.Room_LinkFoodKindsDao;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.views.PinnedHeaderListView;
import com.dorritor.main.activity.TcOrderActivity;
import com.dorritor.main.adapter.OrderFragmentAdapter;

import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.pos.main.R;
import app.pos.main.R2;
import app.adapter.LeftCategoryAdapter;
import app.callback.MarkerInterface;
import app.dialog2.DialogController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Order_Fragment extends BaseFragement {
	@BindView(R2.id.left_recyclerview)
	public RecyclerView left_recyclerview;
	@BindView(R2.id.text_leibei)
	public LinearLayout text_leibei;//类别
	@BindView(R2.id.right_listview)
	public PinnedHeaderListView right_listview;//菜品列表
	public List<FoodSubCategorysData> categories;//子类别集合
	public String mainCategoryId;//主类别ID
	public LeftCategoryAdapter leftAdapter;
	public OrderFragmentAdapter rightAdapter;
	public List<Cai_FL_Name> categoryItems;//各类别的菜品集合
	public int currentIndex = 0;//左侧当前选中的索引(从0开始)
	public HashMap<Integer,Integer> sectionOffsets = new HashMap<>();//类别序号对应右侧列表的位置

	@Override
	public int getLayoutId() {
		return R.layout.fragment_order;
	}

	@Override
	public void getDataFromServer() {
		// Restores the left pane visibility that OnClick saved; it is skipped while the view is
		// not bound.
		if (left_recyclerview != null) left_recyclerview.setVisibility(SpUtil.getInstance().getBooleanValue("left_recyclerview") ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setData(Object data) {
		mainCategoryId = (String) data;
	}

	@OnClick({R2.id.text_leibei})
	public void OnClick(View view) {
		if (view.getId() == R.id.text_leibei) {
			// Each tap flips the pane and saves the new state, which getDataFromServer reads back.
			if (left_recyclerview.getVisibility() == View.GONE) {
				left_recyclerview.setVisibility(View.VISIBLE);
				SpUtil.getInstance().setBooleanValue("left_recyclerview", true);
			} else {
				left_recyclerview.setVisibility(View.GONE);
				SpUtil.getInstance().setBooleanValue("left_recyclerview", false);
			}
		}
	}

	@Override
	public void initView() {
		List<FoodSubCategorysData> foodSubCategorysData = new FoodSubCategorysDataDao(mContext).getDataList(mainCategoryId);
		String roomOrder = SpUtil.getInstance().getStringValue("Room_order_dc");
		// A stored room value narrows the subcategories to those linked to that room. With no
		// value, or no links, all of them are used.
		if (!TypeUtils.isEmptyString(roomOrder)) {
			categories = new ArrayList<>();
			List<Room_LinkFoodKindsData> linkFoodKindsDatas = new Room_LinkFoodKindsDao(mContext).getDataList(roomOrder);
			if(linkFoodKindsDatas.size() > 0){
				// 加载上 关联的数据
				for(Room_LinkFoodKindsData room:linkFoodKindsDatas){
					for(FoodSubCategorysData category:foodSubCategorysData){
						if(room.getLinkFoodKinds().equals(category.getSubCategory_ID())){
							categories.add(category);
						}
					}
				}
			}else{
				//默认基础菜类
				categories = foodSubCategorysData;
			}
		} else {
			categories = foodSubCategorysData;
		}
		// forwardFood 主类别下，在首位插入每日急推菜类别
		try {
			// The section is added only when the stored ID list is neither empty nor "[]". Its
			// subcategory name is the marker setupRightList checks to rebuild its dishes.
			if ("forwardFood".equals(mainCategoryId)) {
				Cai_FL_Name everydayEmergencyDish = buildEmergencyCategory();
				if (everydayEmergencyDish != null) {
					FoodSubCategorysData emergencyCategory = new FoodSubCategorysData();
					emergencyCategory.setBegin_Date("2024-01-01T00:00:00");
					emergencyCategory.setEnd_Date("2099-12-31T00:00:00");
					emergencyCategory.setMainCategory_ID("EverydayEmergencyDishFoods");
					emergencyCategory.setSubCategory_ID("EverydayEmergencyDishFoods");
					emergencyCategory.setSubCategory_Name("每日急推菜");
					emergencyCategory.setWeekDays("1,2,3,4,5,6,7");
					categories.add(0, emergencyCategory);
				}
			}
		} catch (Exception e) {
			LOG.error(e.getMessage());
		}
		LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		left_recyclerview.setLayoutManager(manager);
		leftAdapter = new LeftCategoryAdapter();
		leftAdapter.items = categories;
		left_recyclerview.setAdapter(leftAdapter);
		// 默认第一条
		if (categories.size() > 0) {
			leftAdapter.selectPosition(0);
		}
		// type is the tapped row index. Rows after the first jump to the header position that
		// sectionOffsets stores for that index.
		leftAdapter.clickListener = (item, type) -> {
			leftAdapter.selectPosition(type);
			if (type == 0) {
				right_listview.setSelection(0);
			} else
				right_listview.setSelection(sectionOffsets.get(type));
		};
		setupRightList();
		updateTabCounts();
	}

	@Override
	public void setEventBusData(EventMessage message) {
		// 刷新列表和数量
		if (message.getAction() == 3) {
			// Action 3 reloads the order's consumes into the list, then recomputes the
			// per-category counts and the total.
			rightAdapter.refreshConsumes();
			rightAdapter.notifyDataSetChanged();
			updateTabCounts();
			leftAdapter.notifyDataSetChanged();
		}
		if (message.getAction() == 46) {
			// Applies pendingNumber to pendingFood once both are set, then clears them so the same
			// change is not applied twice.
			numberConfirmed = true;
			if (pendingFood != null && pendingNumber != null) {
				if (numberConfirmed) {
					numberConfirmed = false;
					// The text is read as a double: "2" sets the dish count to 2.0, while an empty
					// value, "0" or "-1" removes the dish.
					if (!TypeUtils.isEmptyString(pendingNumber) && !(Double.parseDouble(pendingNumber) <= 0)) {
						PosOrderManager.getInstance().updateFoodNum(pendingFood.getFood_ID(), Double.valueOf(pendingNumber));
					} else {
						// 数量为空或不大于0时删除该菜
						PosOrderManager.getInstance().deleteFoodOrder(pendingFood);
					}
					rightAdapter.refreshConsumes();
					rightAdapter.notifyDataSetChanged();
					updateTabCounts();
					pendingFood = null;
					pendingNumber = null;
				}
			}
		}
		// 搜索
		if (message.getAction() == 11) {
			// Only a fragment with isVisibleToUser set acts; hidden instances keep their lists.
			if (isVisibleToUser) {
				String keyword = (String) message.getData();
				//从本地拉数据
				if (!TypeUtils.isEmptyString(keyword)) {
					// A keyword replaces every section with one "搜索" section of getSortedFoods
					// results. The pane is hidden and searchMode set only if the pane was showing.
					List<Cai_FL_Name> items = new ArrayList<>();
					Cai_FL_Name categoryItem = new Cai_FL_Name();
					categoryItem.setEat_Name("搜索");
					categoryItem.setCaiItem(PosOrderManager.getInstance().getSortedFoods(keyword));
					items.add(categoryItem);
					rightAdapter.setData(items);
					rightAdapter.notifyDataSetChanged();
					// 设置左边栏不显示
					if (left_recyclerview.getVisibility() == View.VISIBLE) {
						left_recyclerview.setVisibility(View.GONE);
						text_leibei.setVisibility(View.GONE);
						// 标记为搜索状态
						searchMode = true;
					}
				} else {
					// 清空关键字时退出搜索状态
					searchMode = false;
					if (!searchMode) {
						if (left_recyclerview.getVisibility() == View.GONE) {
							left_recyclerview.setVisibility(View.VISIBLE);
							text_leibei.setVisibility(View.VISIBLE);
						}
						leftAdapter.items = categories;
						leftAdapter.notifyDataSetChanged();
						// 恢复原始菜品数据
						rightAdapter.setData(categoryItems);
						rightAdapter.refreshConsumes();
						rightAdapter.notifyDataSetChanged();
						updateTabCounts();
					}
				}
			}
		}
	}

	/**
	 * Set by action 46 and cleared there once the pending quantity is applied.
	 */
	public boolean numberConfirmed;
	/**
	 * 待更新数量的菜品
	 */
	public PosFoodsData pendingFood;
	/**
	 * 待更新的数量
	 */
	public String pendingNumber;
	/**
	 * Both buildEmergencyCategory and setupRightList reassign this before each use.
	 */
	public PosFoodsDataDao foodDao;

	// 搜索模式标记
	public boolean searchMode = false;

	// 重新加载
	public void reload() {
		// Rebuilds the categories, both panes and the counts from storage, as on first display.
		initView();
	}

	public final void addFoodItem(PosFoodsData foodsData) {
		// 是否辅助数量
		if (!TypeUtils.isEmptyString(foodsData.getFood_AssSize())) {
			DialogController.showFuzhuNumDialog(
					mContext,
					foodsData,
					result -> {
						rightAdapter.refreshConsumes();
						rightAdapter.notifyDataSetChanged();
						updateTabCounts();
					},
					result -> {
						// The confirm callback writes both numbers from the dialog's map into this
						// table's order row, saves it, and posts action 3 so the list refreshes.
						OrderConsumesData consumesData = PosOrderManager.getInstance().getOrderByFood(CommonAppConfig.getInstance().getTableName(), foodsData.getFood_ID());
						HashMap<String, Double> fuzhuNum = (HashMap<String, Double>) result;
						consumesData.setFood_AssSize_num(fuzhuNum.get("food_fu_update_num"));
						consumesData.setFood_Number(fuzhuNum.get("food_fz_order_num"));
						PosOrderManager.getInstance().orderConsumesDao.update(consumesData);
						//刷新
						EventBus.getDefault().post(new EventMessage(3));

						// 绑定了口味时弹出口味选择
						if (foodsData.isIs_BindEatMas() && foodsData.getEat_Number() == 1) {
							DialogController.showFoodMasDialog(mContext, foodsData);
						}
					}
			);
		} else {
			rightAdapter.refreshConsumes();
			rightAdapter.notifyDataSetChanged();
			updateTabCounts();
			// 绑定了口味时弹出口味选择
			if (foodsData.isIs_BindEatMas() && foodsData.getEat_Number() == 1) {
				DialogController.showFoodMasDialog(mContext, foodsData);
			}
		}
	}

	// 每日急推菜
	public Cai_FL_Name buildEmergencyCategory() {
		// 获取本地每日急推菜数据
		try {
			// The stored value is a JSON array of food IDs. Empty text, "[]" or any failure
			// returns null.
			String recommendFoodsData = SpUtil.getInstance().getStringValue("EverydayEmergencyDishFoods");
			if (TextUtils.isEmpty(recommendFoodsData) || recommendFoodsData.equals("[]")) {
				return null;
			}
			foodDao = new PosFoodsDataDao(mContext);
			Gson gs = new Gson();
			//组装数据
			List<String> foodsID = gs.fromJson(recommendFoodsData, new TypeToken<List<String>>() {
			}.getType());
			Cai_FL_Name categoryItem = new Cai_FL_Name();
			categoryItem.setEat_Name("每日急推菜");
			List<PosFoodsData> itemCaiItem = new ArrayList<>();
			// IDs that are not found, sold-out dishes and limited dishes with none remaining are
			// skipped. Three IDs with one sold out give a two-dish section, and if all are skipped
			// the section is still returned empty.
			for (String food : foodsID) {
				PosFoodsData foodsData = foodDao.getFoodByFood_ID(food);
				if (foodsData == null) {
					continue;
				}
				if (foodsData.isIs_SoldOut()) { //售罄
					continue;
				}
				if (foodsData.getRemainNum() <= 0 && foodsData.isIs_LimitedProject()) {
					continue;
				}
				itemCaiItem.add(foodsData);
			}
			categoryItem.setCaiItem(itemCaiItem);
			return categoryItem;
		} catch (Exception e) {
			LOG.error(e.getMessage());
		}
		return null;
	}


	/**
	 * 打开套餐点单页
	 */
	public void openTcOrder(String foodId) {
		// Passes the dish ID and type "1" to the set-meal order page.
		Intent intent = new Intent(mContext, TcOrderActivity.class);
		intent.putExtra("Food_ID", foodId);
		intent.putExtra("type", "1");
		mContext.startActivity(intent);
	}

	/**
	 * A dish chosen in the unit dialog continues through addFoodItem.
	 */
	public static void openFoodDialog(Order_Fragment fragment, PosFoodsData foodsData) {
		DialogController.showFoodUnitDialog(fragment.mContext, foodsData, 1, o -> fragment.addFoodItem((PosFoodsData) o));
	}

	public static void refreshTotals(Order_Fragment fragment) {
		fragment.updateTabCounts();
	}

	public static void addFoodItemFor(Order_Fragment fragment, PosFoodsData foodsData) {
		fragment.addFoodItem(foodsData);
	}

	public void setupRightList() {
		try {
			foodDao = new PosFoodsDataDao(mContext);
			categoryItems = new ArrayList<>();
			// pos is the 1-based section number, and count is the list position just after that
			// section, headers included. Sections A with 3 dishes and B with 2 give {1:4, 2:7}, so
			// tapping B (index 1) selects position 4, which is B's header.
			int pos = 0;
			int count = 0;
			sectionOffsets.clear();
			for (FoodSubCategorysData sub : categories) {
				pos++;
				count++;
				Cai_FL_Name categoryItem = new Cai_FL_Name();
				// The emergency section's dishes come from stored IDs, not from the subcategory
				// table.
				if ("每日急推菜".equals(sub.getSubCategory_Name())) {
					categoryItem = buildEmergencyCategory();
				} else {
					List<PosFoodsData> itemsCaiItem = foodDao.getDataList(sub.getSubCategory_ID());
					categoryItem.setEat_Name(sub.getSubCategory_Name());
					categoryItem.setCaiItem(itemsCaiItem);
				}
				categoryItems.add(categoryItem);
				count += categoryItem.getCaiItem().size();
				sectionOffsets.put(pos, count);
			}
		} catch (Exception e) {
			LOG.error(e.getMessage());
		}

		rightAdapter = new OrderFragmentAdapter(mContext);
		rightAdapter.setData(categoryItems);
		right_listview.setAdapter(rightAdapter);
		rightAdapter.setListener(new FoodChangeListener() {
			@Override
			public void onFoodChanged(PosFoodsData item, int type) {
				// 1 加菜，2 弹出菜品弹框
				if (type == 1) {
					addFoodItemFor(Order_Fragment.this, item);
					if (item.isIs_SetMeal()) {
						openTcOrder(item.getFood_ID());
					}
				} else if (type == 2) {
					openFoodDialog(Order_Fragment.this, item);
				}
				refreshTotals(Order_Fragment.this);
			}
		});

		right_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The left highlight moves only when the first visible row falls in another
				// section.
				int index = rightAdapter.getSectionForPosition(firstVisibleItem);
				if (currentIndex != index) {
					leftAdapter.selectPosition(index);
					currentIndex = index;
				}
			}
		});
	}

	public final void updateTabCounts() {
		// Each category count is the sum of Food_Number over consumes with the same subcategory
		// ID. Consumes of 2 and 1.5 give 3.5.
		List<OrderConsumesData> datas = rightAdapter.getConsumes();
		double totalCount = 0;
		for (FoodSubCategorysData sub : categories) {
			double subTotalCount = 0;
			for (OrderConsumesData orderData : datas) {
				if (sub.getSubCategory_ID().equals(orderData.getSubCategory_ID())) {
					subTotalCount += orderData.getFood_Number();
				}
			}
			sub.setCount(subTotalCount);
			totalCount += sub.getCount();
		}
		leftAdapter.notifyDataSetChanged();
		// Action 23 carries the grand total, tagged with this main category ID.
		TabLayout_Num num = new TabLayout_Num("", totalCount);
		num.setMainCategory_ID(mainCategoryId);
		EventBus.getDefault().post(new EventMessage(23, num));
	}

	/**
	 * The dish list's listener: code 1 a dish was added, 2 a size is to be picked, 3 a dish was
	 * taken off.
	 */
	public interface FoodChangeListener extends MarkerInterface {
		void onFoodChanged(PosFoodsData food, int type);
	}
}
