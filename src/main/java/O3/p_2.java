package O3;

import kotlin.jvm.functions.Function2;

/** A Kotlin Function2 whose invoke is written under its short name g(). */
public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
