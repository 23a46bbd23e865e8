/*
 * A static entry point with no instances. dispatch never returns normally: it always throws
 * UnsupportedOperationException with a message that includes the given callback.
 */
package callbacks;

/**
 * Where RoomOpenDelegate meets a RoomDatabase.Callback. The app adds none to its builders, and
 * the shared delegate cannot run one, so a callback is refused with a clear message.
 */
public final class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    public static void dispatch(Object callback) {
        throw new UnsupportedOperationException("RoomDatabase.Callback is not supported here: " + callback);
    }
}
