package O3;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1 whose invoke is written under its short name j(). */
public interface l_2 extends Function1 {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
