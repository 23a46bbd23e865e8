/*
 * Function1 callback bound to a MainActivity whose behavior is picked by type: 0 sets or clears
 * the window's keep-screen-on flag from a Boolean argument, and any other value hides the system
 * UI through the activity's uiHelper. Both paths return Unit.
 */
package app.main;

import android.view.WindowManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.devlomi.ayaturabbi.ui.main.MainActivity;

import app.ui.UiHelper;

public final class ActivityFunction extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int type;

    public ActivityFunction(MainActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 expects a non-null Boolean; a null value fails the not-null check.
                Boolean keepScreenOn = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue("keepScreenOn", keepScreenOn);
                if (keepScreenOn.booleanValue()) {
                    // clearFlags below removes the flag again.
                    this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    return Unit.INSTANCE;
                }
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return Unit.INSTANCE;
            default:
                // Other types ignore the argument.
                UiHelper uiHelper = this.activity.uiHelper;
                if (uiHelper != null) {
                    uiHelper.hideSystemUi();
                    return Unit.INSTANCE;
                }
                // A null uiHelper means it was never set; this call throws, so the throw null
                // below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("uiHelper");
                throw null;
        }
    }
}
