/*
 * Binder plumbing for the IFileSystemWrapper descriptor. asInterface turns an IBinder into the
 * interface, either the local implementation or a proxy whose only member returns the binder.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IFileSystemWrapper
    extends IInterface
{

    public static abstract class FileSystemWrapperStub extends Binder
        implements IFileSystemWrapper
    {

        public static IFileSystemWrapper asInterface(IBinder ibinder)
        {
            // A null binder yields null, not a proxy, so the caller must check the result before
            // use.
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.calsadex.sdk.device.aidl.IFileSystemWrapper");
            if(iinterface != null && (iinterface instanceof IFileSystemWrapper))
                return (IFileSystemWrapper)iinterface;
            else
                return new FileSystemWrapperProxy(ibinder);
        }

        public static class FileSystemWrapperProxy
            implements IFileSystemWrapper
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;

            public FileSystemWrapperProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
