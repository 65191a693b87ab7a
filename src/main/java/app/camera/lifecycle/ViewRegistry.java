package app.camera.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The views of the open scan screen; each registers itself when it is built, and the screen
 * clears the list when it goes away.
 */
public class ViewRegistry {
    /**
     * A plain ArrayList: registering a view while the screen iterates throws
     * ConcurrentModificationException.
     */
    public final List<PreviewLifecycle> views = new ArrayList<>();

    /**
     * Created on first access of Holder.instance.
     */
    public static class Holder {
        public static final ViewRegistry instance = new ViewRegistry();
    }
}
