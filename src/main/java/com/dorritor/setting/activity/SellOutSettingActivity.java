/*
 * Sets sold-out status and quantity limits on dishes, either for the current business date or for
 * a later effective date the user picks. initView builds one MenuFragment tab per main food
 * category from the local database. The activity then talks to those fragments through EventBus:
 * it posts search text under code 11 and food lists under code 500, and it handles codes 501, 5011
 * and 502. Writes go through the static submitSoldOut and reads through fetchSoldOutList, and
 * SoldOutActivity reuses both. The static isToday, nextDate and soldOutData fields carry the mode
 * and the latest result across these paths, and initView resets isToday and soldOutData.
 */
package com.dorritor.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.bean.TabLayout_Num;
import com.dorritor.common.db.bean.EatPhasesData;
import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.dao.EatPhasesDataDao;
import com.dorritor.common.db.dao.FoodMainCategorysDataDao;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.common.mqBean.MqOrderBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.text.AppUtils;
import app.common.adapter.FilterPagerAdapter;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.pos.common.event.EventMessage;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.datepicker.DateUtils;
import app.databinding3.ColorResources;
import app.databinding3.DrawableIds;
import app.core.LayoutRes;
import app.databinding3.MiscResourceIds;
import app.databinding.layouts.SearchRecordBinding;
import app.menus.fragment.MenuFragment;
import app.soldout.listener.EndDateListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*设置沽清限量界面*/

public class SellOutSettingActivity extends BaseActivity {
    //当前屏幕是 当日沽清还是 生效日期
    public static boolean isToday = true;

    /**
     * Latest list fetched from the server, stored by loadSoldOutData and by the code 502 handler,
     * and reset to null in initView.
     */
    public static DoSoldOutListBean soldOutData = null;

    /**
     * Set in initView to the day after the business date. currentRptDate returns nextDate in date
     * mode, and nextDisplayDate fills the date text and the dialog default. If addDays throws,
     * both keep their earlier static values, or null on a first run.
     */
    public static String nextDate, nextDisplayDate;

    /**
     * One tab entry per main category with a count of 0, paired by index with fragments.
     */
    public List<TabLayout_Num> tabItems = new ArrayList<>();
    public List<Fragment> fragments;
    public FilterPagerAdapter pagerAdapter;
    /**
     * Every edit of the search box is broadcast at once through onSearchTextChanged, so fragments
     * see each keystroke without pressing the search button.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onSearchTextChanged(s);
        }
    };

    public SearchRecordBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_sellout_setting;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_sellout_setting);
        // The field is static, so without this reset a new screen would inherit the mode left by a
        // previous one.
        isToday = true;
        binding.searchLayout.searchInput.setHint("搜索菜品");

        try {
            nextDate = nextDisplayDate = DateUtils.addDays(getBusinessDate(), 1);
        } catch (Exception e){
            e.printStackTrace();
        }

        binding.dateText.setText(getBusinessDate());

        addDateSelectListener(this, () -> binding.dateText.setText(getBusinessDate()));

        soldOutData = null;
        if (fragments == null)
            fragments = new ArrayList<>();
        if (tabItems == null)
            tabItems = new ArrayList<>();
        // Tabs and fragments are built only once. When fragments already exist, the else branch
        // re-sends each category ID to the fragment at the same index, which relies on
        // mainCategories still having the same size and order.
        if (fragments.size() == 0) {

            mainCategories = new FoodMainCategorysDataDao(this).getDataList();

            for (FoodMainCategorysData mainCategory : mainCategories) {
                TabLayout_Num item = new TabLayout_Num(mainCategory.getMainCategory_Name(), 0D);
                item.setMainCategory_ID(mainCategory.getMainCategory_ID());
                tabItems.add(item);

                MenuFragment menuFragment = new MenuFragment();
                menuFragment.setData(mainCategory.getMainCategory_ID());
                fragments.add(menuFragment);
            }


            // The adapter is created only once, and setupWithViewPager makes the tab titles follow
            // it.
            if (pagerAdapter == null) {
                pagerAdapter = new FilterPagerAdapter(getSupportFragmentManager());
                pagerAdapter.setTabsAndFragments(tabItems, fragments);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
            }
        } else {
            //刷新
            for (int i = 0; i < fragments.size(); i++) {
                MenuFragment menuFragment = (MenuFragment) fragments.get(i);
                menuFragment.setData(mainCategories.get(i).getMainCategory_ID());
            }
        }

        // The TabLayout's first child is its strip of tab views, so middle dividers draw a
        // vertical line between adjacent tabs with 15 px padding.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, DrawableIds.tablayout_divider_vertical));
        linearLayout.setDividerPadding(15);

        binding.searchLayout.searchInput.addTextChangedListener(searchWatcher);

        // Loads today's list with postToCallBack true, so the code 500 event it ends with carries
        // null instead of food IDs.
        reloadData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Coming back from another screen, such as SoldOutActivity after copying a list, refreshes the
     * data. Today mode reloads and resyncs the local food status, while date mode posts 502 with
     * true to refetch for the shown date.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (isToday)
            reloadData();
        else
            EventBus.getDefault().post(new EventMessage(502, true));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void bindListeners() {

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs broadcasts an empty search to reset the fragments' filter, but
                // the text left in the input box stays.
                postSearch("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.backButton.setOnClickListener(v -> finish());

        binding.closeButton.setOnClickListener(v -> finish());

        // Opens the screen that copies an earlier date's sold-out list into the date being set
        // here.
        binding.loadHistoryButton.setOnClickListener(v -> startActivity(new Intent(this, SoldOutActivity.class)));

        binding.searchButton.setOnClickListener(v -> {
            String s = binding.searchLayout.searchInput.getText().toString();
            postSearch(s);
        });

        // Checked means business-date mode. Unchecking shows nextDisplayDate and posts 502 with
        // true, which fetches for that date without touching the local food status.
        binding.todaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isToday = isChecked;
                if (isToday) {
                    binding.dateText.setText(getBusinessDate());
                    reloadData();
                } else {
                    binding.dateText.setText(nextDisplayDate);
                    EventBus.getDefault().post(new EventMessage(502, true));
                }
                updateDateStyle();
            }
        });

        // The date can only be picked in date mode. The dialog writes its choice into dateText,
        // and EndDateListener receives the confirmation.
        binding.dateButton.setOnClickListener(v -> {
            if (isToday)
                return;
            new DateSelectDialog(context).
                    setDateKey("show_date").
                    setDefaultDate(nextDisplayDate).
                    bindTextView(binding.dateText).
                    setErrorTip("非今日沽清生效日期必须大于当前营业日期！").
                    setOnConfirmListener(new EndDateListener(this))
                    .show();
        });

    }

    /**
     * Reads the switch itself rather than isToday. The grey look in today mode matches dateButton
     * ignoring clicks there.
     */
    public void updateDateStyle() {
        if (binding.todaySwitch.isChecked()) {
            binding.dateText.setTextColor(    ResourcesCompat.getColor(getResources(), ColorResources.gray_B1BDCB, null));
            binding.dateContainer.setBackgroundResource(DrawableIds.tv_bg_gray);
            binding.dateIcon.setBackgroundResource(MiscResourceIds.icon_date_gray);
        } else {
            binding.dateText.setTextColor(    ResourcesCompat.getColor(getResources(), ColorResources.gray_666666, null));
            binding.dateContainer.setBackgroundResource(DrawableIds.tv_bg_white);
            binding.dateIcon.setBackgroundResource(MiscResourceIds.icon_date);
        }
    }

    @Override
    public void onEvent(EventMessage message) {
        // Code 501 carries one dish as a JsonObject. When SoldOut_Type is "2" and Limited_Num is
        // ≤0, missing or unreadable, the type is rewritten to 0 in today mode or to 3 in date
        // mode. For example, type "2" with a limit of 0 in date mode becomes 3, type "2" with a
        // limit of 5 stays "2", and other types pass unchanged.
        if (message.code == 501){
            JsonObject jsonObject =  (JsonObject) message.data;
            String sellOutType = jsonObject.get("SoldOut_Type").getAsString();

            // The -1 default makes an unreadable Limited_Num count as ≤0 and fall into the rewrite
            // below.
            double limitedNum = -1d;
            try {
                limitedNum = jsonObject.get("Limited_Num").getAsDouble();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (limitedNum <= 0){
                if ("2".equals(sellOutType) && isToday){
                    jsonObject.addProperty("SoldOut_Type", 0);
                }else if ("2".equals(sellOutType) && !isToday){
                    jsonObject.addProperty("SoldOut_Type", 3);
                }
            }

            // Submits for currentRptDate, which is the stored Rpt_Date in today mode and nextDate
            // otherwise. On success, date mode posts 502 with false so fragments get the refetched
            // food IDs, while today mode reloads through loadSoldOutData(false), which also
            // updates the local food status.
            submitSoldOutItem(this, jsonObject, currentRptDate(), new VoidAction() {
                @Override
                public void call() {
                    //刷新列表
                    if (!isToday)
                        EventBus.getDefault().post(new EventMessage(502, false));
                    else
                        loadSoldOutData(false);
                }
            });
        } else if (message.code == 5011){
            // Code 5011 is the batch form. Each object is first normalised exactly as for 501,
            // then a second pass builds the list to send.
            List<JsonObject> jsonObjects = (List<JsonObject>) message.data;
            List<JsonObject> postList = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                String sellOutType = jsonObject.get("SoldOut_Type").getAsString();

                double limitedNum = -1d;
                try {
                    limitedNum = jsonObject.get("Limited_Num").getAsDouble();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (limitedNum <= 0){
                    if ("2".equals(sellOutType) && isToday){
                        jsonObject.addProperty("SoldOut_Type", 0);
                    }else if ("2".equals(sellOutType) && !isToday){
                        jsonObject.addProperty("SoldOut_Type", 3);
                    }
                }
            }

            for (JsonObject jsonObject : jsonObjects) {
                // The empty statement drops items whose type is "3" and whose SoldOut_ID is empty,
                // and every other item is kept. This pass must come after the rewrite above,
                // because the rewrite is what can turn a "2" into a "3".
                if (jsonObject.get("SoldOut_Type").getAsString().equals("3") && TextUtils.isEmpty(jsonObject.get("SoldOut_ID").getAsString()))
                    ;
                else {
                    postList.add(jsonObject);
                }
            }

            String rptDate = currentRptDate();

            VoidAction callback = new VoidAction() {
                @Override
                public void call() {
                    //刷新列表
                    if (!isToday)
                        EventBus.getDefault().post(new EventMessage(502, false));
                    else
                        loadSoldOutData(false);
                }
            };

            // The list is wrapped in a one-element list because submitSoldOut reads element 0 as
            // the actual list to send.
            submitSoldOut(this, Collections.singletonList(postList), rptDate, callback);
        } else if (message.code == 502){
            // The boolean decides what code 500 carries: null when true, or the fetched entries
            // turned into food IDs when false. The fetch uses the text in dateText, so in date
            // mode it reads the date on screen.
            boolean flag = (boolean) message.data;
            fetchSoldOutList(this, binding.dateText.getText().toString(), new ValueCallback(){
                @Override
                public void accept(Object o) {
                    soldOutData = (DoSoldOutListBean) o;
                    EventBus.getDefault().post(new EventMessage(500, flag ? null : toFoodInfos(soldOutData.getDoSoldOutList())));
                }
            });
        }
    }

    /**
     * Wraps a single object twice, first in a one-element list and then in singletonList, to fit
     * submitSoldOut's element-0 convention.
     */
    public static void submitSoldOutItem(AbsActivity activity, Object jsonObject, String rptDate, VoidAction callback){
        List<Object> jsonObjectList = new ArrayList<>();
        jsonObjectList.add(jsonObject);
        submitSoldOut(activity, Collections.singletonList(jsonObjectList), rptDate, callback);
    }

    /**
     * Shows a progress dialog and posts the list under doSoldOutList with the report date, user ID
     * and operator login name. The error handler is empty, so the toast and callback run only on a
     * success response.
     */
    public static void submitSoldOut(AbsActivity activity, List<Object> resultList, String rptDate, VoidAction callback){
        activity.progressHelper.showProgressDislog(null, "数据提交中");

        ActivityCallback activityCallback = new ActivityCallback(activity, String.class) {
            @Override
            public void handleMessage(String error) {

            }

            @Override
            public void handleSuccessMessage(Object result, String body) {
                ToastUtil.show("设置成功!");
                callback.call();
            }
        };

        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.DoSoldOut";
        String bodyId = AppUtils.fillRequestHeader("Bestech.CloudPos.DoSoldOut", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
        requestParams.body.addProperty("User_ID", userId);

        requestParams.body.addProperty("Rpt_Date", rptDate);
        // Only element 0 of resultList is sent, and any further elements are ignored.
        requestParams.addList("doSoldOutList", (List) resultList.get(0));
        requestParams.body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());

        ApiClient.getInstance()
                .postRequest(requestParams)
                .execute(activityCallback);
    }

    /**
     * On success, copies the returned entries into a new list in reverse order and puts it back on
     * the bean before calling back. A server list [A,B,C] arrives as [C,B,A], and a null list
     * becomes an empty one. On error the callback is never called, and exceptions thrown inside
     * the callback are caught and printed.
     */
    static public void fetchSoldOutList(AbsActivity activity, String rptDate, ValueCallback<DoSoldOutListBean> callback){
        activity.progressHelper.showProgressDislog(null, "请求数据中.." );
        ActivityCallback activityCallback =
                new ActivityCallback(activity, DoSoldOutListBean.class) {
                    @Override
                    public void handleMessage(String error) {
                    }

                    @Override
                    public void handleSuccessMessage(Object object, String body) {
                        try {
                            DoSoldOutListBean resultBean = (DoSoldOutListBean) object;
                            if (callback != null) {
                                List<DoSoldOutListBean.DoSoldOutList> list = new ArrayList<>();
                                if (resultBean != null && resultBean.getDoSoldOutList() != null){
                                    list.addAll(resultBean.getDoSoldOutList());
                                    Collections.reverse(list);
                                }
                                resultBean.setDoSoldOutList(list);
                                callback.accept(resultBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                };

        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.GetSoldOutInfo";
        String bodyId = AppUtils.fillRequestHeader("Bestech.CloudPos.GetSoldOutInfo", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
        requestParams.body.addProperty("User_ID", userId);
        // The helper receives the Rpt_Date key and date, and whatever it returns is sent as
        // Operator_Name.
        String operatorName = AppUtils.putAndGetOperatorName(requestParams.body, "Rpt_Date", rptDate);
        requestParams.body.addProperty("Operator_Name", operatorName);

        ApiClient.getInstance()
                .postRequest(requestParams)
                .execute(activityCallback);
    }

    //点击搜索的逻辑
    private void postSearch(String s) {
        // Subscribers receive the trimmed text under code 11, and the empty string sent on a tab
        // change clears their search.
        EventMessage message = new EventMessage(11);
        message.data = s.trim();
        EventBus.getDefault().post(message);
    }

    /**
     * Static so SoldOutActivity can target the same date. In today mode it returns the saved
     * Rpt_Date value, and otherwise nextDate, which stays null if initView's date step failed or
     * never ran.
     */
    public static String currentRptDate(){
        String Rpt_Date = SpUtil.getInstance().getStringValue("Rpt_Date");
        return !isToday ? nextDate : Rpt_Date;
    }

    /**
     * Each entry becomes a DataInfo carrying only Food_ID, copied from Eat_XFBMID. If the loop
     * throws, for example on a null list, the items built so far are returned.
     */
    public List<MqOrderBean.DataInfo> toFoodInfos(List<DoSoldOutListBean.DoSoldOutList> doSoldOutLists){
        List<MqOrderBean.DataInfo> foodInfos = new ArrayList<>();
        try {
            for (DoSoldOutListBean.DoSoldOutList doSoldOutList : doSoldOutLists) {
                MqOrderBean.DataInfo foodInfo = new MqOrderBean.DataInfo();
                foodInfo.setFood_ID(doSoldOutList.getEat_XFBMID());
                foodInfos.add(foodInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return foodInfos;
    }

    public List<FoodMainCategorysData> mainCategories;

    private void onSearchTextChanged(Editable text) {
        postSearch(text.toString());
    }

    /**
     * Always fetches for the business date, whatever mode the screen is in. If the result or its
     * list is null, it stops after storing soldOutData and posts no event.
     */
    public void loadSoldOutData(boolean postToCallBack) {

            fetchSoldOutList(SellOutSettingActivity.this, getBusinessDate(), new ValueCallback(){
                @Override
                public void accept(Object o) {

                    DoSoldOutListBean asJsonObject = (DoSoldOutListBean) o;

                    soldOutData = asJsonObject;

                    PosFoodsDataDao posFoodsDao = new PosFoodsDataDao(SellOutSettingActivity.this);
                    if (asJsonObject == null || asJsonObject.getDoSoldOutList() == null)
                        return;

                    // Sold status is reset for all local foods first, so a dish no longer on the
                    // list loses its status before the matching entries are applied again.
                    posFoodsDao.initFoodSoldStatus();
                    for (DoSoldOutListBean.DoSoldOutList doSoldOutList : asJsonObject.getDoSoldOutList()) {
                        // An entry is applied if it is whole-day, if it names the meal period
                        // current right now, or if its SoldOut_Type is 0. For example, at a time
                        // inside period X an X entry applies, while a type-2 entry for another
                        // named period is skipped. When no period matches, getCurrentPhase returns
                        // a blank name, so only entries with a blank phase name match that test.
                        if (doSoldOutList.getEAT_PHASENAME().contains("全天") || getCurrentPhase(SellOutSettingActivity.this).getEAT_PHASENAME().equals(doSoldOutList.getEAT_PHASENAME()) || doSoldOutList.getSoldOut_Type() == 0){
                            posFoodsDao.updata_food(doSoldOutList);
                        }
                    }

                    EventBus.getDefault().post(new EventMessage(500, postToCallBack ? null : toFoodInfos(asJsonObject.getDoSoldOutList())));
                }
            });
    }

    /**
     * The meal period (other than the whole day) the current time falls in, or a period with no
     * name when none does.
     */
    public static EatPhasesData getCurrentPhase(Context context) {
        // Zero-padded "HH:mm" strings compare in the same order as clock times, and both ends are
        // inclusive. The first matching period in the DAO's order wins, and a period whose end is
        // earlier than its start matches no time.
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        for (EatPhasesData phase : new EatPhasesDataDao(context).getDataList()) {
            if (!phase.getEAT_PHASENAME().contains("全天") && timeOf(phase.getEAT_BTIME()).compareTo(now) <= 0
                    && now.compareTo(timeOf(phase.getEAT_ETIME())) <= 0) {
                return phase;
            }
        }
        EatPhasesData none = new EatPhasesData();
        none.setEAT_PHASENAME("");
        return none;
    }

    /**
     * The HH:mm of a time that may carry a date or seconds.
     */
    public static String timeOf(String time) {
        // Keeps the part after the last space and then the first five characters, so "09:30:00"
        // gives "09:30" and null gives "".
        String t = time == null ? "" : time.substring(time.lastIndexOf(' ') + 1);
        return t.length() > 5 ? t.substring(0, 5) : t;
    }

    /**
     * Passes true, so the resulting code 500 event carries null rather than food IDs.
     */
    public void reloadData(){
        loadSoldOutData(true);
    }
}
