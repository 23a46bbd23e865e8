/*
 * Stores whatever Context it is given; nothing here swaps it for the application context.
 */
package appcore;

import android.content.Context;

/** The application context the components build their objects from. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
