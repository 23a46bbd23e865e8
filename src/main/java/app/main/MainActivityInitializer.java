package app.main;

import com.devlomi.ayaturabbi.ui.main.MainActivity;

import d.a_2;

public final class MainActivityInitializer implements a_2 {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity activity) {
        this.activity = activity;
    }

    @Override // d.a_2
    public final void a() {
        MainActivity mainActivity = this.activity;
        // The injected flag makes injection run at most once per activity, even if a() is called
        // again.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((MainActivityInjector) mainActivity.generatedComponent()).getClass();
        }
    }
}
