/*
 * Cash-box descriptor whose constructor wraps the binder at the inherited index, 19, as an
 * ICashBoxBaseWrapper.
 */
package app.device.events;

import com.calsadex.sdk.device.impl.DeviceManagerImpl;

import app.device.aidl.ICashBoxBaseWrapper;
import app.device.reader.CashBoxDescriptor;

public class CashBoxHolder extends CashBoxDescriptor {

    public CashBoxHolder(DeviceManagerImpl m) {
        ICashBoxBaseWrapper.CashBoxBaseWrapperStub.asInterface(m.getDeviceBinder(index));
    }


}
