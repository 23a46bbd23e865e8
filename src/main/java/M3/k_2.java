package M3;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io file helpers under their short names.
 */
public final class k_2 {
    private k_2() {
    }

    /** File.copyTo(target, overwrite): makes target's folders, copies, returns target. */
    public static File i0(File source, File target, boolean overwrite) {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }

    /** File.toRelativeString(base). */
    public static String l0(File file, File base) {
        return FilesKt.toRelativeString(file, base);
    }

    /** File.deleteRecursively(). */
    public static boolean j0(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
