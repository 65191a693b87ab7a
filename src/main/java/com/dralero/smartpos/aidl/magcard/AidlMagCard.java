/*
 * Binder interface whose calls open and close the service, start a swipe with a timeout and a
 * listener, stop it, set a prompt tone and get an int back, and start a swipe that takes a boolean
 * and two ints. Stub decodes incoming parcels into calls on its abstract methods, and Proxy
 * encodes calls into parcels in the same argument order. Both swipe calls pass an
 * AidlMagCardListener binder, so the service can later call back to the caller with results. The
 * codes are fixed integers from 1 to 6 rather than offsets, and both sides must use the same ones.
 */
package com.dralero.smartpos.aidl.magcard;

import android.os.IInterface;

public interface AidlMagCard extends android.os.IInterface
{
  public static abstract class Stub extends android.os.Binder implements com.dralero.smartpos.aidl.magcard.AidlMagCard
  {
    public static final java.lang.String DESCRIPTOR = "com.dralero.smartpos.aidl.magcard.AidlMagCard";
    /**
     * These codes are fixed literals. The Proxy methods pass the same literals to transact rather
     * than these constants, so any change here must also be made in each Proxy method.
     */
    public static final int TRANSACTION_SwipeCardEncryptByTDK = 6;
    public static final int TRANSACTION_close = 2;
    public static final int TRANSACTION_open = 1;
    public static final int TRANSACTION_setPromptTone = 5;
    public static final int TRANSACTION_stopSwipeCard = 4;
    public static final int TRANSACTION_swipeCard = 3;

    public Stub()
    {
      // Registering under the descriptor makes asInterface return this object itself, not a Proxy,
      // for callers in the same process.
      attachInterface(this, "com.dralero.smartpos.aidl.magcard.AidlMagCard");
    }

    public static com.dralero.smartpos.aidl.magcard.AidlMagCard asInterface(android.os.IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface iin = binder.queryLocalInterface("com.dralero.smartpos.aidl.magcard.AidlMagCard");
      // A local interface of another type falls through to a Proxy, so the cast below cannot fail.
      if ((iin != null) && ((iin instanceof com.dralero.smartpos.aidl.magcard.AidlMagCard)))
        return (com.dralero.smartpos.aidl.magcard.AidlMagCard)iin;
      return new com.dralero.smartpos.aidl.magcard.AidlMagCard.Stub.Proxy(binder);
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
      // Any code that is not listed goes to Binder's own handling; putting default first does not
      // change which case matches.
      default:
        return super.onTransact(code, data, reply, flags);
      // interface descriptor query
      case 1598968902:
        reply.writeString("com.dralero.smartpos.aidl.magcard.AidlMagCard");
        return true;
      case 1:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCard");
        open();
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCard");
        close();
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCard");
        // Arguments are read in the order the Proxy wrote them: timeout first, then the listener
        // binder. asInterface turns that binder into a local object or a Proxy, and a null binder
        // gives a null listener.
        swipeCard(data.readInt(), com.dralero.smartpos.aidl.magcard.AidlMagCardListener.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 4:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCard");
        stopSwipeCard();
        reply.writeNoException();
        return true;
      case 5:
        data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCard");
        // The result is written after writeNoException because the Proxy reads the exception
        // header before it reads the int.
        int result = setPromptTone(data.readInt());
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      // Code 6 has no body inside the switch, so it leaves the switch and is handled by the lines
      // below. No other code reaches them, because every other case returns.
      case 6:
      }
      data.enforceInterface("com.dralero.smartpos.aidl.magcard.AidlMagCard");
      // The boolean travels as an int, and any nonzero value means true. The Proxy sends it as 1
      // or 0.
      boolean enabled = data.readInt() != 0;
      // Java evaluates arguments left to right, so the two readInt calls take value1 and then
      // value2, in the order the Proxy wrote them.
      SwipeCardEncryptByTDK(enabled, data.readInt(), data.readInt(), com.dralero.smartpos.aidl.magcard.AidlMagCardListener.Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    }

    public static class Proxy
      implements com.dralero.smartpos.aidl.magcard.AidlMagCard
    {
      public android.os.IBinder mRemote;

      public Proxy(android.os.IBinder remote)
      {
        this.mRemote = remote;
      }

      public void SwipeCardEncryptByTDK(boolean enabled, int value1, int value2, com.dralero.smartpos.aidl.magcard.AidlMagCardListener listener)
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCard");
          data.writeInt(enabled ? 1 : 0);
          data.writeInt(value1);
          data.writeInt(value2);
          // A null listener is sent as a null binder, and the Stub turns it back into a null
          // listener through asInterface.
          android.os.IBinder binder = null;
          if (listener != null)
            binder = listener.asBinder();
          data.writeStrongBinder(binder);
          this.mRemote.transact(6, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          // Both pooled parcels are returned even when transact or readException throws.
          data.recycle();
        }
      }

      public android.os.IBinder asBinder()
      {
        return this.mRemote;
      }

      public void close()
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCard");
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

      public java.lang.String getInterfaceDescriptor()
      {
        return "com.dralero.smartpos.aidl.magcard.AidlMagCard";
      }

      public void open()
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCard");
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

      public int setPromptTone(int tone)
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCard");
          data.writeInt(tone);
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          // The int in the reply is the service's result; the tone parameter is reused only to
          // hold it.
          tone = reply.readInt();
          return tone;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void stopSwipeCard()
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCard");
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

      public void swipeCard(int timeout, com.dralero.smartpos.aidl.magcard.AidlMagCardListener listener)
        throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dralero.smartpos.aidl.magcard.AidlMagCard");
          data.writeInt(timeout);
          android.os.IBinder binder = null;
          if (listener != null)
            binder = listener.asBinder();
          data.writeStrongBinder(binder);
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
    }
  }

  public void SwipeCardEncryptByTDK(boolean enabled, int value1, int value2, com.dralero.smartpos.aidl.magcard.AidlMagCardListener listener) throws android.os.RemoteException;

  public void close() throws android.os.RemoteException;

  public void open() throws android.os.RemoteException;

  public int setPromptTone(int tone) throws android.os.RemoteException;

  public void stopSwipeCard() throws android.os.RemoteException;

  public void swipeCard(int timeout, com.dralero.smartpos.aidl.magcard.AidlMagCardListener listener) throws android.os.RemoteException;
}
