/*
 * Copies a chosen recharge plan into a CardRechargeFragment's amount fields and remembers it as
 * selectedPlanDetail.
 */
package app.crm.ui;

import com.dorritor.common.bean.MemberRechargePlanBean;

import app.common.callback.ValueCallback;

public class RechargePlanCallback implements ValueCallback {
    public final CardRechargeFragment owner;

    public RechargePlanCallback(CardRechargeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object val) {

        MemberRechargePlanBean.RechargePlanDetail plan = (MemberRechargePlanBean.RechargePlanDetail) val;
        this.owner.selectedPlanDetail = plan;
        // Recharge_Money is a numeric string, so "100" becomes 100.0. A non-number throws after
        // the plan has already been stored.
        this.owner.binding.etCzje.setText("" + Double.parseDouble(plan.getRecharge_Money()));
        this.owner.binding.etZsje.setText("" + plan.getGift());
        this.owner.binding.etZsjf.setText("" + plan.getPoint());
        // etDkje shows the gift plus the recharge money; for example, a gift of 20 on "100" gives
        // 120.0.
        this.owner.binding.etDkje.setText("" + (plan.getGift() + Double.parseDouble(plan.getRecharge_Money())));
    }
}
