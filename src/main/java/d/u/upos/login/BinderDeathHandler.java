/*
 * Runs when the bound device service's process dies and removes the death link from the owner's
 * service binder, if a service was ever stored.
 */
package d.u.upos.login;

import android.os.IBinder;

public class BinderDeathHandler implements IBinder.DeathRecipient {
	
	public final DeviceLoginAction owner;
	
    public BinderDeathHandler(DeviceLoginAction owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void binderDied() {
    	if (owner.service != null) {
            owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
        }
	}

}
