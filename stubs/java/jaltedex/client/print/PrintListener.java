package jaltedex.client.print;

/**
 * Stand-in for the P5 terminal client SDK's job result callback.
 */
public interface PrintListener {
    void onPrintResult(int result);
}
