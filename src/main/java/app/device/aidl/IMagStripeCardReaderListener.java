/*
 * Server-side stub that receives a card-reader notification over Binder and marks the owning
 * PrinterHolder as running. The constructor attaches the descriptor so that same-process lookups
 * find this object.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.device.events.PrinterHolder;

public interface IMagStripeCardReaderListener
	extends IInterface
{
	public static abstract class MagStripeCardReaderListenerStub extends Binder
		implements IMagStripeCardReaderListener
	{
		
		public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
	        throws RemoteException
	    {
	        boolean flag1;
	        switch(i)
	        {
	        default:
	            flag1 = super.onTransact(i, parcel, parcel1, j);
	            break;
	        // Descriptor query: the reply holds only the descriptor string, with no exception
	        // header.
	        case 1598968902: 
				parcel1.writeString("com.calsadex.sdk.device.aidl.IMagStripeCardReaderListener");
				flag1 = true;
				break;
	        case 1:
				parcel.enforceInterface("com.calsadex.sdk.device.aidl.IMagStripeCardReaderListener");
				// The only implementation of this stub is the holder's listener; the notification flags its holder.
				PrinterHolder.MagStripeListenerImpl magstripelistenerimpl = (PrinterHolder.MagStripeListenerImpl)this;
				Log.e(magstripelistenerimpl.holder.tag, "magStripeCardNotify");
				PrinterHolder printerholder = magstripelistenerimpl.holder;
				// The flag is set on the holder object itself, so code reading running on that
				// holder sees the notification; the request is read for no arguments.
				printerholder.running = true;
				parcel1.writeNoException();
				// The reply is the no-exception header followed by a 0 int, which the caller reads
				// as the return value.
				parcel1.writeInt(0);
				flag1 = true;
				break;
	        }
	        return flag1;
	    }
		
		public MagStripeCardReaderListenerStub()
	    {
	        attachInterface(this, "com.calsadex.sdk.device.aidl.IMagStripeCardReaderListener");
	    }
		
		public IBinder asBinder()
	    {
	        return this;
	    }
		
	}

}
