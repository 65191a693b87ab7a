/*
 * Callback interface that a swipe call hands to the service, so results flow back across processes
 * with the roles reversed: the caller owns the Stub and the service holds a Proxy. Five callbacks
 * report outcomes named timeout, exception with an int code, success with track data, fail and
 * cancel. Only success carries an object, sent as a presence flag followed by a TrackData written
 * field by field. The codes are fixed literals from 1 to 5, and the Proxy passes the same
 * literals, so both must change together.
 */
package com.dralero.smartpos.aidl.magcard;

import android.os.IInterface;

public interface AidlMagCardListener extends android.os.IInterface
{
  public static abstract class Stub extends android.os.Binder implements com.dralero.smartpos.aidl.magcard.AidlMagCardListener
  {
    public static final java.lang.String DESCRIPTOR = "com.dralero.smartpos.aidl.magcard.AidlMagCardListener";
    public static final int TRANSACTION_onCancelSwipeCard = 5;
    public static final int TRANSACTION_onSwipeCardException = 2;
    public static final int TRANSACTION_onSwipeCardFail = 4;
    public static final int TRANSACTION_onSwipeCardSuccess = 3;
    public static final int TRANSACTION_onSwipeCardTimeout = 1;

    public Stub()
    {
      // Registering under the descriptor lets asInterface on the service side return this object
      // directly when caller and service share a process.
      attachInterface(this, "com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
    }

    public static com.dralero.smartpos.aidl.magcard.AidlMagCardListener asInterface(android.os.IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface iin = binder.queryLocalInterface("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
      // A local interface of another type is not cast; the binder is wrapped in a Proxy instead.
      if ((iin != null) && ((iin instanceof com.dralero.smartpos.aidl.magcard.AidlMagCardListener)))
        return (com.dralero.smartpos.aidl.magcard.AidlMagCardListener)iin;
      return new com.dralero.smartpos.aidl.magcard.AidlMagCardListener.Stub.Proxy(binder);
    }

    public android.os.IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
      throws android.os.RemoteException
    {
      switch (code)
      {
      default:
        return super.onTransact(code, data, reply, flags);
      // interface descriptor query
      case 1598968902:
        reply.writeString("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
        return true;
      case 1:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
        onSwipeCardTimeout();
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
        // The error code is the only argument and is read as one int, matching what the Proxy's
        // onSwipeCardException writes.
        onSwipeCardException(data.readInt());
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
        // A leading 0 means the sender passed null, so onSwipeCardSuccess must accept a null
        // TrackData. A 1 means the eight strings follow, and TrackData's parcel constructor reads
        // them in its own write order.
        com.dralero.smartpos.aidl.magcard.TrackData trackData = data.readInt() != 0 ? com.dralero.smartpos.aidl.magcard.TrackData.CREATOR.createFromParcel(data) : null;
        onSwipeCardSuccess(trackData);
        reply.writeNoException();
        return true;
      case 4:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
        onSwipeCardFail();
        reply.writeNoException();
        return true;
      // Code 5 leaves the switch and runs the lines below, which only it reaches because every
      // other case returns.
      case 5:
      }
      data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
      onCancelSwipeCard();
      reply.writeNoException();
      return true;
    }

    public static class Proxy
      implements com.dralero.smartpos.aidl.magcard.AidlMagCardListener
    {
      public android.os.IBinder mRemote;

      public Proxy(android.os.IBinder remote)
      {
        this.mRemote = remote;
      }

      public android.os.IBinder asBinder()
      {
        return this.mRemote;
      }

      public java.lang.String getInterfaceDescriptor()
      {
        return "com.dralero.smartpos.aidl.magcard.AidlMagCardListener";
      }

      public void onCancelSwipeCard()
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
          // Flags 0 makes this a blocking call that waits for the reply. readException then
          // rethrows, in the service that invoked the callback, any exception the caller's
          // callback threw.
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onSwipeCardException(int errorCode)
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
          data.writeInt(errorCode);
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onSwipeCardFail()
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onSwipeCardSuccess(com.dralero.smartpos.aidl.magcard.TrackData trackData)
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
          // The 1 or 0 flag lets the receiving Stub tell a null trackData from an object; without
          // it the Stub could not know whether to read the strings.
          if (trackData != null)
          {
            data.writeInt(1);
            trackData.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onSwipeCardTimeout()
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCardListener");
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }

  public void onCancelSwipeCard() throws android.os.RemoteException;

  public void onSwipeCardException(int errorCode) throws android.os.RemoteException;

  public void onSwipeCardFail() throws android.os.RemoteException;

  public void onSwipeCardSuccess(com.dralero.smartpos.aidl.magcard.TrackData trackData) throws android.os.RemoteException;

  public void onSwipeCardTimeout() throws android.os.RemoteException;
}
