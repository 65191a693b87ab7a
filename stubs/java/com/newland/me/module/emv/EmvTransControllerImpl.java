package com.newland.me.module.emv;

import com.newland.mtype.Device;
import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvModule;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;

import java.util.List;

/**
 * Stand-in for the Newland terminal SDK's EMV transaction controller: each kernel step goes
 * through the device's EMV module ("EMV"). The native kernel commands, card answers and reader
 * switches have no kernel to reach on this terminal and do nothing.
 */
public class EmvTransControllerImpl extends AbstractEmvController {

    public EmvTransControllerImpl(Device device, EmvControllerListener listener, List<EmvStep> steps) {
        super(device, listener, steps);
    }

    private EmvModule module() {
        return (EmvModule) device.getExModule("EMV");
    }

    @Override
    public EmvTransInfo runEmvCore(EmvKernelParams params, EmvTransInfo transInfo) {
        return module().processTransaction(params, transInfo);
    }

    @Override
    public void configureKernel(EmvKernelParams params) {
        // the kernel parameters go with each step's command
    }

    @Override
    public void finishKernel(EmvKernelParams params, boolean success) {
        module().finishTransaction(success);
    }

    @Override
    public EmvTransInfo runSecondIssuance(EmvKernelParams params, SecondIssuanceRequest request, EmvTransInfo transInfo) {
        return module().secondIssuance(request, transInfo);
    }

    @Override
    public void transmitCommandWithArg(int cmd, byte[] params, int ext) {
    }

    @Override
    public void transmitCommand(int cmd, byte[] params) {
    }

    @Override
    public void sendIccResult(byte[] response) {
    }

    @Override
    public EmvDataAccessor createDataAccessor() {
        return (EmvDataAccessor) module();
    }

    @Override
    public void setReaderEnabled(boolean rfReader) {
    }

    @Override
    public byte[] readTag(int tag) {
        return null;
    }
}
