/*
 * A static forwarder to Kotlin's toList, which returns a new list holding the iterable's current
 * elements.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's toList under the name the reader uses. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
