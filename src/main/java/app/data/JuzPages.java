/*
 * Exposes ImagesRepository.JUZ_START_PAGES directly: callers get the shared array, so writing to
 * it changes it for every reader.
 */
package app.data;

import appcore.ImagesRepository;

/** The index's name for the juz start pages, which ImagesRepository holds (index juz - 1). */
public final class JuzPages {
    private JuzPages() {
    }

    public static int[] juzStartPages() {
        return ImagesRepository.JUZ_START_PAGES;
    }
}
