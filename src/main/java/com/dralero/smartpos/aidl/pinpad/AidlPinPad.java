/*
 * Defines a cross-process pinpad service contract and both ends of its Android Binder transport:
 * an abstract Stub that a service subclasses to receive calls, and a nested Proxy that client code
 * uses to send them. A client turns an IBinder into an AidlPinPad with Stub.asInterface. Each
 * Proxy method writes the interface token and its arguments into a Parcel in a fixed order and
 * sends them with that method's numeric code in a synchronous transact. On the service side,
 * Stub.onTransact checks the token, reads the arguments back in the same order, calls the concrete
 * implementation and writes the result into the reply. The code constants and the per-method write
 * and read order are the whole wire protocol, so the Proxy and onTransact must agree on them
 * exactly.
 */
package com.dralero.smartpos.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method can throw RemoteException because a call through the Proxy can fail in the Binder
 * transport. When asInterface hands back the Stub itself because caller and service share a
 * process, the methods run as plain Java calls and no Parcel is involved.
 */
public interface AidlPinPad extends IInterface {
    /**
     * Takes and returns nothing. Over Binder it is a token-only request whose reply holds just the
     * exception header, so the caller learns only whether the service side threw.
     */
    void stopGetPin() throws RemoteException;

    /**
     * The result crosses as a length-prefixed byte array. Parcel writes a null array as length -1
     * and rebuilds it as null, so a null returned by the implementation reaches the client as
     * null, not as an empty array.
     */
    byte[] getRandom() throws RemoteException;

    /**
     * Sent as byte, array, byte, byte in this declaration order. The boolean result travels back
     * as an int 1 or 0.
     */
    boolean disperseWkey(byte wkey_type, byte[] wk, byte keySeg, byte isSetKcv) throws RemoteException;

    boolean disperseMkey(byte[] mk, byte keySeg) throws RemoteException;

    /**
     * The first argument travels as a full 32-bit int. keySeg travels as a single byte, so the two
     * are read with different Parcel calls on the service side.
     */
    boolean disperseSM4Mkey(int pinKeyType, byte[] mk, byte keySeg) throws RemoteException;

    void confirmGetPin() throws RemoteException;

    /**
     * Nothing comes back in the reply. pinInfo may be null and is sent behind a presence marker.
     * The callback is passed as a binder, which gives the service a live handle into the caller's
     * process.
     */
    void getPin(PinInfo pinInfo, PinPadInputPinCallback aidlPinPadInputPinCallback) throws RemoteException;

    /**
     * MacInfo is sent behind a presence marker ahead of its own fields, so a null macInfo reaches
     * the implementation as null rather than failing to marshal.
     */
    byte[] getMac(MacInfo macInfo) throws RemoteException;

    /**
     * Two single bytes precede two byte arrays on the wire. Either array may be null and arrives
     * as null.
     */
    byte[] enCryptData(byte encMode, byte pinkeyType, byte[] data, byte[] initVec) throws RemoteException;

    /**
     * Either string may be null. Parcel keeps a null string distinct from an empty one across the
     * call.
     */
    boolean display(String text1, String text2) throws RemoteException;

    String getPinPadSn(int projectNo) throws RemoteException;

    boolean openPinpadKeyboard() throws RemoteException;

    boolean closePinpadKeyboard() throws RemoteException;

    /**
     * The int is returned exactly as the implementation produced it, with no conversion to
     * boolean, unlike the neighbouring keyboard open and close calls.
     */
    int pinpadKeyboardState() throws RemoteException;

    boolean open(int i) throws RemoteException;

    boolean close() throws RemoteException;

    /**
     * The single-byte result is written with writeByte and read with readByte, so its full signed
     * range of -128 to 127 survives the trip.
     */
    byte rfCardStatus() throws RemoteException;

    byte[] rfCardReset() throws RemoteException;

    byte[] rfCardApdu(byte[] data) throws RemoteException;

    boolean rfCardHalt() throws RemoteException;

    /**
     * The boolean argument is sent as int 1 or 0. The receiver maps any non-zero int to true.
     */
    boolean setKeyVoice(boolean z) throws RemoteException;

    boolean downKEY(byte[] encryKEY) throws RemoteException;

    boolean downTMK(byte[] EWK, byte[] checkValue, byte keylen) throws RemoteException;

    boolean downTek(byte keyIdx, byte[] enkey, byte[] kcv) throws RemoteException;

    /**
     * Three single bytes go first, then two arrays. oldKeyId is forwarded as a whole byte array,
     * not as a single byte.
     */
    boolean downloadKEKEncryptKEK(byte targetKeyId, byte targetKeyType, byte targetKeyAlg, byte[] keyValue, byte[] oldKeyId) throws RemoteException;

    /**
     * Seven arguments of three kinds. The int checkType is written last, after both arrays, and
     * the service reads it last.
     */
    boolean downloadKekEncryptedWKey(byte srcKeyType, byte srcKeyId, byte targetKeyId, byte targetKeyType, byte[] encryptedKeyValue, byte[] checkValue, int checkType) throws RemoteException;

    boolean downloadKekEncryptedMKey(byte srcKeyType, byte srcKeyId, byte[] encryptedKeyValue, byte[] checkValue, int checkType) throws RemoteException;

    /**
     * Its code, 26, is numbered before the codes of the two download methods declared above it.
     * Calls are routed by the constants, not by declaration order, so this mismatch changes
     * nothing.
     */
    String getPinPadSnFromProject(int projectNo, int eachProjectNo) throws RemoteException;

    /**
     * The listener is passed as a binder, just like the PIN callbacks. The reply carries no
     * result.
     */
    void startSign(String sign, OnSignListener onSignListener) throws RemoteException;

    boolean stopSign() throws RemoteException;

    /**
     * Marshalled like getPin, with userTime appended after the callback binder.
     */
    void getPinWithTime(PinInfo pinInfo, PinPadInputPinCallback aidlPinPadInputPinCallback, int userTime) throws RemoteException;

    /**
     * Both arguments are single bytes. The result is a raw byte array, whereas getPinPadSn returns
     * a String.
     */
    byte[] getPinPadSnfromExternal(byte pinKeyType, byte projectNo) throws RemoteException;

    boolean setPinpadCancelMode(byte activeKey) throws RemoteException;

    byte[] getHardWareSN() throws RemoteException;

    byte[] getMacForSNK(String str, String str2) throws RemoteException;

    void setInnerPinpadBeep(boolean z) throws RemoteException;

    /**
     * The leading boolean crosses as an int, then cfg as a byte, then data and iv as arrays.
     * decryptByTDK uses the identical layout under its own code.
     */
    byte[] encryptByTDK(boolean z, byte cfg, byte[] data, byte[] iv) throws RemoteException;

    byte[] decryptByTDK(boolean z, byte cfg, byte[] data, byte[] iv) throws RemoteException;

    /**
     * The wire layout is byte, byte, byte, array, array. Both ends of the transport match
     * arguments by position, never by name.
     */
    boolean loadTekEncryptedMainkey(byte tekIndex, byte mkeyUsage, byte mkeyType, byte[] encryptedMak, byte[] checkValue) throws RemoteException;

    boolean loadTekEncryptedWorkKey(byte tekIndex, byte keyName, byte keyType, byte[] encryptedWKey, byte[] checkValue) throws RemoteException;

    /**
     * The boolean goes as an int and the mode as a byte, followed by a single data array. There is
     * no second array, unlike the TDK calls.
     */
    byte[] encryptDataUseSM4(boolean iskeyIndex, byte algorithmMode, byte[] data) throws RemoteException;

    byte[] decryptDataUseSM4(boolean iskeyIndex, byte algorithmMode, byte[] data) throws RemoteException;

    /**
     * Three single bytes in, one byte array out.
     */
    byte[] getCheckValue(byte keyType, byte appointInfoIndex, byte keyIndex) throws RemoteException;

    /**
     * A single int argument and a byte-array result. A null result arrives as null.
     */
    byte[] dukptDerivedKey(int ksn_type) throws RemoteException;

    /**
     * Unlike getPin, the int keyId is written before the PinInfo presence marker, so both the
     * Proxy and onTransact handle it first.
     */
    void getDukptPin(int keyId, PinInfo pinInfo, PinPadInputPinCallback aidlPinPadInputPinCallback) throws RemoteException;

    /**
     * The data array precedes the int mode on the wire.
     */
    byte[] getDukptMac(byte[] databuf, int mode) throws RemoteException;

    /**
     * Service side. A concrete subclass implements the interface methods. Binder delivers each
     * incoming transaction to onTransact, which unpacks the arguments and calls those methods on
     * this same object.
     */
    public static abstract class Stub extends Binder implements AidlPinPad{
        /**
         * Every Proxy call writes this token first and every onTransact case enforces it, so
         * changing it on one side only makes every call fail. The constructor also registers this
         * Stub under it for same-process lookup. The INTERFACE_TRANSACTION case writes a literal
         * copy of it, and the two must stay equal.
         */
        public static final String DESCRIPTOR = "com.dralero.smartpos.aidl.pinpad.AidlPinPad";
        /**
         * Codes 1 to 46 identify the methods on the wire, starting at Binder's first call code.
         * Each Proxy method sends its constant and onTransact switches on it. Renumbering a
         * constant on one side only would route calls to a different method, or to the default
         * branch.
         */
        public static final int TRANSACTION_stopGetPin = 1;
        public static final int TRANSACTION_getRandom = 2;
        public static final int TRANSACTION_disperseWkey = 3;
        public static final int TRANSACTION_disperseMkey = 4;
        public static final int TRANSACTION_disperseSM4Mkey = 5;
        public static final int TRANSACTION_confirmGetPin = 6;
        public static final int TRANSACTION_getPin = 7;
        public static final int TRANSACTION_getMac = 8;
        public static final int TRANSACTION_enCryptData = 9;
        public static final int TRANSACTION_display = 10;
        public static final int TRANSACTION_getPinPadSn = 11;
        public static final int TRANSACTION_openPinpadKeyboard = 12;
        public static final int TRANSACTION_closePinpadKeyboard = 13;
        public static final int TRANSACTION_pinpadKeyboardState = 14;
        public static final int TRANSACTION_open = 15;
        public static final int TRANSACTION_close = 16;
        public static final int TRANSACTION_rfCardStatus = 17;
        public static final int TRANSACTION_rfCardReset = 18;
        public static final int TRANSACTION_rfCardApdu = 19;
        public static final int TRANSACTION_rfCardHalt = 20;
        public static final int TRANSACTION_setKeyVoice = 21;
        public static final int TRANSACTION_downKEY = 22;
        public static final int TRANSACTION_downTMK = 23;
        public static final int TRANSACTION_downTek = 24;
        public static final int TRANSACTION_downloadKEKEncryptKEK = 25;
        public static final int TRANSACTION_getPinPadSnFromProject = 26;
        /**
         * The MKey download is 27 and the WKey download is 28, the reverse of their order in the
         * interface. The Proxy and onTransact both refer to these same constants, so they agree.
         */
        public static final int TRANSACTION_downloadKekEncryptedMKey = 27;
        public static final int TRANSACTION_downloadKekEncryptedWKey = 28;
        public static final int TRANSACTION_startSign = 29;
        public static final int TRANSACTION_stopSign = 30;
        public static final int TRANSACTION_getPinWithTime = 31;
        public static final int TRANSACTION_getPinPadSnfromExternal = 32;
        public static final int TRANSACTION_setPinpadCancelMode = 33;
        public static final int TRANSACTION_getHardWareSN = 34;
        public static final int TRANSACTION_getMacForSNK = 35;
        public static final int TRANSACTION_setInnerPinpadBeep = 36;
        public static final int TRANSACTION_encryptByTDK = 37;
        public static final int TRANSACTION_decryptByTDK = 38;
        public static final int TRANSACTION_loadTekEncryptedMainkey = 39;
        public static final int TRANSACTION_loadTekEncryptedWorkKey = 40;
        public static final int TRANSACTION_encryptDataUseSM4 = 41;
        public static final int TRANSACTION_decryptDataUseSM4 = 42;
        public static final int TRANSACTION_getCheckValue = 43;
        public static final int TRANSACTION_dukptDerivedKey = 44;
        public static final int TRANSACTION_getDukptPin = 45;
        public static final int TRANSACTION_getDukptMac = 46;

        /**
         * attachInterface stores this object together with DESCRIPTOR, so queryLocalInterface on
         * this Binder returns it. Without this, asInterface would wrap even a local Stub in a
         * Proxy and marshal every call through Parcels.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If the binder belongs to a Stub in this process, that
         * Stub itself is returned and calls are direct. For a binder from another process,
         * queryLocalInterface yields null and the binder is wrapped in a new Proxy. Each call on
         * that path allocates a fresh Proxy, so callers that reuse the result avoid repeated
         * allocation.
         */
        public static AidlPinPad asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // The instanceof test keeps an object registered under the same descriptor that
                // does not implement AidlPinPad from being cast. Such an object is wrapped in a
                // Proxy instead.
                return (AidlPinPad) (iin != null && iin instanceof AidlPinPad ? (AidlPinPad) iin : new AidlPinPad.Stub.Proxy(obj));
            }
        }

        /**
         * The Stub is itself the Binder, so it returns this. The Proxy's asBinder returns the
         * remote handle instead.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Called for every incoming transaction. Each case enforces the token and reads the
         * arguments in exactly the order the matching Proxy method wrote them. It then calls the
         * implementation, writes the no-exception header and then any result, and reports the code
         * as handled. Nothing here catches exceptions thrown by the implementation, so they
         * propagate out of this method.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            boolean handled;
            switch (code) {
                case TRANSACTION_stopGetPin:
                    // enforceInterface throws SecurityException when the first token in the parcel
                    // is not DESCRIPTOR. A parcel meant for another interface is therefore
                    // rejected before any argument is read.
                    data.enforceInterface(descriptor);
                    this.stopGetPin();
                    // The header must be written before any result, because the client calls
                    // readException first and reads the payload only afterwards.
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_getRandom:
                    data.enforceInterface(descriptor);
                    byte[] result2 = this.getRandom();
                    reply.writeNoException();
                    // The Proxy rebuilds the array from the length prefix written here. A null
                    // result is written as length -1 and read back as null.
                    reply.writeByteArray(result2);
                    handled = true;
                    break;
                case TRANSACTION_disperseWkey:
                    data.enforceInterface(descriptor);
                    // Reads follow the Proxy's write order: type byte, key array, segment byte,
                    // KCV flag byte. Swapping two of these reads would misassign the values or
                    // misread the array length, shifting every later field.
                    byte wkeyType = data.readByte();
                    byte[] wkey = data.createByteArray();
                    byte wkeySeg = data.readByte();
                    byte isSetKcv = data.readByte();
                    boolean _result = this.disperseWkey(wkeyType, wkey, wkeySeg, isSetKcv);
                    reply.writeNoException();
                    // The boolean goes back as int 1 or 0. The Proxy turns any non-zero value into
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_disperseMkey:
                    data.enforceInterface(descriptor);
                    byte[] mkey = data.createByteArray();
                    byte mkeySeg = data.readByte();
                    boolean _result1 = this.disperseMkey(mkey, mkeySeg);
                    reply.writeNoException();
                    reply.writeInt(_result1 ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_disperseSM4Mkey:
                    data.enforceInterface(descriptor);
                    // The first value is read as an int to match the Proxy's writeInt, unlike the
                    // byte-sized first arguments of the neighbouring cases.
                    int sm4KeyType = data.readInt();
                    byte[] sm4Mkey = data.createByteArray();
                    byte sm4KeySeg = data.readByte();
                    boolean result = this.disperseSM4Mkey(sm4KeyType, sm4Mkey, sm4KeySeg);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_confirmGetPin:
                    data.enforceInterface(descriptor);
                    this.confirmGetPin();
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_getPin:
                    data.enforceInterface(descriptor);
                    // The Proxy writes 1 before a PinInfo, or a lone 0 in its place when it is
                    // null. A zero here leaves pinInfo null and consumes nothing more for it, so
                    // the callback binder is the next value read.
                    PinInfo pinInfo = null;
                    if (data.readInt() != 0) {
                        pinInfo = (PinInfo) PinInfo.CREATOR.createFromParcel(data);
                    }

                    // readStrongBinder returns the binder the client wrote, or null when the
                    // client passed no callback. asInterface wraps it so the implementation can
                    // call back into the client's process.
                    PinPadInputPinCallback pinCallback = PinPadInputPinCallback.Stub.asInterface(data.readStrongBinder());
                    this.getPin(pinInfo, pinCallback);
                    // Only the exception header is written back. Because the Proxy transacts
                    // synchronously, the client stays blocked until getPin returns here.
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_getMac:
                    data.enforceInterface(descriptor);
                    // Same presence-marker handling as PinInfo in the getPin case. A zero marker
                    // leaves macInfo null for the implementation.
                    MacInfo macInfo = null;
                    if (data.readInt() != 0) {
                        macInfo = (MacInfo) MacInfo.CREATOR.createFromParcel(data);
                    }

                    byte[] mac = this.getMac(macInfo);
                    reply.writeNoException();
                    reply.writeByteArray(mac);
                    handled = true;
                    break;
                case TRANSACTION_enCryptData:
                    data.enforceInterface(descriptor);
                    byte encMode = data.readByte();
                    byte encKeyType = data.readByte();
                    // Each array is read with createByteArray, which allocates a fresh array per
                    // call. A null array from the client arrives as null.
                    byte[] encData = data.createByteArray();
                    byte[] initVec = data.createByteArray();
                    byte[] encrypted = this.enCryptData(encMode, encKeyType, encData, initVec);
                    reply.writeNoException();
                    reply.writeByteArray(encrypted);
                    handled = true;
                    break;
                case TRANSACTION_display:
                    data.enforceInterface(descriptor);
                    // Strings are read in the order the Proxy writes them. A null sent by the
                    // client arrives as null.
                    String text1 = data.readString();
                    String text2 = data.readString();
                    boolean displayed = this.display(text1, text2);
                    reply.writeNoException();
                    reply.writeInt(displayed ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_getPinPadSn:
                    data.enforceInterface(descriptor);
                    int projectNo = data.readInt();
                    // The int is passed to the implementation unchanged, and the String result
                    // goes back with writeString, null included.
                    String pinPadSn = this.getPinPadSn(projectNo);
                    reply.writeNoException();
                    reply.writeString(pinPadSn);
                    handled = true;
                    break;
                case TRANSACTION_openPinpadKeyboard:
                    data.enforceInterface(descriptor);
                    boolean keyboardOpened = this.openPinpadKeyboard();
                    reply.writeNoException();
                    reply.writeInt(keyboardOpened ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_closePinpadKeyboard:
                    data.enforceInterface(descriptor);
                    boolean keyboardClosed = this.closePinpadKeyboard();
                    reply.writeNoException();
                    reply.writeInt(keyboardClosed ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_pinpadKeyboardState:
                    data.enforceInterface(descriptor);
                    int keyboardState = this.pinpadKeyboardState();
                    reply.writeNoException();
                    // The state int is written unchanged, so any value the implementation returns
                    // reaches the client as is.
                    reply.writeInt(keyboardState);
                    handled = true;
                    break;
                case TRANSACTION_open:
                    data.enforceInterface(descriptor);
                    int openParam = data.readInt();
                    // The int argument is read with readInt and passed unchanged. The boolean
                    // result goes back as 1 or 0.
                    boolean opened = this.open(openParam);
                    reply.writeNoException();
                    reply.writeInt(opened ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_close:
                    data.enforceInterface(descriptor);
                    boolean closed = this.close();
                    reply.writeNoException();
                    reply.writeInt(closed ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_rfCardStatus:
                    data.enforceInterface(descriptor);
                    byte cardStatus = this.rfCardStatus();
                    reply.writeNoException();
                    // writeByte stores the byte in a full int slot, and the client's readByte
                    // narrows it back, preserving negative values.
                    reply.writeByte(cardStatus);
                    handled = true;
                    break;
                case TRANSACTION_rfCardReset:
                    data.enforceInterface(descriptor);
                    byte[] resetData = this.rfCardReset();
                    reply.writeNoException();
                    reply.writeByteArray(resetData);
                    handled = true;
                    break;
                case TRANSACTION_rfCardApdu:
                    data.enforceInterface(descriptor);
                    // The APDU bytes arrive as a fresh array. The response array goes back
                    // length-prefixed, and a null response is read by the client as null.
                    byte[] apdu = data.createByteArray();
                    byte[] apduResponse = this.rfCardApdu(apdu);
                    reply.writeNoException();
                    reply.writeByteArray(apduResponse);
                    handled = true;
                    break;
                case TRANSACTION_rfCardHalt:
                    data.enforceInterface(descriptor);
                    boolean halted = this.rfCardHalt();
                    reply.writeNoException();
                    reply.writeInt(halted ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_setKeyVoice:
                    data.enforceInterface(descriptor);
                    // flag is declared in this case, but under Java's switch scoping it stays in
                    // scope for every later case. setInnerPinpadBeep, the TDK cases and the SM4
                    // cases reuse it, so moving or deleting this declaration stops those cases
                    // from compiling.
                    boolean flag = false;
                    // Any non-zero int means true. The Proxy writes 1 for true and 0 for false.
                    if (data.readInt() != 0) {
                        flag = true;
                    }

                    boolean keyVoiceSet = this.setKeyVoice(flag);
                    reply.writeNoException();
                    reply.writeInt(keyVoiceSet ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_downKEY:
                    data.enforceInterface(descriptor);
                    // A single array is read. A null array from the client reaches downKEY as
                    // null.
                    byte[] encryKey = data.createByteArray();
                    boolean keyDownloaded = this.downKEY(encryKey);
                    reply.writeNoException();
                    reply.writeInt(keyDownloaded ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_downTMK:
                    data.enforceInterface(descriptor);
                    // Two arrays and then the key length byte, in the Proxy's order. The length
                    // byte is a separate value and is not derived from either array here.
                    byte[] tmk = data.createByteArray();
                    byte[] tmkCheckValue = data.createByteArray();
                    byte tmkKeyLen = data.readByte();
                    boolean tmkDownloaded = this.downTMK(tmk, tmkCheckValue, tmkKeyLen);
                    reply.writeNoException();
                    reply.writeInt(tmkDownloaded ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_downTek:
                    data.enforceInterface(descriptor);
                    // The index byte is read before both arrays because the Proxy writes it first.
                    byte tekIndex = data.readByte();
                    byte[] tek = data.createByteArray();
                    byte[] tekKcv = data.createByteArray();
                    boolean tekDownloaded = this.downTek(tekIndex, tek, tekKcv);
                    reply.writeNoException();
                    reply.writeInt(tekDownloaded ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_downloadKEKEncryptKEK:
                    data.enforceInterface(descriptor);
                    // Three single bytes are read first.
                    byte kekTargetId = data.readByte();
                    byte kekTargetType = data.readByte();
                    byte kekTargetAlg = data.readByte();
                    byte[] kekValue = data.createByteArray();
                    // oldKekId is read as a byte array, after kekValue, in the same order the
                    // Proxy writes them.
                    byte[] oldKekId = data.createByteArray();
                    boolean kekDownloaded = this.downloadKEKEncryptKEK(kekTargetId, kekTargetType, kekTargetAlg, kekValue, oldKekId);
                    reply.writeNoException();
                    reply.writeInt(kekDownloaded ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_getPinPadSnFromProject:
                    data.enforceInterface(descriptor);
                    // Two ints in the order the Proxy writes them. The String result may be null.
                    int snProjectNo = data.readInt();
                    int eachProjectNo = data.readInt();
                    String projectSn = this.getPinPadSnFromProject(snProjectNo, eachProjectNo);
                    reply.writeNoException();
                    reply.writeString(projectSn);
                    handled = true;
                    break;
                case TRANSACTION_downloadKekEncryptedMKey:
                    data.enforceInterface(descriptor);
                    // The layout for this code is byte, byte, array, array, int. For example, a
                    // source type of 1, an id of 2, a 16-byte value, a 4-byte check value and a
                    // checkType of 0 are consumed in that order. A mismatch with the Proxy's
                    // writes would shift every later field.
                    byte mkSrcKeyType = data.readByte();
                    byte mkSrcKeyId = data.readByte();
                    byte[] mkEncryptedValue = data.createByteArray();
                    byte[] mkCheckValue = data.createByteArray();
                    int mkCheckType = data.readInt();
                    boolean mkDownloaded = this.downloadKekEncryptedMKey(mkSrcKeyType, mkSrcKeyId, mkEncryptedValue, mkCheckValue, mkCheckType);
                    reply.writeNoException();
                    reply.writeInt(mkDownloaded ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_downloadKekEncryptedWKey:
                    data.enforceInterface(descriptor);
                    // Four single bytes precede the two arrays and the trailing int.
                    byte wkSrcKeyType = data.readByte();
                    byte wkSrcKeyId = data.readByte();
                    byte wkTargetKeyId = data.readByte();
                    byte wkTargetKeyType = data.readByte();
                    byte[] wkEncryptedValue = data.createByteArray();
                    byte[] wkCheckValue = data.createByteArray();
                    int wkCheckType = data.readInt();
                    boolean wkDownloaded = this.downloadKekEncryptedWKey(wkSrcKeyType, wkSrcKeyId, wkTargetKeyId, wkTargetKeyType, wkEncryptedValue, wkCheckValue, wkCheckType);
                    reply.writeNoException();
                    reply.writeInt(wkDownloaded ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_startSign:
                    data.enforceInterface(descriptor);
                    // The text is read before the listener binder, matching the Proxy's write
                    // order.
                    String signText = data.readString();
                    // A null listener binder from the client is passed on to the asInterface call.
                    // The reply below carries only the exception header.
                    OnSignListener onSignListener = com.dralero.smartpos.aidl.pinpad.OnSignListener.Stub.asInterface(data.readStrongBinder());
                    this.startSign(signText, onSignListener);
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_stopSign:
                    data.enforceInterface(descriptor);
                    boolean signStopped = this.stopSign();
                    reply.writeNoException();
                    reply.writeInt(signStopped ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_getPinWithTime:
                    data.enforceInterface(descriptor);
                    // Same PinInfo presence-marker handling as in the getPin case.
                    PinInfo timedPinInfo = null;
                    if (data.readInt() != 0) {
                        timedPinInfo = (PinInfo) PinInfo.CREATOR.createFromParcel(data);
                    }

                    PinPadInputPinCallback timedPinCallback = PinPadInputPinCallback.Stub.asInterface(data.readStrongBinder());
                    // userTime is read only after the PinInfo block and the callback binder,
                    // matching the Proxy, which appends it last.
                    int userTime = data.readInt();
                    this.getPinWithTime(timedPinInfo, timedPinCallback, userTime);
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_getPinPadSnfromExternal:
                    data.enforceInterface(descriptor);
                    // Both arguments are single bytes, read in the Proxy's order. The result array
                    // goes back length-prefixed.
                    byte extKeyType = data.readByte();
                    byte extProjectNo = data.readByte();
                    byte[] externalSn = this.getPinPadSnfromExternal(extKeyType, extProjectNo);
                    reply.writeNoException();
                    reply.writeByteArray(externalSn);
                    handled = true;
                    break;
                case TRANSACTION_setPinpadCancelMode:
                    data.enforceInterface(descriptor);
                    // One byte in, a boolean out as int 1 or 0.
                    byte activeKey = data.readByte();
                    boolean cancelModeSet = this.setPinpadCancelMode(activeKey);
                    reply.writeNoException();
                    reply.writeInt(cancelModeSet ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_getHardWareSN:
                    data.enforceInterface(descriptor);
                    byte[] hardwareSn = this.getHardWareSN();
                    reply.writeNoException();
                    reply.writeByteArray(hardwareSn);
                    handled = true;
                    break;
                case TRANSACTION_getMacForSNK:
                    data.enforceInterface(descriptor);
                    // Two strings in write order, and a byte array back. Null strings and a null
                    // result survive the trip as null.
                    String snkSn = data.readString();
                    String snkData = data.readString();
                    byte[] snkMac = this.getMacForSNK(snkSn, snkData);
                    reply.writeNoException();
                    reply.writeByteArray(snkMac);
                    handled = true;
                    break;
                case TRANSACTION_setInnerPinpadBeep:
                    data.enforceInterface(descriptor);
                    // This assignment is required. Jumping straight to this case skips the
                    // initializer in the setKeyVoice case, so flag would otherwise be unassigned.
                    // Each reusing case resets it to false the same way.
                    flag = false;
                    if (data.readInt() != 0) {
                        flag = true;
                    }

                    this.setInnerPinpadBeep(flag);
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_encryptByTDK:
                    data.enforceInterface(descriptor);
                    flag = false;
                    if (data.readInt() != 0) {
                        flag = true;
                    }

                    // After the boolean come the cfg byte, the data array and the iv array,
                    // matching the Proxy's writes. The decryptByTDK case below reads the identical
                    // layout.
                    byte tdkEncCfg = data.readByte();
                    byte[] tdkEncData = data.createByteArray();
                    byte[] tdkEncIv = data.createByteArray();
                    byte[] tdkEncrypted = this.encryptByTDK(flag, tdkEncCfg, tdkEncData, tdkEncIv);
                    reply.writeNoException();
                    reply.writeByteArray(tdkEncrypted);
                    handled = true;
                    break;
                case TRANSACTION_decryptByTDK:
                    data.enforceInterface(descriptor);
                    // flag is reset for the same definite-assignment reason as in the beep case.
                    flag = false;
                    if (data.readInt() != 0) {
                        flag = true;
                    }

                    byte tdkDecCfg = data.readByte();
                    byte[] tdkDecData = data.createByteArray();
                    byte[] tdkDecIv = data.createByteArray();
                    byte[] tdkDecrypted = this.decryptByTDK(flag, tdkDecCfg, tdkDecData, tdkDecIv);
                    reply.writeNoException();
                    reply.writeByteArray(tdkDecrypted);
                    handled = true;
                    break;
                case TRANSACTION_loadTekEncryptedMainkey:
                    data.enforceInterface(descriptor);
                    // Three bytes and then two arrays, read positionally as index, usage, type,
                    // encrypted key and check value.
                    byte mainTekIndex = data.readByte();
                    byte mkeyUsage = data.readByte();
                    byte mkeyType = data.readByte();
                    byte[] encryptedMkey = data.createByteArray();
                    byte[] mkeyCheckValue = data.createByteArray();
                    boolean mainkeyLoaded = this.loadTekEncryptedMainkey(mainTekIndex, mkeyUsage, mkeyType, encryptedMkey, mkeyCheckValue);
                    reply.writeNoException();
                    reply.writeInt(mainkeyLoaded ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_loadTekEncryptedWorkKey:
                    data.enforceInterface(descriptor);
                    // Same positional layout as the main-key case above: three bytes, then the key
                    // array and the check value array.
                    byte workTekIndex = data.readByte();
                    byte keyName = data.readByte();
                    byte keyType = data.readByte();
                    byte[] encryptedWKey = data.createByteArray();
                    byte[] wkeyCheckValue = data.createByteArray();
                    boolean workKeyLoaded = this.loadTekEncryptedWorkKey(workTekIndex, keyName, keyType, encryptedWKey, wkeyCheckValue);
                    reply.writeNoException();
                    reply.writeInt(workKeyLoaded ? 1 : 0);
                    handled = true;
                    break;
                case TRANSACTION_encryptDataUseSM4:
                    data.enforceInterface(descriptor);
                    // flag is reset before reading, as in the earlier cases that reuse it.
                    flag = false;
                    if (data.readInt() != 0) {
                        flag = true;
                    }

                    // Unlike the TDK cases there is no trailing array: only flag, the mode byte
                    // and the data are read.
                    byte sm4EncMode = data.readByte();
                    byte[] sm4EncData = data.createByteArray();
                    byte[] sm4Encrypted = this.encryptDataUseSM4(flag, sm4EncMode, sm4EncData);
                    reply.writeNoException();
                    reply.writeByteArray(sm4Encrypted);
                    handled = true;
                    break;
                case TRANSACTION_decryptDataUseSM4:
                    data.enforceInterface(descriptor);
                    // flag is reset before reading, as in the earlier cases that reuse it.
                    flag = false;
                    if (data.readInt() != 0) {
                        flag = true;
                    }

                    byte sm4DecMode = data.readByte();
                    byte[] sm4DecData = data.createByteArray();
                    byte[] sm4Decrypted = this.decryptDataUseSM4(flag, sm4DecMode, sm4DecData);
                    reply.writeNoException();
                    reply.writeByteArray(sm4Decrypted);
                    handled = true;
                    break;
                case TRANSACTION_getCheckValue:
                    data.enforceInterface(descriptor);
                    // Three single bytes in write order. The check value array goes back
                    // length-prefixed.
                    byte checkKeyType = data.readByte();
                    byte appointInfoIndex = data.readByte();
                    byte checkKeyIndex = data.readByte();
                    byte[] checkValue = this.getCheckValue(checkKeyType, appointInfoIndex, checkKeyIndex);
                    reply.writeNoException();
                    reply.writeByteArray(checkValue);
                    handled = true;
                    break;
                case TRANSACTION_dukptDerivedKey:
                    data.enforceInterface(descriptor);
                    // A single int is read and the derived array is returned. A null result
                    // arrives at the client as null.
                    int ksnType = data.readInt();
                    byte[] derivedKey = this.dukptDerivedKey(ksnType);
                    reply.writeNoException();
                    reply.writeByteArray(derivedKey);
                    handled = true;
                    break;
                case TRANSACTION_getDukptPin:
                    data.enforceInterface(descriptor);
                    // The key id int comes first here, before the PinInfo presence marker, because
                    // the Proxy writes it first. Reading the marker first would consume the key id
                    // as the marker.
                    int dukptKeyId = data.readInt();
                    PinInfo dukptPinInfo = null;
                    if (data.readInt() != 0) {
                        dukptPinInfo = (PinInfo) PinInfo.CREATOR.createFromParcel(data);
                    }

                    PinPadInputPinCallback dukptPinCallback = PinPadInputPinCallback.Stub.asInterface(data.readStrongBinder());
                    this.getDukptPin(dukptKeyId, dukptPinInfo, dukptPinCallback);
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_getDukptMac:
                    data.enforceInterface(descriptor);
                    // The data array is read before the int mode, mirroring the Proxy.
                    byte[] dataBuf = data.createByteArray();
                    int macMode = data.readInt();
                    byte[] dukptMac = this.getDukptMac(dataBuf, macMode);
                    reply.writeNoException();
                    reply.writeByteArray(dukptMac);
                    handled = true;
                    break;
                // The framework sends this code without an interface token, so no enforceInterface
                // is done. The reply is the descriptor literal, which must stay equal to
                // DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dralero.smartpos.aidl.pinpad.AidlPinPad");
                    handled = true;
                    break;
                default:
                    // Unrecognised codes go to Binder.onTransact. It handles the remaining
                    // framework codes and returns false for anything else.
                    handled = super.onTransact(code, data, reply, flags);
            }

            return handled;
        }

        /**
         * Client side. Each method builds a request Parcel, sends it through mRemote with its
         * method's code, blocks until the reply arrives and then unpacks the result. Apart from
         * the remote binder it holds no state.
         */
        public static class Proxy implements AidlPinPad {
            /**
             * The remote binder that every call is sent through. asBinder returns it, so this
             * Proxy can itself be written into another Parcel as a binder.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token the methods write first, so it always matches what onTransact
             * enforces.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * This is the pattern every Proxy method follows. It obtains two pooled Parcels,
             * writes the token and transacts with flags 0. It calls readException to rethrow any
             * exception recorded in the reply. It recycles both Parcels in finally, so they return
             * to the pool even when transact throws.
             */
            public void stopGetPin() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call. transact blocks this thread until the
                    // service's onTransact has returned and the reply is filled.
                    this.mRemote.transact(TRANSACTION_stopGetPin, _data, _reply, 0);
                    // readException throws if the reply's header records an exception from the
                    // service. Otherwise it consumes the header, so the next read sees the result.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public byte[] getRandom() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getRandom, _data, _reply, 0);
                    _reply.readException();
                    // The array is rebuilt from the length prefix the service wrote. A length of
                    // -1 yields null.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Arguments are written in the same order as the interface declaration, so the
             * TRANSACTION_disperseWkey case reads the type, array, segment and flag in the same
             * slots.
             */
            public boolean disperseWkey(byte wkeyIndex, byte[] encryptedWK, byte keySeg, byte isSetKcv) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(wkeyIndex);
                    _data.writeByteArray(encryptedWK);
                    _data.writeByte(keySeg);
                    _data.writeByte(isSetKcv);
                    this.mRemote.transact(TRANSACTION_disperseWkey, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int counts as true. For example, the service writes 1 for true
                    // and 1 != 0 gives true, while a 0 gives false.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The array is written before the segment byte, which is the order the service case
             * reads them.
             */
            public boolean disperseMkey(byte[] encryptedKey, byte keySeg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(encryptedKey);
                    _data.writeByte(keySeg);
                    this.mRemote.transact(TRANSACTION_disperseMkey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The first argument is written with writeInt, not writeByte, because the service case
             * reads an int in that slot.
             */
            public boolean disperseSM4Mkey(int keyIndex, byte[] encryptedKey, byte keySeg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyIndex);
                    _data.writeByteArray(encryptedKey);
                    _data.writeByte(keySeg);
                    this.mRemote.transact(TRANSACTION_disperseSM4Mkey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Same token-only request as stopGetPin under a different code. The reply carries only
             * the exception header.
             */
            public void confirmGetPin() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_confirmGetPin, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Nothing is read from the reply beyond the exception header. Any outcome beyond
             * success or failure can only reach the caller through the callback binder.
             */
            public void getPin(PinInfo pinInfo, PinPadInputPinCallback inputPinCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes a 1 marker followed by PinInfo's own fields, or a lone 0 for null.
                    // The service mirrors this with its readInt check before createFromParcel.
                    if (pinInfo != null) {
                        _data.writeInt(1);
                        // Write flags of 0 request no special handling. PinInfo's writeToParcel
                        // decides which fields follow the marker.
                        pinInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // A null callback is sent as a null binder. Otherwise the callback's binder is
                    // written, giving the service a reference it can use to call into this
                    // process.
                    IBinder callbackBinder = null;
                    if (inputPinCallback != null) {
                        callbackBinder = inputPinCallback.asBinder();
                    }

                    _data.writeStrongBinder(callbackBinder);
                    this.mRemote.transact(TRANSACTION_getPin, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public byte[] getMac(MacInfo macInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1-or-0 presence marker as PinInfo, so the service knows whether MacInfo
                    // fields follow.
                    if (macInfo != null) {
                        _data.writeInt(1);
                        macInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(TRANSACTION_getMac, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Arguments are written by position: the first byte, the second byte, then the two
             * arrays in order.
             */
            public byte[] enCryptData(byte encrypt, byte keyUse, byte[] padding, byte[] key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(encrypt);
                    _data.writeByte(keyUse);
                    _data.writeByteArray(padding);
                    _data.writeByteArray(key);
                    this.mRemote.transact(TRANSACTION_enCryptData, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Both strings are written in order. Null is allowed and arrives as null.
             */
            public boolean display(String displayStr1, String displayStr2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(displayStr1);
                    _data.writeString(displayStr2);
                    this.mRemote.transact(TRANSACTION_display, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The int argument is written unchanged. The reply's String may be null.
             */
            public String getPinPadSn(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    this.mRemote.transact(TRANSACTION_getPinPadSn, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null when the service wrote a null String.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * A no-argument call whose boolean result comes back as an int.
             */
            public boolean openPinpadKeyboard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_openPinpadKeyboard, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * A no-argument call whose boolean result comes back as an int.
             */
            public boolean closePinpadKeyboard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_closePinpadKeyboard, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public int pinpadKeyboardState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_pinpadKeyboardState, _data, _reply, 0);
                    _reply.readException();
                    // The int is returned as the service wrote it, with no non-zero test.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The single int argument is written unchanged for the service's readInt.
             */
            public boolean open(int timeout) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(timeout);
                    this.mRemote.transact(TRANSACTION_open, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean close() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_close, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The byte comes back from a full int slot and is narrowed by readByte, keeping its
             * sign.
             */
            public byte rfCardStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_rfCardStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public byte[] rfCardReset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_rfCardReset, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The APDU bytes are written length-prefixed, and the response is rebuilt the same
             * way. A null in either direction stays null.
             */
            public byte[] rfCardApdu(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    this.mRemote.transact(TRANSACTION_rfCardApdu, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * A no-argument call whose boolean result comes back as an int.
             */
            public boolean rfCardHalt() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_rfCardHalt, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean setKeyVoice(boolean isOpen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true is written as 1 and false as 0. The service treats any non-zero value
                    // as true.
                    _data.writeInt(isOpen ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setKeyVoice, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * A single array argument. A null array is sent as length -1 and arrives as null.
             */
            public boolean downKEY(byte[] encryKEY) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(encryKEY);
                    this.mRemote.transact(TRANSACTION_downKEY, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Two arrays and then the keylen byte. keylen is sent as given and is not computed
             * from either array's length here.
             */
            public boolean downTMK(byte[] EWK, byte[] checkValue, byte keylen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(EWK);
                    _data.writeByteArray(checkValue);
                    _data.writeByte(keylen);
                    this.mRemote.transact(TRANSACTION_downTMK, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The index byte goes first, then the two arrays, matching the service case's reads.
             */
            public boolean downTek(byte keyIdx, byte[] enkey, byte[] kcv) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(keyIdx);
                    _data.writeByteArray(enkey);
                    _data.writeByteArray(kcv);
                    this.mRemote.transact(TRANSACTION_downTek, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Three bytes are written before the two arrays, the last of which is oldKEKid.
             */
            public boolean downloadKEKEncryptKEK(byte targetKeyId, byte targetKeyType, byte targetKeyAlg, byte[] keyValue, byte[] oldKEKid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(targetKeyId);
                    _data.writeByte(targetKeyType);
                    _data.writeByte(targetKeyAlg);
                    _data.writeByteArray(keyValue);
                    _data.writeByteArray(oldKEKid);
                    this.mRemote.transact(TRANSACTION_downloadKEKEncryptKEK, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Two ints in order and a possibly null String back.
             */
            public String getPinPadSnFromProject(int projectNo, int eachProjectNo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(projectNo);
                    _data.writeInt(eachProjectNo);
                    this.mRemote.transact(TRANSACTION_getPinPadSnFromProject, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Writes byte, byte, array, array, int under code 27. The
             * TRANSACTION_downloadKekEncryptedMKey case reads the same five values in that order.
             */
            public boolean downloadKekEncryptedMKey(byte targetKeyId, byte targetKeyType, byte[] keyValue, byte[] checkValue, int checkType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(targetKeyId);
                    _data.writeByte(targetKeyType);
                    _data.writeByteArray(keyValue);
                    _data.writeByteArray(checkValue);
                    _data.writeInt(checkType);
                    this.mRemote.transact(TRANSACTION_downloadKekEncryptedMKey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Writes four bytes, two arrays and then the int under code 28, the order the
             * TRANSACTION_downloadKekEncryptedWKey case reads them.
             */
            public boolean downloadKekEncryptedWKey(byte keyUsage, byte keyType, byte targetKeyId, byte targetKeyType, byte[] keyValue, byte[] checkValue, int checkType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(keyUsage);
                    _data.writeByte(keyType);
                    _data.writeByte(targetKeyId);
                    _data.writeByte(targetKeyType);
                    _data.writeByteArray(keyValue);
                    _data.writeByteArray(checkValue);
                    _data.writeInt(checkType);
                    this.mRemote.transact(TRANSACTION_downloadKekEncryptedWKey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The text is written before the listener binder. A null listener is sent as a null
             * binder.
             */
            public void startSign(String pinpadSign, OnSignListener aidlOnSignListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(pinpadSign);
                    IBinder listenerBinder = null;
                    if (aidlOnSignListener != null) {
                        listenerBinder = aidlOnSignListener.asBinder();
                    }

                    _data.writeStrongBinder(listenerBinder);
                    this.mRemote.transact(TRANSACTION_startSign, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * A no-argument call whose boolean result comes back as an int.
             */
            public boolean stopSign() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_stopSign, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * The layout matches getPin except that time is appended after the callback binder.
             * The service reads it last.
             */
            public void getPinWithTime(PinInfo pinInfo, PinPadInputPinCallback pinPadInputPinCallback, int time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (pinInfo != null) {
                        _data.writeInt(1);
                        pinInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    IBinder callbackBinder = null;
                    if (pinPadInputPinCallback != null) {
                        callbackBinder = pinPadInputPinCallback.asBinder();
                    }

                    _data.writeStrongBinder(callbackBinder);
                    _data.writeInt(time);
                    this.mRemote.transact(TRANSACTION_getPinWithTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Two single bytes out and a raw byte array back, possibly null.
             */
            public byte[] getPinPadSnfromExternal(byte pinKeyType, byte projectNo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(pinKeyType);
                    _data.writeByte(projectNo);
                    this.mRemote.transact(TRANSACTION_getPinPadSnfromExternal, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * One byte out and a boolean back as an int.
             */
            public boolean setPinpadCancelMode(byte activeKey) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(activeKey);
                    this.mRemote.transact(TRANSACTION_setPinpadCancelMode, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * A no-argument call returning a byte array. A length of -1 in the reply yields null.
             */
            public byte[] getHardWareSN() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getHardWareSN, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * Two strings out in order and a byte array back. Null strings stay null across the
             * call.
             */
            public byte[] getMacForSNK(String sn, String srcData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(sn);
                    _data.writeString(srcData);
                    this.mRemote.transact(TRANSACTION_getMacForSNK, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * A void call with a boolean argument sent as an int. Only the exception header comes
             * back.
             */
            public void setInnerPinpadBeep(boolean isBeep) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isBeep ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setInnerPinpadBeep, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The boolean is sent as int 1 or 0 before the algorithm byte, followed by the data
             * array and then the final array.
             */
            public byte[] encryptByTDK(boolean keyIndex, byte algorithmMode, byte[] data, byte[] selectedByte) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyIndex ? 1 : 0);
                    _data.writeByte(algorithmMode);
                    _data.writeByteArray(data);
                    _data.writeByteArray(selectedByte);
                    this.mRemote.transact(TRANSACTION_encryptByTDK, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * The same layout as encryptByTDK, sent under the decrypt code.
             */
            public byte[] decryptByTDK(boolean keyIndex, byte algorithmMode, byte[] data, byte[] selectedByte) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyIndex ? 1 : 0);
                    _data.writeByte(algorithmMode);
                    _data.writeByteArray(data);
                    _data.writeByteArray(selectedByte);
                    this.mRemote.transact(TRANSACTION_decryptByTDK, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * Writes three single bytes and then two arrays. The service case reads them
             * positionally as index, usage, type, encrypted key and check value.
             */
            public boolean loadTekEncryptedMainkey(byte tekIndex, byte newMkId, byte macUsage, byte[] npinUsage, byte[] pinAlgorithm) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(tekIndex);
                    _data.writeByte(newMkId);
                    _data.writeByte(macUsage);
                    _data.writeByteArray(npinUsage);
                    _data.writeByteArray(pinAlgorithm);
                    this.mRemote.transact(TRANSACTION_loadTekEncryptedMainkey, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * Writes three bytes and then two arrays, in the order the
             * TRANSACTION_loadTekEncryptedWorkKey case reads them.
             */
            public boolean loadTekEncryptedWorkKey(byte tekIndex, byte mainKeyId, byte keyUsage, byte[] encryptedWKey, byte[] checkValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(tekIndex);
                    _data.writeByte(mainKeyId);
                    _data.writeByte(keyUsage);
                    _data.writeByteArray(encryptedWKey);
                    _data.writeByteArray(checkValue);
                    this.mRemote.transact(TRANSACTION_loadTekEncryptedWorkKey, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * Writes the boolean as an int, the mode byte and one data array. There is no trailing
             * array, unlike the TDK methods.
             */
            public byte[] encryptDataUseSM4(boolean isKeyIndex, byte algorithmMode, byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isKeyIndex ? 1 : 0);
                    _data.writeByte(algorithmMode);
                    _data.writeByteArray(data);
                    this.mRemote.transact(TRANSACTION_encryptDataUseSM4, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * The same layout as encryptDataUseSM4, sent under the decrypt code.
             */
            public byte[] decryptDataUseSM4(boolean isKeyIndex, byte algorithmMode, byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isKeyIndex ? 1 : 0);
                    _data.writeByte(algorithmMode);
                    _data.writeByteArray(data);
                    this.mRemote.transact(TRANSACTION_decryptDataUseSM4, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * Three single bytes out, in the order the service reads them, and a byte array back.
             */
            public byte[] getCheckValue(byte keyType, byte appointInfoIndex, byte keyIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(keyType);
                    _data.writeByte(appointInfoIndex);
                    _data.writeByte(keyIndex);
                    this.mRemote.transact(TRANSACTION_getCheckValue, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * A single int out and a byte array back. A null result comes back as null.
             */
            public byte[] dukptDerivedKey(int ksn_type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(ksn_type);
                    this.mRemote.transact(TRANSACTION_dukptDerivedKey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * ksn_type is written before the PinInfo marker, the order the TRANSACTION_getDukptPin
             * case reads them. The reply holds only the exception header.
             */
            public void getDukptPin(int ksn_type, PinInfo pinInfo, PinPadInputPinCallback inputPinCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(ksn_type);
                    if (pinInfo != null) {
                        _data.writeInt(1);
                        pinInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    IBinder callbackBinder = null;
                    if (inputPinCallback != null) {
                        callbackBinder = inputPinCallback.asBinder();
                    }

                    _data.writeStrongBinder(callbackBinder);
                    this.mRemote.transact(TRANSACTION_getDukptPin, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The data array is written before the int type, matching the service case's reads.
             */
            public byte[] getDukptMac(byte[] dataBuf, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(dataBuf);
                    _data.writeInt(type);
                    this.mRemote.transact(TRANSACTION_getDukptMac, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
