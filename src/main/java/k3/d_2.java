package k3;

/** String-concatenation helpers. */
public final class d_2 {
    private d_2() {
    }

    public static String e(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String f(String prefix, String value) {
        return prefix + value;
    }
}
