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
        throw CopyErrorHandler.<RuntimeException>rethrow(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
