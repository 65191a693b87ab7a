/*
 * On a successful request for a MemberInfoUpdateFragment, disables its sendXCodeButton and starts
 * the fragment's countdown on that button. The plain message hook does nothing.
 */
package app.crm.ui;

import com.dorritor.common.activity.AbsActivity;

import app.net.ActivityCallback;

public class CardSaveCallback extends ActivityCallback {
    public final MemberInfoUpdateFragment owner;

    public CardSaveCallback(MemberInfoUpdateFragment owner, AbsActivity activity, Object clazz) {
        super(activity, clazz);
        this.owner = owner;
    }

    @Override
    public void handleMessage(String msg) {

    }

    @Override
    public void handleSuccessMessage(Object msgId, String msg) {
        // Clicks are blocked before the countdown starts, so the button cannot send again as the
        // countdown begins.
        this.owner.binding.sendXCodeButton.setClickable(false);
        MemberInfoUpdateFragment.startCountdownFor(this.owner, this.owner.binding.sendXCodeButton);
    }
}
