/*
 * A static wrapper around Kotlin's toMutableList. The caller gets a separate list, so adding to it
 * or removing from it leaves the given collection untouched.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names the bookmark list uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new mutable copy (Kotlin's toMutableList of a collection, which is an ArrayList). */
    public static ArrayList toMutableList(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
