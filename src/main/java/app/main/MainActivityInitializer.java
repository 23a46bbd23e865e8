package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.devlomi.ayaturabbi.ui.main.MainActivity;

public final class MainActivityInitializer implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes injection run at most once per activity, even if onContextAvailable is
        // called again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MainActivityInjector) this.activity.generatedComponent()).getClass();
        }
    }
}
