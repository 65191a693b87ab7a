/*
 * Marker type for the listener stored in ScanConfig.listener; it declares no methods.
 */
package app.scan.decode;

public interface ScanCallback {
}
