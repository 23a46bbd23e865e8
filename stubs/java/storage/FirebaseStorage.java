/*
 * Stand-in for the remote file storage (the real service cannot be had here). It serves the
 * objects of its bucket from a folder on this machine: the one named by the system property
 * "storage.root". Object "quran_files/data_320.zip" is the file
 * <storage.root>/quran_files/data_320.zip; a missing file is a missing object, and a download of it
 * fails. The property is read when a download starts. The optional system property
 * "storage.delayMs" makes each 8 KiB chunk of a download wait that long, as a slow network would.
 */
package storage;

import android.net.Uri;

import firebase.FirebaseApp;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public final class FirebaseStorage {
    public static final String ROOT_PROPERTY = "storage.root";

    public final FirebaseApp app;
    public final String bucketName;

    private FirebaseStorage(FirebaseApp app, String bucketName) {
        this.app = app;
        this.bucketName = bucketName;
    }

    /** The storage of bucketUri's bucket ("gs://bucket"); without a Uri it has no bucket name. */
    public static FirebaseStorage getInstance(FirebaseApp app, Uri bucketUri) {
        return new FirebaseStorage(app, bucketUri == null ? null : bucketUri.getAuthority());
    }

    /** The folder that holds the objects, or null when the setting is missing. */
    static File root() {
        String root = System.getProperty(ROOT_PROPERTY);
        return root == null ? null : new File(root);
    }

    /** A "gs://bucket/path" string as a Uri, the path normalized and percent-encoded. */
    public static Uri parseStorageUri(String location) throws UnsupportedEncodingException {
        if (!location.toLowerCase(Locale.ROOT).startsWith("gs://")) {
            throw new IllegalArgumentException("Only gs:// locations are served: " + location);
        }
        String path = normalizeSlashes(location.substring(5));
        return Uri.parse("gs://" + URLEncoder.encode(path, "UTF-8").replace("%2F", "/"));
    }

    /** path without empty segments and without leading or trailing slashes: "//a//b/" gives "a/b". */
    public static String normalizeSlashes(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (normalized.length() > 0) {
                    normalized.append('/');
                }
                normalized.append(segment);
            }
        }
        return normalized.toString();
    }
}
