package app.drawable;

/**
 * Receives the decoded text of a scan as one string.
 */
public interface ResultCallback {
    void onResult(String result);
}
