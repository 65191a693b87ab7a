/*
 * Forwards each overridden reader call to the static delegate, which the constructor fills from
 * a_2.a(context, readerListener). Each forwarding method reads the field once into a local, so its
 * null check and its call use the same reference. While the delegate is null, void calls do
 * nothing, boolean calls return false and c() returns null. Because the field is static, building
 * a second proxy replaces the delegate that every instance forwards to.
 */
package app.magcard;

import android.content.Context;

import com.newland.e.a_2;

public final class CardReaderProxy extends a_2 {
    public static a_2 delegate;

    public CardReaderProxy(Context context, ReaderListener readerListener) {
        delegate = a_2.a(context, readerListener);
    }

    @Override
    public void a() {
        a_2 mcrReader = delegate;
        if (mcrReader != null) {
            mcrReader.a();
        }
        // The delegate is cleared even if it was already null, so after a() every forwarding call
        // on any instance takes its null branch until a new proxy is constructed.
        delegate = null;
    }

    @Override
    public void a(int i) {
        a_2 mcrReader = delegate;
        if (mcrReader != null) {
            mcrReader.a(i);
        }
    }

    @Override
    public void a(boolean z) {
        a_2 mcrReader = delegate;
        if (mcrReader != null) {
            mcrReader.a(z);
        }
    }

    @Override
    public boolean a(byte[] bArr) {
        a_2 mcrReader = delegate;
        return mcrReader != null && mcrReader.a(bArr);
    }

    @Override
    public boolean b() {
        a_2 mcrReader = delegate;
        return mcrReader != null && mcrReader.b();
    }

    @Override
    public ReaderState c() {
        a_2 mcrReader = delegate;
        return mcrReader != null ? mcrReader.c() : null;
    }

    @Override
    public void d() {
        a_2 mcrReader = delegate;
        if (mcrReader != null) {
            mcrReader.d();
        }
    }

    @Override
    public void e() {
        a_2 mcrReader = delegate;
        if (mcrReader != null) {
            mcrReader.e();
        }
    }

    @Override
    public boolean f() {
        a_2 mcrReader = delegate;
        return mcrReader != null && mcrReader.f();
    }

    /**
     * Each constant carries a fixed int code, 1 to 4 in declaration order. ReaderState below
     * follows the same pattern.
     */
    public enum DecodeError {
        DECODE_SWIPE_FAIL(1),
        DECODE_CRC_ERROR(2),
        DECODE_COMM_ERROR(3),
        DECODE_UNKNOWN_ERROR(4);
        
        public int decode;

        DecodeError(int i) {
            this.decode = i;
        }

        public int getDecode() {
            return this.decode;
        }
    }

    public enum ReaderState {
        STATE_IDLE(1),
        STATE_WAITING_FOR_DEVICE(2),
        STATE_RECORDING(3),
        STATE_DECODING(4);
        
        public int state;

        ReaderState(int i) {
            this.state = i;
        }

        public int getState() {
            return this.state;
        }
    }

    public interface ReaderListener {
        void a();

        void a(int i);

        void a(int code, String message);

        void a(DecodeError decodeError);

        void a(byte[] bArr, int i);

        void b();

        void c();

        void d();

        void e();

        void f();
    }
}
