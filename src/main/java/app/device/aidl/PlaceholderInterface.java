/*
 * Empty Binder interface whose abstract stub declares no members.
 */
package app.device.aidl;

import android.os.Binder;
import android.os.IInterface;

public interface PlaceholderInterface extends IInterface {

    public static abstract class EmptyBinderStub extends Binder implements PlaceholderInterface {

    }

}
