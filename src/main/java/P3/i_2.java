/*
 * Abstract base for the app's function objects; the arity passed up records how many arguments
 * invoke takes.
 */
package P3;

/** The minified name of Kotlin's lambda base class. */
public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
