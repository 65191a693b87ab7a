/*
 * Callback interface whose single method receives a boolean on/off state.
 */
package app.callback;

public interface ToggleListener {
    abstract void onToggle(boolean on);
}
