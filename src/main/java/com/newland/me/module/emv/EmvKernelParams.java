/*
 * Parameter bag handed to the EMV transaction command. Fields marked with EmvTagDefined carry a
 * tag number for AbstractEmvPackage. The native option objects, the boolean flags and intValue
 * carry no tag. Nearly every accessor reads or writes a single field. The force-online setting is
 * stored as an int and turned into a boolean in both directions.
 */
package com.newland.me.module.emv;

import com.newland.emv.jni.type.emv_opt;
import com.newland.emv.jni.type.ep_opt;
import com.newland.emv.jni.type.rf_transdata;
import com.newland.mtype.module.common.emv.AbstractEmvPackage;
import com.newland.mtype.module.common.emv.EmvTagDefined;

public class EmvKernelParams extends AbstractEmvPackage {

    /**
     * OPTION_A and OPTION_C share the value 0, and OPTION_B and OPTION_D share 1, so comparisons
     * can't tell them apart. Only A and B are used in this class.
     */
    public static final int OPTION_A = 0;
    public static final int OPTION_B = 1;
    public static final int OPTION_C = 0;
    public static final int OPTION_D = 1;

    /**
     * Tag 0x9C field, written by setTransType and read by getTransType.
     */
    @EmvTagDefined(tag = 0x9C)
    public int tag156;

    public emv_opt emvOpt;
    public ep_opt epOpt;
    public rf_transdata rfTransdata;

    /**
     * Tag 0x9F02 string, written by setAmount and read by getAmount.
     */
    @EmvTagDefined(tag = 0x9F02)
    public String tagStr40706;

    /**
     * Tag 0x9F03 string, written by setCashback and read by getCashback.
     */
    @EmvTagDefined(tag = 0x9F03)
    public String tagStr40707;


    /**
     * Defaults to OPTION_A (0) until setPbocCode is called.
     */
    @EmvTagDefined(tag = 0xDF70)
    public int tag57200 = OPTION_A;

    /**
     * Stored as an int but handled as a boolean: OPTION_B (1) means true, any other value reads as
     * false in isForceOnline.
     */
    @EmvTagDefined(tag = 0xDF72)
    public int tag57202 = OPTION_B;

    /**
     * Both byte-array fields keep the caller's array reference without copying it. Later changes
     * to that array show through the getter.
     */
    @EmvTagDefined(tag = 0xDF74)
    public byte[] tag57204;

    /**
     * flag1 through flag5 and intValue have no tag annotation. Each one is reached only through
     * its own pair: setStartFlag/isStartFlag, setReaderFlag/isReaderFlag,
     * setExtCardReader/isExtCardReader, setPendingFlag/isPendingFlag and
     * setTransferSupported/isTransferSupported.
     */
    public boolean flag1;

    @EmvTagDefined(tag = 0xDF35)
    public byte[] tag57141;

    /**
     * Tag 0xDF71, written by setProcessingCode and read by getProcessingCode.
     */
    @EmvTagDefined(tag = 0xDF71)
    public int tag57201;

    public boolean flag2;

    /**
     * Tag 0xDF73, written by setCardReaderType and read by getCardReaderType.
     */
    @EmvTagDefined(tag = 0xDF73)
    public int tag57203;

    public int intValue;

    /**
     * Tag 0xDF7C, written by setPendingState and read by getPendingState.
     */
    @EmvTagDefined(tag = 0xDF7C)
    public int tag57212;

    public boolean flag3;
    public boolean flag4;
    public boolean flag5;

    public EmvKernelParams() {
        super();
    }

    public String getAmount() {
        return tagStr40706;
    }

    public void setTransType(int tag156) {
        this.tag156 = tag156;
    }

    public void setEmvOpt(emv_opt emvOpt) {
        this.emvOpt = emvOpt;
    }

    public void setEpOpt(ep_opt epOpt) {
        this.epOpt = epOpt;
    }

    public void setRfTransdata(rf_transdata rfTransdata) {
        this.rfTransdata = rfTransdata;
    }

    public void setAmount(String tagStr40706) {
        this.tagStr40706 = tagStr40706;
    }

    /**
     * true stores OPTION_B and false stores OPTION_A, so isForceOnline returns the value last set.
     * With no call, the field's starting value of OPTION_B makes isForceOnline true.
     */
    public void setForceOnline(boolean tag57202) {
        if (tag57202) {
            this.tag57202 = OPTION_B;
        } else {
            this.tag57202 = OPTION_A;
        }
    }

    public void setTag57204(byte[] tag57204) {
        this.tag57204 = tag57204;
    }

    public String getCashback() {
        return tagStr40707;
    }

    public void setPbocCode(int tag57200) {
        this.tag57200 = tag57200;
    }

    public void setCashback(String tagStr40707) {
        this.tagStr40707 = tagStr40707;
    }

    public void setStartFlag(boolean flag1) {
        this.flag1 = flag1;
    }

    public void setTag57141(byte[] tag57141) {
        this.tag57141 = tag57141;
    }

    public int getTransType() {
        return tag156;
    }

    public void setProcessingCode(int tag57201) {
        this.tag57201 = tag57201;
    }

    public void setReaderFlag(boolean flag2) {
        this.flag2 = flag2;
    }

    /**
     * Returns tag57200, which is the same field that setPbocCode writes.
     */
    public int getStepNo() {
        return tag57200;
    }

    public void setCardReaderType(int tag57203) {
        this.tag57203 = tag57203;
    }

    public void setExtCardReader(boolean flag3) {
        this.flag3 = flag3;
    }

    public int getProcessingCode() {
        return tag57201;
    }

    public void setPendingState(int tag57212) {
        this.tag57212 = tag57212;
    }

    public void setPendingFlag(boolean flag4) {
        this.flag4 = flag4;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public void setTransferSupported(boolean flag5) {
        this.flag5 = flag5;
    }

    public boolean isForceOnline() {
        return tag57202 == OPTION_B;
    }

    public int getCardReaderType() {
        return tag57203;
    }

    public byte[] getTag57204() {
        return tag57204;
    }

    public byte[] getTag57141() {
        return tag57141;
    }

    public int getPendingState() {
        return tag57212;
    }

    public boolean isStartFlag() {
        return flag1;
    }

    public boolean isReaderFlag() {
        return flag2;
    }

    public int getIntValue() {
        return intValue;
    }

    public ep_opt getEpOpt() {
        return epOpt;
    }

    public rf_transdata getRfTransdata() {
        return rfTransdata;
    }

    public emv_opt getEmvOpt() {
        return emvOpt;
    }

    public boolean isExtCardReader() {
        return flag3;
    }

    public boolean isPendingFlag() {
        return flag4;
    }

    public boolean isTransferSupported() {
        return flag5;
    }
}
