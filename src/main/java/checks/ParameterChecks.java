/*
 * Swaps the argument order for Intrinsics.checkNotNullParameter, which throws when value is null
 * and names name in the exception.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check, name first.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
