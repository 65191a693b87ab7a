package app.pay;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.SpUtil;

import app.desk.listener.PosUtils;

/**
 * Finds out at start which payment channel the terminal offers. A terminal with the pay master
 * app (the XJ A8 kind) pays by bank card, scan or internal card through that app, which the
 * "XJ_A8" setting tells the pay screens.
 */
public class PayChannelDetector {

    public static PayChannelDetector instance;

    public final boolean payMasterInstalled;

    public PayChannelDetector() {
        // Checked once per detector, so an app installed or removed later is not seen until a new
        // detector is built.
        payMasterInstalled = PosUtils.isPackageInstalled(CommonAppContext.instance, "com.dorsaza.tss.mastercontrol");
        // Written on each construction. getInstance builds a detector only while instance is null.
        SpUtil.getInstance().setBooleanValue("XJ_A8", payMasterInstalled);
    }

    /**
     * Synchronized so concurrent first calls build one detector and write the setting once.
     */
    public static synchronized PayChannelDetector getInstance() {
        if (instance == null) {
            instance = new PayChannelDetector();
        }
        return instance;
    }
}
