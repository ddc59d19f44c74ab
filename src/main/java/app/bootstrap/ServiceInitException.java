/*
 * Concrete BaseInitException that passes its message and cause unchanged to the base class.
 */
package app.bootstrap;

public final class ServiceInitException extends BaseInitException {
    public ServiceInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
