/*
 * Declares a callback that takes two values of independent types and returns nothing.
 */
package app.common.callback;

public interface PairConsumer<T, T1> {
     void accept(T t, T1 t1);
}
