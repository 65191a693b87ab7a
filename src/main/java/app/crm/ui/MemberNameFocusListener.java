/*
 * Records a changed member name in a MemberInfoUpdateFragment's modifiedFields when the name field
 * loses focus.
 */
package app.crm.ui;

import android.view.View;

public class MemberNameFocusListener implements View.OnFocusChangeListener {
    public final MemberInfoUpdateFragment owner;

    public MemberNameFocusListener(MemberInfoUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (!hasFocus) { // lost
            // Without loaded member info there is nothing to compare against, so no name change is
            // kept.
            if (null == this.owner.memberInfo) {
                this.owner.modifiedFields.remove("Member_Name");
            } else {
                String memberName = "" + this.owner.binding.crmNameEdit.getText().toString();
                // Both sides are prefixed with "", so a null stored name compares as "null". An
                // equal name removes the entry and any other name replaces it.
                if (memberName.equals("" + this.owner.memberInfo.getMemberName())) {
                    this.owner.modifiedFields.remove("Member_Name");
                } else {
                    this.owner.modifiedFields.put("Member_Name", memberName);
                }
            }
        }
    }
}
