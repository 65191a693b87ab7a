/*
 * Runnable holding one system status code; when run, it hands the code to the owner's current
 * listener, reading owner.listener at run time rather than at post time.
 */
package app.system;

public class SystemStatusDispatch implements Runnable {

	public final int status;
	public final MainThreadSystemListener owner;

	public SystemStatusDispatch(MainThreadSystemListener mainThreadSystemListener, int status) {
		this.owner = mainThreadSystemListener;
		this.status = status;
	}

	@Override
	public void run() {
		owner.listener.onStatus(status);
	}

}
