package P3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Short-named Kotlin reflection: the KClass of a Java class. */
public final class o_2 {
    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
