/*
 * A checked exception that carries only the message passed to Exception.
 */
package app.errors;

/**
 * The error a download ends with when the user cancelled it.
 */
public final class UserCancelledException extends Exception {
    public UserCancelledException(String message) {
        super(message);
    }
}
