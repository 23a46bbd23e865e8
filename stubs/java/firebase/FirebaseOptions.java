/*
 * Stand-in for the remote file storage's app options (the real service cannot be had here): only
 * the bucket name is kept.
 */
package firebase;

public final class FirebaseOptions {
    public final String storageBucket;

    public FirebaseOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }
}
