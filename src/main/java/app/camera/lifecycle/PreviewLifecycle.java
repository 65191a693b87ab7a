package app.camera.lifecycle;

/**
 * A view of the scan screen that follows the screen's lifecycle: the screen resumes, pauses and
 * releases every registered view.
 */
public interface PreviewLifecycle {
    void resume();

    void pause();

    void release();

    /**
     * Not among the calls the scan screen makes to every registered view.
     */
    void restart();
}
