/*
 * Stand-in for the remote file storage's app handle (the real service cannot be had here).
 * There is one default app, never deleted, whose bucket is named "local". Where that bucket's
 * objects are kept on this machine is set by the system property "storage.root" (see
 * storage.FirebaseStorage).
 */
package firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp(new FirebaseOptions("local"));

    public final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static FirebaseApp getInstance() {
        // Always returns the default app here, unlike FirebaseApp, which throws when none was
        // initialized.
        return DEFAULT;
    }

    /** The default app is never deleted, so there is nothing to refuse. */
    public void checkNotDeleted() {
    }
}
