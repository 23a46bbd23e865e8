/*
 * Gives subclasses a one-argument failure report; the null handler lets the base class pick the
 * thread.
 */
package app.compat;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat.FontCallback, with the failure posted on the main thread by callbackFailAsync(int).
 */
public abstract class ResourcesFontCallback extends ResourcesCompat.FontCallback {
    public final void callbackFailAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
