/*
 * Empty Binder interface with an abstract stub that adds nothing beyond Binder itself.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IInterface;

public interface PlaceholderBinderInterface extends IInterface {

    public static abstract class FallbackBinderStub extends Binder implements PlaceholderBinderInterface {

    }

}
