/*
 * Empty callback type; PosManager casts each instance it receives to PrinterHelper.
 */
package jaltedex.client;

public interface ErrorCallback {
}
