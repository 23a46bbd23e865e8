package app.errors;

/**
 * kotlin.io's signal that ends File.copyRecursively early.
 */
public final class TerminateException extends RuntimeException {
}
