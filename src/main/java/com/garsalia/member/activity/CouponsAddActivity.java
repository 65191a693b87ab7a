/*
 * Screen for adding coupons to one card. It loads the coupon catalogue, groups it by kind into
 * pager pages, and lets the user choose a date range and either all doors or specific doors. It
 * then sends every picked coupon in one adjustment request. initView wires every listener and
 * fires the catalogue request, whose callback ends in showCoupons; that method replaces the single
 * placeholder page. On confirm, buildAddRequest collects the selections from every page through
 * collectCoupons and stamps each one with the same dates, door flag and door ids.
 */
package com.garsalia.member.activity;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.garsalia.member.bean.AdjustmentTkInfoBean;
import com.garsalia.member.bean.GetCrmBaseCouponsResultBean;
import com.garsalia.member.bean.GetCrmBaseDoorsResultBean;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.desk.listener.PosUtils;
import app.crm.databinding.DrawableIds;
import app.crm.databinding.AppResourceLayouts;
import app.crm.binding.TabQueryBindingBase;
import app.crm.ui.AddCouponFragment;
import app.member.adapters.MemberPagerAdapter;
import app.member.listeners.CouponListLoadCallback;
import app.member.listeners.CouponSaveCallback;
import app.member.listeners.CouponsFirstCheckListener;
import app.member.listeners.CouponsSecondCheckListener;
import app.member.listeners.DoorDialogCallback;
import app.member.listeners.DoorListLoadCallback;
import app.member.listeners.EndDateListener;
import app.member.listeners.StartDateListener;
import app.datepicker.DateTimeValue;
import app.net.ApiClient;
import app.net.RequestParams;
import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponsAddActivity extends MVVMActivity<TabQueryBindingBase> {

    /**
     * No method in this class assigns this field. While it is null, each tap on the door selector
     * requests the door list again.
     */
    public List<GetCrmBaseDoorsResultBean> doors = null;
    public DateTimeValue adapterOne = null;
    public DateTimeValue adapterTwo = null;
    /**
     * initView replaces this with the launching intent's extra, which is null when the extra is
     * absent, so the empty default only lasts until then.
     */
    public String cardAutoId = "";
    /**
     * getDoorAutoIds casts each element to GetCrmBaseDoorsResultBean, so any other type stored
     * here throws ClassCastException when the request is built.
     */
    public List<Object> selectedDoors = new ArrayList<>(); //选中的门

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.activity_coupons_add;
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void initView() {
        cardAutoId = getIntent().getStringExtra("Card_AutoID");
        setTitleText("增加券");
        // One empty page gives the pager and tab strip content before the catalogue arrives.
        // showCoupons later installs a new adapter in its place.
        List<AddCouponFragment> fragmentList = new ArrayList<>();

        AddCouponFragment firstFragment = new AddCouponFragment();
        fragmentList.add(firstFragment);

        MemberPagerAdapter pagerAdapter = new MemberPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setPages(fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setPageMargin(80);
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        // Mode 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, which draws dividers only between tabs and
        // not at either end.
        linearLayout.setShowDividers(2);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,
                DrawableIds.tablayout_divider_vertical));
        linearLayout.setDividerPadding(30);

        binding.btnBack.setOnClickListener((v)->{
            this.finish();
        });

        binding.layoutDateBegin.setOnClickListener((v)->{
            // The dialog writes the picked date into etDateBegin as text. buildAddRequest later
            // reads that text unchanged as the begin date.
            new DateSelectDialog(this)
                    .setShowType("show_date")
                    .setTextView(binding.etDateBegin).
                    setOnDateSelectListener(new StartDateListener(this)).show();
        });

        binding.layoutDateEnd.setOnClickListener((v)->{
            new DateSelectDialog(this)
                    .setShowType("show_date")
                    .setTextView(binding.etDateEnd).
                    setOnDateSelectListener(new EndDateListener(this)).show();

        });

        binding.rdAll.setOnCheckedChangeListener(new CouponsFirstCheckListener(this));
        binding.rdOnly.setOnCheckedChangeListener(new CouponsSecondCheckListener(this));
        binding.layoutSelect.setOnClickListener((v)->{
            List<GetCrmBaseDoorsResultBean> doorList = doors;
            ValueCallback<List<GetCrmBaseDoorsResultBean>> callback = new DoorDialogCallback(this);
            // A door list already held is handed straight to the dialog callback. Otherwise a
            // progress dialog is shown and the same callback is passed to the loader, to run once
            // the list arrives.
            if (doorList!=null){
                callback.accept(doorList);
            }else{
                loadingDialog.showProgressDislog();
                DoorListLoadCallback doorListCallback = new DoorListLoadCallback(this, String.class,callback);
                RequestParams requestParams = new RequestParams();
                requestParams.actionName = "Bestech.CloudPos.GetCrmBaseDoors";
                requestParams.header.add("RequestHeader", PosUtils.buildRequestHeader("Bestech.CloudPos.GetCrmBaseDoors", true));
                ApiClient.getInstance()
                        .postRequest(requestParams).execute(doorListCallback);
            }
        });

        binding.btnEnter.setOnClickListener((v)->{
            loadingDialog.showProgressDislog();
            // buildAddRequest runs at tap time, so it captures the dates, radio state and selected
            // doors as they are at that moment.
            PosUtils.sendCardDataAdjustment(buildAddRequest(), new CouponSaveCallback(this,this, String.class));
        });

        ValueCallback<List<GetCrmBaseCouponsResultBean>> couponCallback =
                new ValueCallback<List<GetCrmBaseCouponsResultBean>>() {
            @Override
            public void accept(List<GetCrmBaseCouponsResultBean> couponList) {
                showCoupons(couponList);
            }
        };

        // The catalogue request is sent once per initView; its callback leads to showCoupons.
        loadingDialog.showProgressDislog();
        CouponListLoadCallback couponListLoadCallback = new CouponListLoadCallback(this, String.class,couponCallback);
        RequestParams request = new RequestParams();
        request.actionName = "Bestech.CloudPos.GetCrmBaseCoupons";
        request.header.add("RequestHeader", PosUtils.buildRequestHeader("Bestech.CloudPos.GetCrmBaseCoupons", true));
        ApiClient.getInstance()
                .postRequest(request).execute(couponListLoadCallback);

    }

    /**
     * Groups coupons by getKind. For example, kinds 2, 1, 2 give two lists: one with two coupons
     * and one with a single coupon. A null list gives an empty map and an adapter with no pages.
     */
    public void showCoupons(List<GetCrmBaseCouponsResultBean> couponList){
        Map<Integer, List<GetCrmBaseCouponsResultBean>> map = new HashMap<>();
        List<AddCouponFragment> fragmentList = new ArrayList<>();
        if (couponList!=null){
            for (GetCrmBaseCouponsResultBean couponsResultBean : couponList){
                int key = couponsResultBean.getKind();
                if (!map.containsKey(key)){
                    map.put(key,new ArrayList<>());
                }
                List<GetCrmBaseCouponsResultBean> coupons = map.get(key);
                coupons.add(couponsResultBean);
            }
        }

        // Page order follows HashMap key iteration, not the order in which coupons arrived.
        for (int kind : map.keySet()){
            AddCouponFragment couponFragment = new AddCouponFragment();
            couponFragment.setData(map.get(kind));
            fragmentList.add(couponFragment);
        }
        MemberPagerAdapter pagerAdapter = new MemberPagerAdapter(getSupportFragmentManager());
        pagerAdapter.pages = fragmentList;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public List<GetCrmBaseCouponsResultBean> collectCoupons(){
        List<GetCrmBaseCouponsResultBean> selectedCoupons = new ArrayList<>();
        // Assumes that every page of the current adapter is an AddCouponFragment inside a
        // MemberPagerAdapter, which holds for both adapters this class installs.
        int count = binding.viewPager.getAdapter().getCount();
        for (int i=0;i<count;i++){
            Fragment fragment = ((MemberPagerAdapter) binding.viewPager.getAdapter()).getItem(i);
            AddCouponFragment addCouponFragment = (AddCouponFragment) fragment;
            List<GetCrmBaseCouponsResultBean> tmp = addCouponFragment.getSelectedCoupons();
            // Pages are visited in pager order, so the result lists the first page's picks first.
            selectedCoupons.addAll(tmp);
        }
        return selectedCoupons;
    }

    public HashMap<String,Object> buildAddRequest(){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("Card_AutoID",cardAutoId);
        List<GetCrmBaseCouponsResultBean> selectedCoupons = collectCoupons();
        List<AdjustmentTkInfoBean> adjustmentTkInfoBeanList = new ArrayList<>();
        for (GetCrmBaseCouponsResultBean couponsResultBean : selectedCoupons){
            AdjustmentTkInfoBean adjustmentTkInfoBean = new AdjustmentTkInfoBean();

            adjustmentTkInfoBean.setTk_Autoid(couponsResultBean.getTk_Autoid());
            adjustmentTkInfoBean.setTk_Name(couponsResultBean.getTk_Name());
            // The chosen count is sent as text; for example, 3 becomes "3".
            adjustmentTkInfoBean.setTk_Number(couponsResultBean.getAddCount()+"");
            adjustmentTkInfoBean.setBDate(binding.etDateBegin.getText().toString());
            adjustmentTkInfoBean.setEDate(binding.etDateEnd.getText().toString());
            // The radio state and dates are read inside the loop, but they give the same values
            // for every coupon in one request.
            boolean isAllDoor = binding.rdAll.isChecked();
            adjustmentTkInfoBean.setIsAllDoor(isAllDoor ? 1+"" : 0+"");
            // The door id list is attached whatever the radio state is, including when all doors
            // are chosen.
            adjustmentTkInfoBean.setDoor_Autoids(getDoorAutoIds());
            adjustmentTkInfoBeanList.add(adjustmentTkInfoBean);
        }
        // If no coupon is selected, this list is empty but the request is still built and
        // returned.
        hashMap.put("AdjustmentAddTkInfos",adjustmentTkInfoBeanList);
        return hashMap;

    }

    public List<String> getDoorAutoIds(){
        List<String> doorAutoIds = new ArrayList<>();
        // Ids keep the order of selectedDoors.
        for (Object object : selectedDoors){
            GetCrmBaseDoorsResultBean doorsResultBean = (GetCrmBaseDoorsResultBean)object;
            doorAutoIds.add(doorsResultBean.getDoor_Autoid());
        }
        return doorAutoIds;
    }
}
