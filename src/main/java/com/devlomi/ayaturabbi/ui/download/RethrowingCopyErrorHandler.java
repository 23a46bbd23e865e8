package com.devlomi.ayaturabbi.ui.download;

import java.io.File;
import java.io.IOException;

/**
 * What kotlin.io's File.copyRecursively does on an error by default: onError rethrows it.
 */
public final class RethrowingCopyErrorHandler {
    public static final RethrowingCopyErrorHandler INSTANCE = new RethrowingCopyErrorHandler();

    private RethrowingCopyErrorHandler() {
    }

    public Object onError(File file, IOException exception) {
        throw RethrowingCopyErrorHandler.<RuntimeException>rethrow(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
