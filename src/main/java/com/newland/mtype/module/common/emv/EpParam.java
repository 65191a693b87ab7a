/*
 * Holds two Entry Point settings as public bytes, both starting at -1 until set. The getters and
 * setters read and write the fields directly with no range check.
 */
package com.newland.mtype.module.common.emv;

public class EpParam {

    /**
     * Entry Point 重启标志，默认为-1
     */
    public byte ucRestart = -1;

    /**
     * Entry Point 序列起始选择，默认为-1
     */
    public byte entryPointSeqStartB = -1;

    public EpParam() {
    }

    public byte getEntryPointSeqStartB() {
        return entryPointSeqStartB;
    }

    public byte getUcRestart() {
        return ucRestart;
    }

    public void setEntryPointSeqStartB(byte entryPointSeqStartB) {
        this.entryPointSeqStartB = entryPointSeqStartB;
    }

    public void setUcRestart(byte ucRestart) {
        this.ucRestart = ucRestart;
    }


}
