package app.download;

/**
 * kotlin.io's signal that ends File.copyRecursively early.
 */
public final class TerminateException extends RuntimeException {
}
