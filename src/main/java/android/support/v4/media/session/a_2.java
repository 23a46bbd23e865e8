package android.support.v4.media.session;

import android.view.View;
import android.view.ViewGroup;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;

/** Short-named static helpers: view lookup for the screens' bindings, null checks, stream copy, continuation interception. */
public final class a_2 {
    /** Finds the view with the id among the root's descendants (the root itself is not matched). */
    public static View y(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Object i(Object value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    public static Object h(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object g(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    public static long q(InputStream input, OutputStream output, int bufferSize) {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static Continuation E(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
