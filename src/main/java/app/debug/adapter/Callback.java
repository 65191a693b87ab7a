/*
 * No-argument action that dialog buttons run when pressed.
 */
package app.debug.adapter;

public interface Callback {

    void call();
}
