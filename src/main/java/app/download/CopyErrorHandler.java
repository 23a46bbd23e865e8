package app.download;

import java.io.File;
import java.io.IOException;

/**
 * The default error handler of kotlin.io's File.copyRecursively: it rethrows the error.
 */
public final class CopyErrorHandler {
    public static final CopyErrorHandler INSTANCE = new CopyErrorHandler();

    private CopyErrorHandler() {
    }

    public Object onError(File file, IOException exception) {
        throw QuranDataDownloader.<RuntimeException>sneakyThrow(exception);
    }
}
