package com.newland.mtype.module.common.emv;

import com.newland.mtype.ModuleType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Newland terminal SDK's EMV transaction information: the kernel's step result
 * and codes, the card reader used, and the card data the kernel reports by tag.
 */
public class EmvTransInfo extends AbstractEmvPackage {

    /** A candidate application of the card. */
    public static class AIDSelect {

        private final byte[] aid;

        public AIDSelect(byte[] aid) {
            this.aid = aid;
        }

        public byte[] getAid() {
            return aid;
        }
    }

    private Integer executeRslt;
    private int emvrsltCode;
    private int errorcode;
    private ModuleType openCardType;
    private final Map<Object, AIDSelect> aidSelectMap = new LinkedHashMap<Object, AIDSelect>();

    @EmvTagDefined(tag = 0x5A)
    public String cardNo;

    @EmvTagDefined(tag = 0x9C)
    public int transactionType;

    @EmvTagDefined(tag = 0x9F34)
    public byte[] cvm;

    @EmvTagDefined(tag = 0x9F2A)
    public int kernelId;

    public Integer getExecuteRslt() {
        return executeRslt;
    }

    public void setExecuteRslt(Integer executeRslt) {
        this.executeRslt = executeRslt;
    }

    public void setEmvrsltCode(int emvrsltCode) {
        this.emvrsltCode = emvrsltCode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public ModuleType getOpenCardType() {
        return openCardType;
    }

    public void setOpenCardType(ModuleType openCardType) {
        this.openCardType = openCardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getTransactionType() {
        return transactionType;
    }

    /** The cardholder verification method code (first byte of 9F34). */
    public int getCvm() {
        return cvm == null || cvm.length == 0 ? 0 : cvm[0] & 0xFF;
    }

    public int getKernelId() {
        return kernelId;
    }

    /** The card's candidate applications, by the key the caller reads them under. */
    @SuppressWarnings("unchecked")
    public <K> Map<K, AIDSelect> getAidSelectMap() {
        return (Map<K, AIDSelect>) (Map<?, AIDSelect>) aidSelectMap;
    }
}
