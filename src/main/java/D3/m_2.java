/*
 * Caches kotlin.Unit.INSTANCE in a static field for callbacks that must return Unit.
 */
package D3;

/** Minified holder of Kotlin's Unit value. */
public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
