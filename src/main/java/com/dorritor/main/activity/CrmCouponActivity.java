package com.dorritor.main.activity;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.main.Fragments.Crm_Coupon_Fragment;
import com.dorritor.main.Fragments.Kc_Crm_Coupon_Fragment;

import app.payment.PaymentState;
import app.pos.common.event.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The member's coupons (PaymentState.memberInfo) for the bill being paid: the table bill, or the
 * quick-service order when the "KC" extra is set. The fragments keep the chosen coupons in
 * PaymentState.crmCoupons; confirming tells the pay screen with event 26.
 */
public class CrmCouponActivity extends AbsActivity {

    public BaseFragement couponFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_coupon;
    }

    @Override
    public void initData() {
        // PaymentState.memberInfo must be set before this screen opens. Both fragments get the
        // same coupon list.
        List<Crm_Coupons> coupons = PaymentState.memberInfo.getCoupons();
        if (getIntent().getBooleanExtra("KC", false)) {
            Kc_Crm_Coupon_Fragment fragment = new Kc_Crm_Coupon_Fragment();
            fragment.coupons = coupons;
            couponFragment = fragment;
        } else {
            Crm_Coupon_Fragment fragment = new Crm_Coupon_Fragment();
            fragment.coupons = coupons;
            couponFragment = fragment;
        }
        // commitNow attaches the fragment before initData returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, couponFragment).commitNow();
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // Event 26 carries no data. The chosen coupons are already in PaymentState.crmCoupons.
            EventBus.getDefault().post(new EventMessage(26));
            finish();
        });
    }

    @Override
    public void onEvent(EventMessage event) {
    }
}
