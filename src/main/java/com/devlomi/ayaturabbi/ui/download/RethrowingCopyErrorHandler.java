package M3;

import java.io.File;
import java.io.IOException;

/**
 * The default error handler of kotlin.io's File.copyRecursively under its short name: it rethrows
 * the error.
 */
public final class l_2 {
    public static final l_2 c = new l_2();

    private l_2() {
    }

    public Object g(File file, IOException exception) {
        throw l_2.<RuntimeException>rethrow(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
