/*
 * Declares a callback that takes no argument and returns nothing, usable as a lambda target.
 */
package app.common.callback;

public interface VoidAction {

        void call();
}
