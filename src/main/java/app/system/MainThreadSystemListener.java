/*
 * Wraps a SystemStatusListener so that each onStatus call is posted to the main looper and
 * delivered there later by a SystemStatusDispatch.
 */
package app.system;

import android.os.Handler;
import android.os.Looper;

public class MainThreadSystemListener implements SystemStatusListener {

	public SystemStatusListener listener;

	public Handler handler;

	public MainThreadSystemListener(SystemStatusListener listener) {
		this.listener = listener;
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onStatus(int status) {
		handler.post(new SystemStatusDispatch(this, status));
	}

}
