/*
 * Fills the search field with the delivered text, moves the cursor to its end, and runs the search
 * at once.
 */
package app.member.listeners;

import com.garsalia.member.activity.MemberMenuActivity;

import app.crm.binding.TabSearchBindingBase;
import app.drawable.ResultCallback;

public class MemberMenuTextListener implements ResultCallback {

    public final MemberMenuActivity activity;

    public MemberMenuTextListener(MemberMenuActivity memberMenuActivity) {
        activity = memberMenuActivity;
    }

    @Override
    public void onResult(String str) {
        ((TabSearchBindingBase) activity.binding).etSearch.setText(str);
        ((TabSearchBindingBase) activity.binding).etSearch.setSelection(str.length());
        // str must not be null, because its length is read for the selection before the search
        // starts.
        MemberMenuActivity.triggerSearch(activity);
    }
}
