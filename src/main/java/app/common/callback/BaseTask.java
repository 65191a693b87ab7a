/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.common.callback;

public abstract class BaseTask {
}
