/*
 * Builds a command parcel and sends it to a remote binder service. Protocol.instance holds the
 * shared Parcel data. Under a class lock, CommandTask.runWorker creates a fresh parcel headed by
 * version, runs each pending Step, then execute, then transact. transact registers the task as a
 * listener and sends the payload with a short header. The reply later reaches handle through
 * Dispatcher.dispatch, which reports success or failure to the print task's outer object. The
 * shared parcel is recycled in every case when runWorker finishes.
 */
package app.printer.bitmap;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.nornefen.printsdk.Print.A8.APOS_A8_Print;

import app.printer.async.Dispatcher;
import app.binder.ServiceClient;
import app.charset.CharsetUtil;
import app.printer.error.InvalidArgumentException;
import app.timeutil.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class Protocol {
    public static Protocol instance = new Protocol();
    public Parcel data = null;
    public static int[] sequence;
    /**
     * Written as the first int of every command parcel.
     */
    public int version = 2;

    public static enum Alignment {
        LEFT, RIGHT, CENTER
    }

    public static interface Step {
        public void run(Protocol protocol) throws NotConnectedException, InvalidArgumentException;
    }

    /**
     * Nulling data after recycling means a second call does nothing.
     */
    public void reset() {
        if (data != null) {
            data.recycle();
        }
        data = null;
    }

    /**
     * data is non-null only between runWorker's obtain and its final reset.
     */
    public void checkConnected() throws NotConnectedException {
        if (data == null) {
            throw new NotConnectedException();
        }
    }

    public final byte[] toGbkBytes(String text) {
        return CharsetUtil.toGbkBytes(text);
    }

    public static abstract class CommandTask extends Dispatcher {

        public abstract void execute(Protocol protocol) throws NotConnectedException, InvalidArgumentException;

        /**
         * Run in list order before execute, all writing into the same shared parcel.
         */
        public List<Step> pendingSteps = new ArrayList<Step>();

        /**
         * While this thread is alive, runWorker builds and sends nothing.
         */
        public static Thread worker;

        public final void transact(Protocol protocol) throws InvalidArgumentException {
            ServiceClient.instance.listenerBinder.addListener(this);
            ServiceClient client = ServiceClient.instance;
            Parcel payload = protocol.data;
            // When local, the package name is left out of the header.
            boolean local = client.enabled && client.callingPid.get() != null;
            Parcel parcel = Parcel.obtain();
            try {
                IBinder binder = client.getBinder();
                if (!local) {
                    parcel.writeString(client.packageName);
                }
                parcel.writeInt(257);
                if (payload != null) {
                    parcel.appendFrom(payload, 0, payload.dataSize());
                }
                // Sends the package name (unless local), then 257, then the payload bytes, with
                // code 4 and no reply parcel; the result arrives later through handle.
                binder.transact(4, parcel, null, 0);
            } catch (SecurityException e) {
                throw new InvalidArgumentException("no permission!");
            } catch (RemoteException e) {
                Log.e("ERROR", "master controller service down !");
                // A dead remote drops the client's binder before the failure is reported as
                // InvalidArgumentException.
                client.clearBinder();
                throw new InvalidArgumentException();
            } finally {
                // Only the header parcel is recycled here; runWorker resets the payload.
                parcel.recycle();
            }
        }

        @Override
        public final int getType() {
            return 513;
        }

        @Override
        public final void handle(Parcel reply) {
            ServiceClient.instance.listenerBinder.removeListener(this);
            int readInt = reply.readInt();
            // 233 counts as success like 0: a reply of 233 calls onPrintSuccess, while a reply of
            // 5 calls onPrintFailed.
            int code = readInt == 233 ? 0 : readInt;
            // handle requires this task to be an APOS_A8_Print.PrintTask.
            APOS_A8_Print.PrintTask task = (APOS_A8_Print.PrintTask) this;
            DateUtil.warmUp();
            if (code == 0) {
                task.outer.onPrintSuccess();
            } else {
                task.outer.onPrintFailed("打印失败");
            }
        }

        public final void runWorker() throws InvalidArgumentException {
            // The class lock serialises every runWorker, since they all share Protocol.instance.
            synchronized (CommandTask.class) {
                if (worker == null || !worker.isAlive()) {
                    Protocol protocol = Protocol.instance;
                    protocol.reset();
                    protocol.data = Parcel.obtain();
                    protocol.data.writeInt(protocol.version);
                    try {
                        for (Step step: pendingSteps) {
                            step.run(protocol);
                        }
                        execute(protocol);
                        transact(protocol);
                    } catch (InvalidArgumentException ex) {
                        throw ex;
                    } catch (NotConnectedException ex) {
                        // nothing is sent when there is no command buffer
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    } finally {
                        // Always runs, so the shared parcel never outlives one call.
                        protocol.reset();
                    }
                }
            }
        }
    }
}
