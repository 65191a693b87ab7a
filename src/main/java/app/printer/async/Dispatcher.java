/*
 * Base class for parcel handlers: dispatch wraps a Parcel in a task that calls the subclass's
 * handle and then recycles the parcel. The task runs at once when immediate is set, and is posted
 * to a handler otherwise.
 */
package app.printer.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

public abstract class Dispatcher {
	
	public boolean immediate;
	
	public Handler handler;

	public static Handler mainHandler = new Handler(Looper.getMainLooper());
	
	public abstract int getType();
	
	public abstract void handle(Parcel data);
	
	public Dispatcher() {
		Looper looper = Looper.getMainLooper();
		// The looper here is always the main looper, so handler ends up null and post2 uses
		// mainHandler unless handler is assigned later.
		handler = (looper != Looper.getMainLooper()) ? new Handler(looper) : null;
	}

	public final void post2(Runnable task) {
		if (immediate) {
			task.run();
		} else {
			(handler == null ? mainHandler : handler).post(task);
		}
	}

	public final void dispatch(final Parcel data) {
		post2(new Runnable() {
			@Override
			public void run() {
				handle(data);
				// The parcel is recycled right after handle returns, so handle must not keep it.
				data.recycle();
			}
		});
	}
	
}
