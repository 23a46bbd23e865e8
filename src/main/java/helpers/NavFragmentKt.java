package helpers;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

import java.io.UnsupportedEncodingException;

import storage.FirebaseStorage;

/**
 * Static helpers under one short name.
 */
public final class NavFragmentKt {
    private NavFragmentKt() {
    }

    /** The theme's value of attribute attr, or null. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    /** A "gs://bucket/path" location as a Uri (storage stand-in). */
    public static Uri parseStorageUri(String location) throws UnsupportedEncodingException {
        return FirebaseStorage.parseStorageUri(location);
    }
}
