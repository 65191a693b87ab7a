package com.dorritor.common.bean;

import java.util.List;

/** The answer to a checkout: the receipts to print. */
public class CheckOutBean {

    /**
     * Null until set, so a reader must check it before iterating.
     */
    public List<PrintsInfo> PrintsInfo;

    public List<PrintsInfo> getPrintsInfo() {
        return PrintsInfo;
    }

    public void setPrintsInfo(List<PrintsInfo> printsInfo) {
        this.PrintsInfo = printsInfo;
    }
}
