/*
 * Receives a two-int event over Binder and forwards it to notifyEvent on the SmartCardHolder's
 * notifier. The constructor attaches the descriptor so that same-process lookups return this stub.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.device.events.SmartCardHolder;

public interface ISmartCardReaderListener
    extends IInterface
{

    public abstract int notifyEvent(int slot, int result);

    public static abstract class SmartCardReaderListenerStub extends Binder
        implements ISmartCardReaderListener
    {

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch(i)
            {
            default:
                return super.onTransact(i, parcel, parcel1, j);

            // The descriptor query returns early, so only the string is written and the reply
            // lines below are skipped.
            case 1598968902: 
                parcel1.writeString("com.calsadex.sdk.device.aidl.ISmartCardReaderListener");
                return true;

            case 1:
                parcel.enforceInterface("com.calsadex.sdk.device.aidl.ISmartCardReaderListener");
                // Slot and then result must be read in the order the sender wrote them; swapping
                // the reads would swap the values passed on.
                int k = parcel.readInt();
                int l = parcel.readInt();
                // The only implementation of this stub is the card holder's notifier.
                ((SmartCardHolder.CardNotifier)this).notifyEvent(k, l);
                break;
            }
            // Each handled code-1 call replies with a no-exception header and a 0 int, whatever
            // notifyEvent returns.
            parcel1.writeNoException();
            parcel1.writeInt(0);
            return true;
        }

        public SmartCardReaderListenerStub()
        {
            attachInterface(this, "com.calsadex.sdk.device.aidl.ISmartCardReaderListener");
        }
    }

}
