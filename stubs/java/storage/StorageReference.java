/*
 * Stand-in for the remote file storage's object reference (the real service cannot be had here):
 * "gs://bucket/path" names the file <storage.root>/path (see FirebaseStorage).
 */
package storage;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

public final class StorageReference {
    public final Uri uri;
    public final FirebaseStorage storage;

    public StorageReference(Uri uri, FirebaseStorage storage) {
        // Takes any arguments, unlike the real constructor, which rejects a null Uri or storage.
        this.uri = uri;
        this.storage = storage;
    }

    /** The file holding this object; it fails when the storage folder is not set or the object is missing. */
    File localFile() throws FileNotFoundException {
        File root = FirebaseStorage.root();
        if (root == null) {
            throw new FileNotFoundException("No storage folder: the system property " + FirebaseStorage.ROOT_PROPERTY + " is not set");
        }
        File file = new File(root, uri.getPath());
        if (!file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + uri);
        }
        return file;
    }
}
