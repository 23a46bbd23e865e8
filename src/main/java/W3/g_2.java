package W3;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under their short names: k0 = trim, c0 = contains, g0 = indexOf. */
public final class g_2 {
    private g_2() {
    }

    public static CharSequence k0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean c0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** The mask is the default-argument mask (start 0). */
    public static int g0(int mask, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, 0, ignoreCase);
    }
}
