package M3;

/**
 * kotlin.io's signal that ends File.copyRecursively early, under its short name.
 */
public final class o_2 extends RuntimeException {
}
