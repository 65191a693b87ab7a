/*
 * Expandable list adapter for the sold-out (沽清) settings screen: each section is a food category
 * and each child a PosFoodsData item. getChildView and getSectionView inflate or reuse rows, and
 * bindViewHolder sets texts and visibilities from the item's sold-out and limit flags and from
 * SellOutSettingActivity.isToday, then attaches a click handler. A click builds a
 * JsonObjectBuilder of item fields and, through a confirm dialog or the limit dialog, posts an
 * EventMessage on EventBus: code 501 carries one object, and 5011 carries a list with one object
 * per spec of a multi-size item. The static soldOutData and isToday of SellOutSettingActivity are
 * shared state read on every bind and click.
 */
package com.dorritor.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorritor.common.bean.Cai_FL_Name;
import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.JsonObjectBuilder;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.setting.activity.SellOutSettingActivity;

import app.dialog.DialogHelper;
import d.r.c.input.ExpandableAdapter;
import app.common.callback.VoidAction;
import app.common.callback.PairConsumer;
import app.pos.setting.R;
import app.soldout.adapter.FoodItemAdapter;
import app.soldout.adapter.MenuActionHandler;
import app.dialog2.DismissClickListener;
import app.soldout.SoldOutLimitDialog;
import app.menus.api.FilterMode;
import app.text.AppUtils;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenusAdapter extends ExpandableAdapter {

    /**
     * Backing data, indexed directly by group and child positions; setData refills it in place.
     */
    public List<Cai_FL_Name> categories = new ArrayList<>();
    public Context context = null;
    public LayoutInflater inflater = null;
    /**
     * The pattern drops trailing zeros and keeps at most three decimals: 12.50 prints as 12.5,
     * 12.0 as 12 and 3.14159 as 3.142.
     */
    public DecimalFormat priceFormat = new DecimalFormat("###.###");

    /**
     * Scans the activity's sold-out list for the first record whose food id and spec name both
     * match and returns its SoldOut_ID; if the list is absent or nothing matches, it returns an
     * empty string.
     */
    public final String findSoldOutId(String eat, String spec){
        DoSoldOutListBean.DoSoldOutList data = null;
        if(SellOutSettingActivity.soldOutData != null && SellOutSettingActivity.soldOutData.getDoSoldOutList()!=null){
            for (DoSoldOutListBean.DoSoldOutList item : SellOutSettingActivity.soldOutData.getDoSoldOutList()){
                if(item.getEat_XFBMID().equals(eat) && item.getEAT_PHASENAME().equals(spec)){
                    data = item;
                    break;
                }
            }
        }
        return data != null ? data.getSoldOut_ID() : "";
    }
    public MenusAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        initialize();
    }

    /**
     * A static entry point for code that holds only an adapter reference; it just forwards to
     * toggleSoldOut.
     */
    public static void requestToggleSoldOut(MenusAdapter adapter, JsonObjectBuilder params, PosFoodsData item) {
        adapter.toggleSoldOut(params, item);
    }

    public void initialize(){
    }

    public void setFilterMode(FilterMode message) {
    }

    /**
     * Copies into the existing list instead of keeping the caller's; nothing here triggers a
     * redraw, so callers must notify the view themselves.
     */
    public void setData(List<Cai_FL_Name> allCategories){
        categories.clear();
        categories.addAll(allCategories);
    }

    @Override
    public int getSectionCount() {
        return categories.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return categories.get(groupPosition).getCaiItem().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getCaiItem().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a section: child 0 of every section reports 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View view, ViewGroup parent) {
        View itemView = view;
        ViewHolder listHolder = null;
        // Holder pattern: a new row looks up its views once and stores the holder as its tag, and
        // a recycled row reads the tag back; bindItemView relies on the same tag.
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.item_menu, null);
            listHolder = new ViewHolder();
            listHolder.nameText = (TextView) itemView.findViewById(R.id.tv_name);
            listHolder.priceText = (TextView) itemView.findViewById(R.id.tv_price);
            listHolder.remainText = (TextView) itemView.findViewById(R.id.tv_remain);
            listHolder.limitTipText = (TextView) itemView.findViewById(R.id.tv_limit_tip);
            // 图片
            listHolder.soldOutIcon = (ImageView) itemView.findViewById(R.id.img_gq);
            listHolder.itemRoot = itemView.findViewById(R.id.layout_root);
            itemView.setTag(listHolder);
        } else {
            listHolder = (ViewHolder) itemView.getTag();
        }
        // groupPosition is passed through so the click params can carry the category name.
        bindViewHolder(listHolder, categories.get(groupPosition).getCaiItem().get(childPosition), groupPosition);
        return itemView;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getSectionView(int groupPosition, View view, ViewGroup parent) {
        View changeView = view;
        LinearLayout myLayout = null;
        if (changeView == null) {
            // Headers inflate with the parent's context, while child rows use the adapter's own
            // inflater.
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myLayout = (LinearLayout) inflater.inflate(R.layout.recyclerview_order_right_title, null);
            changeView = myLayout;
        } else {
            myLayout = (LinearLayout) changeView;
        }

        myLayout.setClickable(false);
        // 获取数据
        String myCate = categories.get(groupPosition).getEat_Name();

        // The title is set on every call because a recycled header still shows the previous
        // section's title.
        TextView myTitle = (TextView) myLayout.findViewById(R.id.tv_title);
        myTitle.setText(myCate);
        return changeView;
    }

    /**
     * Rebinds one visible row without a full refresh. The view must come from getChildView so its
     * tag holds a ViewHolder, and item.getSection() is used as the category index.
     */
    public void bindItemView(View view, PosFoodsData item) {
        if (view == null){
            return;
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        bindViewHolder(holder, item, item.getSection());
    }

    /**
     * There are three paths. A sold-out item gets a cancel confirm with SoldOut_Type 1. A limited
     * item opens the limit dialog, posts from its callback and returns before any confirm.
     * Anything else gets a plain confirm with SoldOut_Type 0. Both confirm actions post 501 and
     * are passed to showBlackDialog.
     */
    public final void toggleSoldOut(JsonObjectBuilder params, PosFoodsData item){
        VoidAction callComplete = null;
        String message = "";
        if(item.isIs_SoldOut()){
            // 取消沽清
            message = AppUtils.newBuilder("您确定将菜品:").append(item.getFood_Name()).append("取消沽清吗？").toString();
            callComplete = () -> {
                //取消沽清
                params.add("SoldOut_Type", 1).add("Eat_XFBMID", item.getFood_ID()).add("Eat_XFNAME", item.getFood_Name());
                EventBus.getDefault().post(new EventMessage(501, params.build()));
            };
        }
        else{
            message = AppUtils.newBuilder("您确定将菜品:").append(item.getFood_Name()).append("沽清吗？").toString();
            if(item.isIs_Limited()){
                // 限量沽清 设置限量
                SoldOutLimitDialog.showSoldOutLimitDialog(context, SellOutSettingActivity.soldOutData, SellOutSettingActivity.currentRptDate() +"沽清设置", item.getFood_Name(), "", false, (soData, methodType, eatPhases)-> {
                    // Keys are added to the builder created in bindViewHolder, so the same object
                    // is reused by later clicks on this row until it is rebound.
                    params.add("SoldOut_Type", methodType).add("Limited_Num", soData.getLimited_Num());
                    params.add("EAT_PHASEID", eatPhases.getEAT_PHASEID()).add("EAT_PHASENAME", eatPhases.getEAT_PHASENAME());
                    // SoldOut_ID is empty when no existing record matches this food and spec name.
                    params.add("SoldOut_ID", findSoldOutId(item.getFood_ID(), eatPhases.getEAT_PHASENAME()));
                    EventBus.getDefault().post(new EventMessage(501, params.build()));
                });
                return;
            }
            //  普通沽清
            callComplete = () -> {
                params.add("SoldOut_Type", 0).add("Eat_XFBMID", item.getFood_ID()).add("Eat_XFNAME", item.getFood_Name());
                EventBus.getDefault().post(new EventMessage(501, params.build()));
            };
        }
        DialogHelper.showBlackDialog(context, "沽清设置", message, callComplete);
    }
    /**
     * Rows are recycled, so each branch below sets every visibility it depends on, and the click
     * listener is replaced on each bind.
     */
    public final void bindViewHolder(ViewHolder listHolder,PosFoodsData item, int groupPosition) {
        // 餐菜名称
        listHolder.nameText.setText(item.getFood_Name());
        // 价格
        listHolder.priceText.setText(AppUtils.newBuilder("￥").append(priceFormat.format(item.getFood_Price())).append("/").append(item.getFood_Size()).toString());
        // 沽清
        listHolder.soldOutIcon.setVisibility(item.isIs_SoldOut() ? View.VISIBLE : View.GONE);
        // 剩余份数
        listHolder.remainText.setText(AppUtils.newBuilder("剩: ").append(DecimalFormats.format2(item.getRemainNum()+"")).append("份").toString());

        if(item.isIs_LimitedProject()){
            LOG.error(item.toString());
        }

        // Today: a sold-out item shows only the icon; a limited item with a nonzero limit that is
        // a limited project shows the remaining count; other limited items show the limit tip;
        // everything else shows neither.
        if(SellOutSettingActivity.isToday){
            // 当前营业日期 剩 沽清显示
            if(item.isIs_SoldOut()){
                // 沽清菜品 剩 限量不显示
                listHolder.soldOutIcon.setVisibility(View.VISIBLE);
                listHolder.limitTipText.setVisibility(View.GONE);
                listHolder.remainText.setVisibility(View.GONE);
            }
            else{
                // 非沽清菜品 剩 显示
                if(item.isIs_Limited() && item.getLimited_Num()!=0 && item.isIs_LimitedProject()){
                    listHolder.remainText.setVisibility(View.VISIBLE);
                    listHolder.limitTipText.setVisibility(View.GONE);
                }
                else{
                    // For example, Is_Limited true with Limited_Num 0 reaches the tip branch
                    // whatever Is_LimitedProject is.
                    if((item.isIs_Limited() && item.getLimited_Num()!=0 && !(item.isIs_LimitedProject())) || (item.isIs_Limited() && item.getLimited_Num()==0)) {
                        // 限量菜品 剩 限量 显示
                        listHolder.remainText.setVisibility(View.GONE);
                        listHolder.limitTipText.setVisibility(View.VISIBLE);
                    }
                    else{
                        // 非限量 普通
                        listHolder.remainText.setVisibility(View.GONE);
                        listHolder.limitTipText.setVisibility(View.GONE);
                    }
                }

            }
        }else{
            // 非当前营业日期 沽清不显示
            listHolder.soldOutIcon.setVisibility(View.GONE);
            // On other dates the sold-out state is hidden, and only whether the item is limited
            // decides the tip.
            if(item.isIs_Limited()){
                // 限量菜品 剩 不显示
                listHolder.remainText.setVisibility(View.GONE);
                listHolder.limitTipText.setVisibility(View.VISIBLE);
            }else{
                // 非限量 普通
                listHolder.remainText.setVisibility(View.GONE);
                listHolder.limitTipText.setVisibility(View.GONE);
            }
        }

        // Built fresh on each bind with the id, name and category; the handlers below add more
        // keys before posting.
        JsonObjectBuilder params = new JsonObjectBuilder()
                .add("Eat_XFBMID", item.getFood_ID())
                .add("Eat_XFNAME", item.getFood_Name())
                .add("Eat_XFKINDNAME", categories.get(groupPosition).getEat_Name());
        // The handler is chosen from isToday at bind time, so rows must be rebound when the date
        // changes.
        listHolder.itemRoot.setOnClickListener(SellOutSettingActivity.isToday?v->{
            // 点击事件
            if(item.isIs_MultipleSize()){
                // 多规格品项 进入多规格
                if(item.isIs_Limited() && !(item.isIs_SoldOut())){
                    SoldOutLimitDialog.showSoldOutLimitDialog(context, SellOutSettingActivity.soldOutData, SellOutSettingActivity.currentRptDate() +"沽清设置", item.getFood_Name(), "", false, (soData, methodType, eatPhases)-> {
                        // If the limit differs from the sold count, only this item is posted under
                        // 501. If they are equal, for example limit 10 and sold 10, every spec
                        // from getFoodsByType gets its own params object and all are posted
                        // together as one list under 5011.
                        if(soData.getLimited_Num() != soData.getSold_Num()){
                            // 菜品 普通沽清设置
                            params.add("SoldOut_Type", methodType).add("Limited_Num", soData.getLimited_Num());
                            params.add("EAT_PHASEID", eatPhases.getEAT_PHASEID()).add("EAT_PHASENAME", eatPhases.getEAT_PHASENAME());
                            params.add("SoldOut_ID", findSoldOutId(item.getFood_ID(), eatPhases.getEAT_PHASENAME()));
                            EventBus.getDefault().post(new EventMessage(501, params.build()));
                        }
                        else{
                            // 多规格 整单剩0 设置 后续品项沽清
                            List<PosFoodsData> specList = PosOrderManager.getInstance().getFoodsByType
                                    (item.getFood_Code(), item.getFood_Code_Size_xc(), item.isIs_Forward_food());
                            List<Object> objArray = new ArrayList<>();
                            for(PosFoodsData spec : specList){
                                JsonObjectBuilder paramsObj = new JsonObjectBuilder()
                                        .add("Eat_XFBMID", spec.getFood_ID())
                                        .add("Eat_XFNAME", spec.getFood_Name())
                                        .add("Eat_XFKINDNAME", params.getStr("Eat_XFKINDNAME"));
                                paramsObj.add("SoldOut_Type", methodType).add("Limited_Num", soData.getLimited_Num());
                                paramsObj.add("EAT_PHASEID", eatPhases.getEAT_PHASEID()).add("EAT_PHASENAME", eatPhases.getEAT_PHASENAME());
                                paramsObj.add("SoldOut_ID", findSoldOutId(spec.getFood_ID(), eatPhases.getEAT_PHASENAME()));

                                objArray.add(paramsObj.build());
                            }

                            EventBus.getDefault().post(new EventMessage(5011, objArray));

                        }

                    });
                }
                else{
                    Context actyConext = context;

                    // The handler gets this adapter and the row params and is passed to each
                    // SoldOutLimitDialog click helper below.
                    PairConsumer sQtyChanged = new MenuActionHandler(this, params);
                    // 当前已经处理的菜品数据
                    List<PosFoodsData> currentSpecs = new ArrayList<>();

                    // The dialog lives in a shared static slot; one still showing is cancelled
                    // before being replaced.
                    if(SoldOutLimitDialog.dialog != null && SoldOutLimitDialog.dialog.isAlertShowing()){
                        SoldOutLimitDialog.dialog.cancel();
                    }
                    SoldOutLimitDialog.dialog = new MyDialog(actyConext);
                    View view = LayoutInflater.from(actyConext).inflate(R.layout.layout_cai_ddw, null);
                    SoldOutLimitDialog.dialog.showEditTextDialog("", view, "", "");
                    TextView title = (TextView) view.findViewById(R.id.ddw_title);
                    title.setText(AppUtils.newBuilder("菜品换单位 ：").append(item.getFood_Name()).toString());
                    RecyclerView recycle_cai = (RecyclerView) view.findViewById(R.id.recycler_ddw_list);
                    List<PosFoodsData> specList = PosOrderManager.getInstance().getFoodsByType
                            (item.getFood_Code(), item.getFood_Code_Size_xc(), item.isIs_Forward_food());

                    FoodItemAdapter adapter_Cai = new FoodItemAdapter();
                    // Three-column grid; with change animations off, item updates redraw without
                    // the cross-fade.
                    recycle_cai.setLayoutManager(new GridLayoutManager(actyConext, 3));
                    ((SimpleItemAnimator) recycle_cai.getItemAnimator()).setSupportsChangeAnimations(false);
                    adapter_Cai.items = specList;
                    adapter_Cai.notifyDataSetChanged();
                    recycle_cai.setAdapter(adapter_Cai);
                    // Each tap on a spec goes to onAddItemClick with the shared currentSpecs list
                    // and the handler.
                    adapter_Cai.clickListener = (foodItem, count) -> SoldOutLimitDialog.onAddItemClick(currentSpecs, sQtyChanged, (PosFoodsData) foodItem, count);
                    View discount_clean = view.findViewById(R.id.discount_clean);
                    discount_clean.setOnClickListener(new DismissClickListener(SoldOutLimitDialog.dialog));
                    View btn_cancel_gq_all = view.findViewById(R.id.btn_cancel_gq_all);
                    // Both bulk buttons pass the full spec list; btn_gq_all also passes the
                    // clicked item.
                    btn_cancel_gq_all.setOnClickListener(v1 -> SoldOutLimitDialog.onAddAllItemsClick(currentSpecs, specList, sQtyChanged, v1));
                    View btn_gq_all = view.findViewById(R.id.btn_gq_all);
                    btn_gq_all.setOnClickListener(v1 -> SoldOutLimitDialog.onAddItemWithSidesClick(currentSpecs, item, specList, sQtyChanged, v1));
                }

            }
            else{
                // 非多规格品项
                toggleSoldOut(params, item);

            }
        }:v->{
            // Other dates: only limited items can be changed. A multi-size item repeats the today
            // limit-dialog logic, a single-size item opens the dialog with the sixth argument set
            // to true, and an unlimited item only gets a toast.
            if(item.isIs_Limited()){
                // 限量沽清
                if(item.isIs_MultipleSize()){
                    SoldOutLimitDialog.showSoldOutLimitDialog(context, SellOutSettingActivity.soldOutData, SellOutSettingActivity.currentRptDate() +"沽清设置", item.getFood_Name(), "", false, (soData, methodType, eatPhases)-> {
                        if(soData.getLimited_Num() != soData.getSold_Num()){
                            // 菜品 普通沽清设置
                            params.add("SoldOut_Type", methodType).add("Limited_Num", soData.getLimited_Num());
                            params.add("EAT_PHASEID", eatPhases.getEAT_PHASEID()).add("EAT_PHASENAME", eatPhases.getEAT_PHASENAME());
                            params.add("SoldOut_ID", findSoldOutId(item.getFood_ID(), eatPhases.getEAT_PHASENAME()));
                            EventBus.getDefault().post(new EventMessage(501, params.build()));
                        }
                        else{
                            // 多规格 整单剩0 设置 后续品项沽清
                            List<PosFoodsData> specList = PosOrderManager.getInstance().getFoodsByType
                                    (item.getFood_Code(), item.getFood_Code_Size_xc(), item.isIs_Forward_food());
                            List<Object> objArray = new ArrayList<>();
                            for(PosFoodsData spec : specList){
                                JsonObjectBuilder paramsObj = new JsonObjectBuilder()
                                        .add("Eat_XFBMID", spec.getFood_ID())
                                        .add("Eat_XFNAME", spec.getFood_Name())
                                        .add("Eat_XFKINDNAME", params.getStr("Eat_XFKINDNAME"));
                                paramsObj.add("SoldOut_Type", methodType).add("Limited_Num", soData.getLimited_Num());
                                paramsObj.add("EAT_PHASEID", eatPhases.getEAT_PHASEID()).add("EAT_PHASENAME", eatPhases.getEAT_PHASENAME());
                                paramsObj.add("SoldOut_ID", findSoldOutId(spec.getFood_ID(), eatPhases.getEAT_PHASENAME()));

                                objArray.add(paramsObj.build());
                            }

                            EventBus.getDefault().post(new EventMessage(5011, objArray));

                        }
                    });
                }
                else{
                    SoldOutLimitDialog.showSoldOutLimitDialog(context, SellOutSettingActivity.soldOutData, SellOutSettingActivity.currentRptDate() +"沽清设置", item.getFood_Name(), "", true, (soData, methodType, eatPhases)-> {
                        params.add("SoldOut_Type", methodType).add("Limited_Num", soData.getLimited_Num());
                        params.add("EAT_PHASEID", eatPhases.getEAT_PHASEID()).add("EAT_PHASENAME", eatPhases.getEAT_PHASENAME());
                        params.add("SoldOut_ID", findSoldOutId(item.getFood_ID(), eatPhases.getEAT_PHASENAME()));
                        EventBus.getDefault().post(new EventMessage(501, params.build()));
                    });
                }
            }
            else{
                ToastUtil.show("非限量销售份数的菜品,只能在当前营业日期下设置沽清操作!");
            }
        });

    }

    /**
     * Views looked up once per inflated row and stored as the row's tag.
     */
    public class ViewHolder {
        public TextView nameText, priceText, remainText, limitTipText;
        public ImageView soldOutIcon;
        public View itemRoot;
    }

}
