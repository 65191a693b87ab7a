/*
 * Declares an abstract class whose subclasses handle one value; as a class, not an interface, it
 * cannot be implemented by a lambda.
 */
package app.common.callback;

public abstract class ValueHandler<T> {

    public abstract void handle(T value);
}
