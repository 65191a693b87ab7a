/*
 * Keeps the gift and point fields in step with the recharge amount. After each edit, it asks the
 * plan detail for the fixed gift price and gift point for the current amount and writes both
 * results into their fields.
 */
package crm.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorritor.common.bean.MemberRechargePlanBean;

import app.crm.binding.CardAmountBaseBinding;

public final class RechargeTextWatcher implements TextWatcher {
    public final MemberRechargePlanBean.RechargePlanDetail detail;
    public final CardAmountBaseBinding binding;

    public RechargeTextWatcher(MemberRechargePlanBean.RechargePlanDetail rechargePlanDetail, CardAmountBaseBinding cardAmountBaseBinding) {
        this.detail = rechargePlanDetail;
        this.binding = cardAmountBaseBinding;
    }

    /**
     * Only afterTextChanged acts, so the fields are updated once per edit using the finished text.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The amount is read from the field rather than from the Editable argument. It is read
        // twice, once for each getter.
        String fixedGiftPrice = this.detail.getFixedGiftPrice(this.binding.amountEdit.getDouble());
        String fixedGiftPoint = this.detail.getFixedGiftPoint(this.binding.amountEdit.getDouble());
        // Both results are written as returned, so the gift and point fields always reflect the
        // latest amount.
        this.binding.giftEdit.setText(fixedGiftPrice);
        this.binding.pointEdit.setText(fixedGiftPoint);
    }
}
