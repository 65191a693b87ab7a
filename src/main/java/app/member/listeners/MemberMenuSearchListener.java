/*
 * Starts the member menu search when the keyboard's done action fires.
 */
package app.member.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garsalia.member.activity.MemberMenuActivity;

public class MemberMenuSearchListener implements TextView.OnEditorActionListener {

    public final MemberMenuActivity activity;

    public MemberMenuSearchListener(MemberMenuActivity memberMenuActivity) {
        activity = memberMenuActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE. Returning false leaves the event unconsumed, so the
        // default handling still runs.
        if (i == 6) {
            MemberMenuActivity.triggerSearch(activity);
        }
        return false;
    }
}
