/*
 * Sets rdOnly to the opposite of the button it watches: checking that button unchecks rdOnly, and
 * unchecking it checks rdOnly.
 */
package app.member.listeners;

import android.widget.CompoundButton;

import com.garsalia.member.activity.CouponsAddActivity;

import app.crm.binding.TabQueryBindingBase;

public class CouponsFirstCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CouponsAddActivity activity;

    public CouponsFirstCheckListener(CouponsAddActivity couponsAddActivity) {
        activity = couponsAddActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ((TabQueryBindingBase) activity.binding).rdOnly.setChecked(!z);
    }
}
