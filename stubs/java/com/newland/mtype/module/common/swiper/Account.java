package com.newland.mtype.module.common.swiper;

/**
 * Stand-in for the Newland terminal SDK's card account: the (masked) account number and its
 * hash.
 */
public class Account {

    private final String acctNo;
    private final String acctHashId;

    public Account(String acctNo, String acctHashId) {
        this.acctNo = acctNo;
        this.acctHashId = acctHashId;
    }
}
