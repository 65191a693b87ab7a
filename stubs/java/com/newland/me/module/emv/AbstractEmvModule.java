package com.newland.me.module.emv;

import com.newland.me.card.emv.command.TerminalConfigCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.OnlinePinConfig;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;

import java.io.ByteArrayOutputStream;
import java.util.Set;

/**
 * Stand-in for the Newland terminal SDK's base of the EMV module: the module found on the device
 * under the name "EMV", the tag lists of its fetch commands, and the kernel data set one tag at
 * a time.
 */
public abstract class AbstractEmvModule extends EmvDataAccessor {

    public AbstractEmvModule(DeviceContext context) {
        super(context);
    }

    /** The tags, one after another, as BER tag bytes. */
    public static byte[] packTags(Set<Integer> tags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int tag : tags) {
            byte[] bytes = ISOUtils.intToBytes(tag, tag > 0xFFFF ? 3 : tag > 0xFF ? 2 : 1, true);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    @Override
    public EmvTransController createController(EmvControllerListener listener) {
        return getEmvTransController(listener);
    }

    /** Sends one tag's value to the kernel, as terminal tag data. */
    @Override
    public void setEmvData(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] tagBytes = ISOUtils.intToBytes(tag, tag > 0xFF ? 2 : 1, true);
        out.write(tagBytes, 0, tagBytes.length);
        out.write(value.length);
        out.write(value, 0, value.length);
        execute(new TerminalConfigCommand(workingMode, out.toByteArray()));
    }

    @Override
    public OnlinePinConfig buildOnlinePinConfig() {
        return new OnlinePinConfig();
    }

    @Override
    public ModuleType getStandardModuleType() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return false;
    }

    @Override
    public String getExModuleType() {
        return "EMV";
    }
}
