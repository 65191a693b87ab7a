package com.newland.mtype.module.common.swiper;

/**
 * Stand-in for the Newland terminal SDK's card swipe result: the outcome and, on success, the
 * tracks, the account and what the reader adds to them.
 */
public class SwipResult {

    private final SwipResultType rsltType;
    private byte[] firstTrackData;
    private byte[] secondTrackData;
    private byte[] thirdTrackData;
    private Account account;
    private String validDate;
    private String cardHolderName;
    private String serviceCode;
    private byte[] extInfo;
    private byte[] ksn;
    private byte[] random;

    public SwipResult(SwipResultType rsltType) {
        this.rsltType = rsltType;
    }

    public SwipResult(byte[] firstTrackData, byte[] secondTrackData, byte[] thirdTrackData, Account account,
                      String validDate, String cardHolderName, String serviceCode, byte[] extInfo, byte[] ksn,
                      byte[] random) {
        this(SwipResultType.SUCCESS);
        this.firstTrackData = firstTrackData;
        this.secondTrackData = secondTrackData;
        this.thirdTrackData = thirdTrackData;
        this.account = account;
        this.validDate = validDate;
        this.cardHolderName = cardHolderName;
        this.serviceCode = serviceCode;
        this.extInfo = extInfo;
        this.ksn = ksn;
        this.random = random;
    }
}
