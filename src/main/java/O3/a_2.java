package O3;

import kotlin.jvm.functions.Function0;

/** A Kotlin Function0 whose invoke is written under its short name a(). */
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
