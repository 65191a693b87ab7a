/*
 * Client side of a binder interface for fetching and registering service binders. asInterface
 * turns an IBinder into either an implementation in the same process or a ServiceManagerProxy.
 * Each proxy method writes its arguments into a pooled Parcel, sends a numbered synchronous
 * transaction (3 for getService, 13 for addService) and unmarshals the reply. When transact
 * reports that the code was not handled and the static defaultImpl is set, the same call is
 * repeated on defaultImpl. Both parcels are recycled after success and after any thrown error.
 */
package jaltedex.service.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceManager2 extends IInterface {
    abstract class ServiceManagerStub extends Binder implements ServiceManager2 {
        public static ServiceManager2 getDefaultImpl() {
            return ServiceManagerProxy.defaultImpl;
        }

        /**
         * A null binder gives null. A binder whose local interface under the descriptor is already
         * a ServiceManager2 is returned as is, so no marshalling happens. Any other binder is
         * wrapped in a new proxy.
         */
        public static ServiceManager2 asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.jaltedex.service.aidl.IServiceManager");
            if(iin != null && iin instanceof ServiceManager2) {
                return ((ServiceManager2)iin);
            }

            return new ServiceManagerProxy(obj);
        }

        public static class ServiceManagerProxy implements ServiceManager2 {
            /**
             * Shared by every proxy of this interface and null until something assigns it, so the
             * fallback branches run only after that assignment.
             */
            public static ServiceManager2 defaultImpl;
            public IBinder remote;

            public ServiceManagerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public IBinder getService() throws RemoteException {
                Parcel _reply;
                IBinder service;
                Parcel _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.jaltedex.service.aidl.IServiceManager");
                    // fall back to the default implementation when the remote side does not handle the call
                    if(!this.remote.transact(3, _data, _reply, 0) && ServiceManagerStub.getDefaultImpl() != null) {
                        service = ((ServiceManagerProxy) ServiceManagerProxy.defaultImpl).getService();
                    }
                    else {
                        // Rethrows any exception the service recorded in the reply. It must run
                        // before the binder is read, because the exception header comes first in
                        // the reply.
                        _reply.readException();
                        service = _reply.readStrongBinder();
                    }
                }
                catch(Throwable e) {
                    _reply.recycle();
                    _data.recycle();
                    throw e;
                }

                _reply.recycle();
                _data.recycle();
                return service;
            }

            public void addService(Bundle bundle, IBinder service) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.jaltedex.service.aidl.IServiceManager");
                    // Nullable Bundle encoding: a leading 1 means Bundle data follows, and a lone
                    // 0 means null. The receiver reads the flag first, so addService(null, b)
                    // sends the token, 0 and then b.
                    if(bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    _data.writeStrongBinder(service);
                    if(!this.remote.transact(13, _data, _reply, 0) && ServiceManagerStub.getDefaultImpl() != null) {
                        ((ServiceManagerProxy) ServiceManagerProxy.defaultImpl).addService(bundle, service);
                    }
                    else {
                        _reply.readException();
                    }
                }
                catch(Throwable e) {
                    _reply.recycle();
                    _data.recycle();
                    throw e;
                }

                _reply.recycle();
                _data.recycle();
            }
        }

    }

}
