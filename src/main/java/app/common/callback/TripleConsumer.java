/*
 * Declares a callback that takes three values of independent types and returns nothing.
 */
package app.common.callback;

public interface TripleConsumer<T, T1, T2> {
     void accept(T t, T1 t1, T2 t2);
}
