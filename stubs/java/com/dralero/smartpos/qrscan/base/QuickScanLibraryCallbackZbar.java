package com.dralero.smartpos.qrscan.base;

/**
 * Stand-in for the smart-POS scan library's result callback: each code the embedded scan finds.
 */
public interface QuickScanLibraryCallbackZbar {
    void onReceivedScanResult(String code);
}
