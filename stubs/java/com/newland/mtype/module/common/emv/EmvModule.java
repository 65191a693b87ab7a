package com.newland.mtype.module.common.emv;

import android.content.Context;

import com.newland.me.module.emv.EmvKernelParams;
import com.newland.mtype.Module;
import com.newland.mtype.module.common.emv.level3.EmvLevel3ControllerListener;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Newland terminal SDK's EMV module interface: the kernel's parameters,
 * applications and keys, its transactions, and the controllers that drive them.
 */
public interface EmvModule extends Module {

    void initEmvModule(Context context);

    void setWorkingMode(EmvWorkingMode workingMode);

    boolean setTrmnlParams(TerminalConfig config);

    boolean addAID(AIDConfig config);

    boolean addAIDWithDataSource(byte[] data);

    boolean deleteAID(byte[] aid);

    boolean clearAllAID();

    List<AIDConfig> fetchAllAID();

    AIDConfig fetchSpecifiedAID(byte[] aid);

    boolean addCAPublicKey(byte[] rid, CAPublicKey publicKey);

    boolean addCAPublicKeyWithDataSource(byte[] data);

    boolean deleteCAPublicKey(byte[] rid, int index);

    boolean clearAllCAPublicKey();

    boolean clearCAPublicKeyByRid(byte[] rid);

    List<CAPublicKey> fetchAllCAPublicKey();

    CAPublicKey fetchSpecifiedCAPublicKey(byte[] rid, int index);

    EmvTagRef getSystemSupportTagRef(int tag);

    void setEmvData(int tag, byte[] value);

    OnlinePinConfig buildOnlinePinConfig();

    EmvCardInfo getAccountInfo();

    EmvCardInfo readCardInfo(Set<Integer> issuerScript);

    EmvTransInfo processTransaction(EmvKernelParams params, EmvTransInfo transInfo);

    EmvTransInfo secondIssuance(SecondIssuanceRequest request, EmvTransInfo transInfo);

    EmvTransInfo readTransInfo(Set<Integer> tags, EmvTransInfo transInfo);

    void finishTransaction(boolean replay);

    EmvTransController getEmvTransController(EmvControllerListener listener);

    EmvTransController getEmvLevel3TransController(EmvLevel3ControllerListener listener, boolean enabled);
}
