/*
 * Abstract checked exception that carries a message and the underlying cause.
 */
package app.bootstrap;

public abstract class BaseInitException extends Exception {
    public BaseInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
