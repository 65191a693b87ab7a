/*
 * Writes the delivered text into the card number field of the recharge record screen. Unlike the
 * member menu listener, it starts no search.
 */
package app.member.listeners;

import com.garsalia.member.activity.MemberRechargeRecordActivity;

import app.crm.binding.ListBinding;
import app.drawable.ResultCallback;

public class RechargeRecordTextListener implements ResultCallback {

    public final MemberRechargeRecordActivity activity;

    public RechargeRecordTextListener(MemberRechargeRecordActivity memberRechargeRecordActivity) {
        activity = memberRechargeRecordActivity;
    }

    @Override
    public void onResult(String str) {
        ((ListBinding) activity.binding).etCardNo.setText(str);
    }
}
