package app.data;

/** The page each of the 30 juz starts on in the 604-page mushaf. */
public final class JuzPages {
    private static final int[] START_PAGES = {
            1, 22, 42, 62, 82, 102, 121, 142, 162, 182,
            201, 222, 242, 262, 282, 302, 322, 342, 362, 382,
            402, 422, 442, 462, 482, 502, 522, 542, 562, 582};

    private JuzPages() {
    }

    /** Index juz - 1 holds the first page of that juz. */
    public static int[] juzStartPages() {
        return START_PAGES.clone();
    }
}
