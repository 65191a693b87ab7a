/*
 * Declares a callback that receives one value and returns nothing.
 */
package app.common.callback;

public interface ValueCallback<T> {
     void accept(T t);
}
