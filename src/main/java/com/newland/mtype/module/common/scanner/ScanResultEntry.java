package com.newland.mtype.module.common.scanner;

/**
 * Holds the result of one scan; each inner array is one result's raw bytes.
 */
public class ScanResultEntry {
	/**
	 * scan result data.
	 */
	public  byte[][]        scanResult;

	/**
	 * get scanResult.
	 * @return scan result byte arrays.
	 */
	public  byte[][] getScanResult() {
		return scanResult;
	}
	/**
	 * set scanResult.
	 * @param scanResult scan result byte arrays.
	 */
	public void setScanResult(byte[][] scanResult) {
		this.scanResult = scanResult;
	}
	
	
}
