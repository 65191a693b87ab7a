/*
 * Works like CardSaveCallback for the other code button: on success it disables sendYCodeButton
 * and starts the fragment's countdown on it.
 */
package app.crm.ui;

import com.dorritor.common.activity.AbsActivity;

import app.net.ActivityCallback;

public class NameSaveCallback extends ActivityCallback {

    public final MemberInfoUpdateFragment owner;

    public NameSaveCallback(MemberInfoUpdateFragment owner, AbsActivity activity, Object clazz) {
        super(activity, clazz);
        this.owner = owner;
    }

    @Override
    public void handleSuccessMessage(Object tag, String msg) {

        // Clicks are blocked before the countdown begins, so the button cannot fire again as the
        // countdown starts.
        this.owner.binding.sendYCodeButton.setClickable(false);
        MemberInfoUpdateFragment.startCountdownFor(this.owner, this.owner.binding.sendYCodeButton);
    }

    @Override
    public void handleMessage(String msg) {

    }
}
