package com.devlomi.ayaturabbi.ui.download;

import app.download.QuranDataDownloader;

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
        throw QuranDataDownloader.sneakyThrow(exception);
    }
}
