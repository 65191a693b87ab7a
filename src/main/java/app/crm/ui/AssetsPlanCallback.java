/*
 * Fills an OpenCardFragment's recharge form from a chosen recharge plan and records that plan as
 * the fragment's selection.
 */
package app.crm.ui;

import com.dorritor.common.bean.MemberRechargePlanBean;

import app.common.callback.ValueCallback;

public class AssetsPlanCallback implements ValueCallback {

    public final OpenCardFragment owner;

    public AssetsPlanCallback(OpenCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object val) {
        MemberRechargePlanBean.RechargePlanDetail detail = (MemberRechargePlanBean.RechargePlanDetail) val;
        this.owner.selectedRechargePlan = detail;
        // Recharge_Money is a string that must parse as a number, so "100" is shown as 100.0. A
        // non-number makes parseDouble throw after the plan has already been stored.
        this.owner.binding.payAmountEdit.setText("" + Double.parseDouble(detail.getRecharge_Money()));
        this.owner.binding.receivableAmountEdit.setText("" + detail.getGift());
        this.owner.binding.discountRateEdit.setText("" + detail.getPoint());
        // The deposit is the gift plus the recharge money, so a plan of "100" with a gift of 20
        // shows 120.0.
        this.owner.binding.depositAmountEdit.setText(""
                + (detail.getGift() + Double.parseDouble(detail.getRecharge_Money())));
    }
}
