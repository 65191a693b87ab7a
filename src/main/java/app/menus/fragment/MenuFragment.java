/*
 * Shows a two-pane menu: a left list of sub-categories and a right list of foods split into
 * sections, one per category that has foods. initView loads categories for keyword, attaches the
 * left adapter and calls buildSections. buildSections rebuilds the sections, the row map used for
 * jumps and the adapter data. setEventBusData reacts to pushed messages in three ways: it rebuilds
 * the sections, runs a search or clears one. It then rebinds the rows of foods named in the
 * message. filterFoods adds sold-out data to food rows, using static state on
 * SellOutSettingActivity.
 */
package app.menus.fragment;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.databinding.layouts.LeftRightListBinding;
import app.core.LayoutRes;
import app.soldout.adapter.LeftCategoryAdapter;

import com.dorritor.common.bean.Cai_FL_Name;
import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.dao.FoodSubCategorysDataDao;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.mqBean.MqOrderBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.setting.activity.SellOutSettingActivity;
import com.dorritor.setting.adapter.MenusAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuFragment extends MVVMFragment<LeftRightListBinding> {

    /**
     * Flips the left list between VISIBLE and GONE and stores the new state under the key that
     * initView and getDataFromServer read back; a GONE list becomes VISIBLE and true is stored.
     */
    public static void toggleLeftList(MenuFragment fragment) {
        // 화면 리사이클러뷰 토글
        int visibility = fragment.binding.leftRecycler.getVisibility();
        boolean isVisible = (visibility == View.GONE);
        fragment.binding.leftRecycler.setVisibility(isVisible ? View.VISIBLE: View.GONE);
        SpUtil.getInstance().setBooleanValue("left_recyclerview",isVisible);
    }

    // Adapter
    public MenusAdapter menusAdapter;

    // 데이터 통신시 쿼리 단어
    public String keyword;

    /**
     * Replaced by buildSections with only the categories that have foods, so left row i matches
     * right section i.
     */
    public List<FoodSubCategorysData> subCategories;

    // 카테고리 설정 리스트
    public List<Cai_FL_Name> categoryNames;

    // Dao
    public PosFoodsDataDao posFoodsDao;

    // 현재 섹션
    public int currentSection = 0;

    // 섹션별 시작 포지션을 담는 맵
    public HashMap<Integer, Integer> sectionStartPositions = new HashMap<>();

    /**
     * Fragment 초기화할때 불러옴
     */
    @Override
    public void initView() {
        // 왼쪽 메뉴 가져오기
        FoodSubCategorysDataDao foodSubCategorysDataDao = new FoodSubCategorysDataDao(mContext);
        // keyword has to be set through setData before this runs, because it is the query for the
        // category list.
        subCategories = foodSubCategorysDataDao.getDataList(keyword);

        // Layout Manager 셋팅
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.leftRecycler.setLayoutManager(layoutManager);

        // The left adapter is attached before buildSections runs, because buildSections reads it
        // back from the recycler and replaces its items with the filtered categories.
        LeftCategoryAdapter leftCategoryAdapter = new LeftCategoryAdapter();
        leftCategoryAdapter.items = subCategories;
        leftCategoryAdapter.notifyDataSetChanged();
        binding.leftRecycler.setAdapter(leftCategoryAdapter);

        // 최초 첫번째 아이템 선택
        leftCategoryAdapter.setSelectedPosition(0);

        // 클릭 이벤트 리스너
        leftCategoryAdapter.clickListener = (data, position) -> {
            leftCategoryAdapter.setSelectedPosition(position);
            // Row 0 is the top; any other row jumps to sectionStartPositions.get(position).
            // buildSections stores the end of the section with that number there, which is the
            // header row of the next section: the one at this row of the left list.
            binding.rightList.setSelection(position == 0 ? 0 : sectionStartPositions.get(position));
        };

        // Restores the visibility saved by toggleLeftList; a stored true means VISIBLE.
        binding.leftRecycler.setVisibility(SpUtil.getInstance().getBooleanValue("left_recyclerview")?View.VISIBLE:View.GONE);

        // 섹션 빌드하고 화면에 셋팅하기
        buildSections();

        binding.iconImage.setOnClickListener(new ToggleClickListener(this));


    }

    /**
     * EventBus 를 통해 받는 MQTT, 검색 데이터 구역
     */
    // 선택된 메뉴 리스트
    public List<MqOrderBean.DataInfo> _data = null;
    /**
     * Maps a right-list row to a food named in the last message, so that those rows alone can be
     * rebound; buildSections and the search branch fill it, and setEventBusData walks it at the
     * end.
     */
    public HashMap<Integer, PosFoodsData> _foods = new HashMap<>();
    // 검색 기능을 사용 중인지 여부
    public boolean isSearchUse = false;

    /**
     * Last search text; a code-500 message that arrives during a search reruns the search with it.
     */
    public String searchText = "";
    /**
     * Code 500 with no search active reloads categories and rebuilds sections; code 11, or code
     * 500 during a search, runs the search or clears it.
     */
    @Override
    public void setEventBusData(EventMessage msg) {
        // 선택된 어떤 한 점 메뉴 의미을 가져오기 위한 변수, 리사이클러뷰 부분적으로 변경하기 위해서 사용됨
        _foods = new HashMap<>();
        _data = null;
        // For code 11 the data is the search string, so the List cast throws, the exception is
        // caught, and _data stays null.
        try {
            _data = (List<MqOrderBean.DataInfo>) msg.data;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 검색 중이 아니면 메뉴 다시 조회
        if (msg.code == 500 && !isSearchUse) {
            FoodSubCategorysDataDao foodSubCategorysDataDao = new FoodSubCategorysDataDao(mContext);
            subCategories = foodSubCategorysDataDao.getDataList(keyword);
            // 섹션 빌드하고 화면에 셋팅하기
            buildSections();
        }
        else if (msg.code == 11 || msg.code == 500) {
            isSearchUse = false;
            if (msg.code == 11) {
                searchText = (String) msg.data;
            }
            // 검색어가 있는 경우
            if (!TypeUtils.isEmptyString(searchText)) {
                isSearchUse = true;
                String startCode = searchText;
                List<Cai_FL_Name> m = new ArrayList<>();
                Cai_FL_Name _mm = new Cai_FL_Name();
                _mm.setEat_Name("搜索");
                List<PosFoodsData> ff = null;

                // A different DAO query is used when isToday is false, and filterFoods then keeps
                // only foods flagged limited.
                boolean limitedOnly = !SellOutSettingActivity.isToday;
                if (limitedOnly)
                    ff = PosOrderManager.getInstance().posFoodsDao.getPoodListLimited(startCode);
                else
                    ff = PosOrderManager.getInstance().posFoodsDao.getPoodList1(startCode);

                ff = filterFoods(ff);
                // The header layout is shown only as the empty state, when the search found
                // nothing.
                if (null != ff && ff.size() > 0) {
                    binding.activityTitle.headerLayout.setVisibility(View.GONE);
                } else {
                    binding.activityTitle.headerLayout.setVisibility(View.VISIBLE);
                }
                _mm.setCaiItem(ff);
                m.add(_mm);
                if (null != _data) {
                    for (PosFoodsData p : ff) {
                        for (MqOrderBean.DataInfo _i : _data) {
                            if (p.getFood_ID().equals(_i.getFood_ID())) {
                                p.setSection(0);
                                p.setIs_LimitedProject(p.isIs_LimitedProject());
                                // Row 0 of the search result is the single search header, so food
                                // k sits at row k + 1; a match at index 2 is stored under key 3.
                                _foods.put(ff.indexOf(p) + 1, p);
                            }
                        }
                    }
                }
                menusAdapter.setData(m);
                menusAdapter.notifyDataSetChanged();


                // During a search the left list and content layout are hidden, leaving the right
                // list as the only pane.
                if (binding.leftRecycler.getVisibility() == View.VISIBLE) {
                    binding.leftRecycler.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                }
            } else {
                // Clearing the search brings back both panes and restores categoryNames from the
                // last buildSections, without querying the database again.
                if (binding.leftRecycler.getVisibility() == View.GONE) {
                    binding.leftRecycler.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
                LeftCategoryAdapter leftAda = (LeftCategoryAdapter) binding.leftRecycler.getAdapter();
                leftAda.items = subCategories;
                leftAda.notifyDataSetChanged();
                menusAdapter.setData(categoryNames);
                menusAdapter.initialize();
                menusAdapter.notifyDataSetChanged();
            }
        }
        // 선택된 메뉴의 내용 갱신한다
        for (int key : _foods.keySet()) {
            // Rebinds only the rows of foods named in the message, not the whole list.
            refreshItemAt(key, _foods.get(key));
        }
    }

    /**
     * With isToday set, it tags each food named by a sold-out entry with that entry's id and
     * returns the same list. Otherwise it returns a new list holding only foods flagged limited,
     * each with its limit zeroed first. It then copies limit, id and remaining count from matching
     * entries. The food objects are shared, so changes made while scanning ffs also show in the
     * returned list.
     */
    public static List<PosFoodsData> filterFoods(List<PosFoodsData> ffs) {
        if (SellOutSettingActivity.isToday) {// 当日
            if (null != SellOutSettingActivity.soldOutData && null != SellOutSettingActivity.soldOutData.getDoSoldOutList()) {
                for (DoSoldOutListBean.DoSoldOutList doSoldOutList : SellOutSettingActivity.soldOutData.getDoSoldOutList()) {
                    for (PosFoodsData pff : ffs) {
                        if (pff.getFood_ID().equals(doSoldOutList.getEat_XFBMID())) {
                            pff.setSoldOut_ID(doSoldOutList.getSoldOut_ID());
                            // For each sold-out entry, only the first food with a matching id is
                            // updated.
                            break;
                        }
                    }
                }
            }
        } else {// 非当日
            List<PosFoodsData> ffsSort = new ArrayList<>();
            for (PosFoodsData pff : ffs) {
                if (pff.isIs_Limited()) {
                    pff.setLimited_Num(0);
                    ffsSort.add(pff);
                }
            }
            if (null != SellOutSettingActivity.soldOutData && null != SellOutSettingActivity.soldOutData.getDoSoldOutList()) {
                for (DoSoldOutListBean.DoSoldOutList doSoldOutList : SellOutSettingActivity.soldOutData.getDoSoldOutList()) {
                    for (PosFoodsData pff : ffs) {
                        if (pff.getFood_ID().equals(doSoldOutList.getEat_XFBMID())) {
                            // Remaining count is limit minus sold: a limit of 10 with 3 sold
                            // leaves 7.
                            pff.setRemainNum(doSoldOutList.getLimited_Num() - doSoldOutList.getSold_Num());
                            pff.setLimited_Num(doSoldOutList.getLimited_Num());
                            pff.setSoldOut_ID(doSoldOutList.getSoldOut_ID());
                            break;
                        }
                    }

                }
            }
            return ffsSort;
        }
        return ffs;
    }

    /**
     * 선택된 메뉴 상태를 갱신하기
     */
    public void refreshItemAt(int position, PosFoodsData data) {
        // Turns an adapter row into a child index of the list: first visible row 5 and position 8
        // give child 3; rows above the visible range give a negative offset and are skipped.
        int visiblePosition = binding.rightList.getFirstVisiblePosition();
        int offset = position - visiblePosition;
        if (offset >= 0) { // 视野内，即可见
            // 从ListView中获取视图
            View child = binding.rightList.getChildAt(offset);
            // 更新view的数据
            menusAdapter.bindItemView(child, data);
        }
    }

    /**
     * Fragment 통신후 업데이트 필요한 곳에 사용됨
     */
    @Override
    public void getDataFromServer() {
        // Reapplies the saved left-list visibility, as initView does.
        if (binding.leftRecycler != null) {
            binding.leftRecycler.setVisibility(SpUtil.getInstance().getBooleanValue("left_recyclerview")?View.VISIBLE:View.GONE);
        }
    }

    // 오른쪽 메뉴 섹션 만들기
    public final void buildSections() {

        // 섹션 인덱스와 위치 클리어
        sectionStartPositions.clear();

        // 섹션 인덱스
        int sectionIndex = 0;
        // position 은 카테고리 헤더와 아이템 모두 포함
        int position = 0;
        // DB에서 선택된 카테고리 별 아이템 가져오기
        posFoodsDao = new PosFoodsDataDao(mContext);
        categoryNames = new ArrayList<>();
        List<FoodSubCategorysData> ffsSort = new ArrayList<>();
        for (FoodSubCategorysData category : subCategories) {
            Cai_FL_Name _category = new Cai_FL_Name();

            List<PosFoodsData> foods = null;

            foods = posFoodsDao.getDataList1(category.getSubCategory_ID());
            foods = filterFoods(foods);
            // A category with no foods after filtering gets no header, no section and no left row.
            if (foods.size() == 0) {
                continue;
            }
            sectionIndex ++;
            // position now points at the first food row of this section; the header is the row
            // before it.
            position ++;
            ffsSort.add(category);

            _category.setEat_Name(category.getSubCategory_Name());

            if (null != _data) {
                for (PosFoodsData p : foods) {
                    for (MqOrderBean.DataInfo _i : _data) {
                        if (p.getFood_ID().equals(_i.getFood_ID())) {
                            // Sections are numbered from 0 here, while sectionIndex counts from 1.
                            p.setSection(sectionIndex - 1);
                            // foods.indexOf(p) + position is the food's row in the right list;
                            // after a first section of 3 foods, the second section's header is row
                            // 4 and its first food is row 5.
                            _foods.put(foods.indexOf(p) + position, p);
                        }
                    }
                }
            }

            _category.setCaiItem(foods);
            // Sections of 3 and 2 foods give position 4 and then 7, so the map becomes {1:4, 2:7};
            // row 4 is the second section's header, which the click handler uses for left row 1.
            categoryNames.add(_category);
            // 아이템 수만큼 위치 수정
            position += _category.getCaiItem().size();

            // 섹션 인덱스와 위치를 저장
            sectionStartPositions.put(sectionIndex, position);
        }
        // Keeps only categories that produced a section, so left rows and sections match in order
        // and count.
        subCategories = ffsSort;
        LeftCategoryAdapter leftAdapter = (LeftCategoryAdapter) binding.leftRecycler.getAdapter();
        leftAdapter.items = subCategories;
        leftAdapter.notifyDataSetChanged();
        // 마지막, 어댑터에 데이터 메뉴 설정 리스트 전달하기
        if (null == _data) {
            // A new adapter is created only when no message data is held; otherwise the adapter
            // already on the list is reused and given the new sections.
            menusAdapter = new MenusAdapter(mContext);
            menusAdapter.setData(categoryNames);
            binding.rightList.setAdapter(menusAdapter);
        } else {
            MenusAdapter adapter = (MenusAdapter) binding.rightList.getAdapter();
            adapter.setData(categoryNames);
        }
        if (sectionStartPositions.size() > 0) {
            binding.activityTitle.headerLayout.setVisibility(View.GONE);
        } else {
            binding.activityTitle.headerLayout.setVisibility(View.VISIBLE);
        }
        // 메뉴 어댑터 필터 설정
        menusAdapter.setFilterMode(NoFilter.INSTANCE);
        // 스크롤 이벤트
        binding.rightList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Converts the top visible row to its section and moves the left selection only
                // when the section changes, so scrolling within one section does not reselect.
                int section = menusAdapter.getSectionForPosition(firstVisibleItem);
                // 왼쪽 카테고리의 체크된 항목을 설정한다.
                if (currentSection != section) {
                    LeftCategoryAdapter adapter = (LeftCategoryAdapter) binding.leftRecycler.getAdapter();
                    adapter.setSelectedPosition(section);
                    currentSection = section;
                }
            }
        });
    }

    /**
     * 레이아웃 아이디를 전달해줌
     */
    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_menus;
    }

    @Override
    public void setData(Object data) {
        // Takes the category query string, which initView needs.
        this.keyword = (String) data;
    }

}
