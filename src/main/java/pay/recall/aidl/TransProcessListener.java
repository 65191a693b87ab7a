/*
 * Marker interface for the listener binder; it adds no methods to IInterface.
 */
package pay.recall.aidl;

import android.os.IInterface;

public interface TransProcessListener extends IInterface
{
}
