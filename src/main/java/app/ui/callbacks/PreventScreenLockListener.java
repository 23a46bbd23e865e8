package app.ui.callbacks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.devlomi.ayaturabbi.ui.main.MainViewModel;
import com.devlomi.ayaturabbi.ui.settings.SettingsFragment;
import com.devlomi.ayaturabbi.ui.settings.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PreventScreenLockListener implements CompoundButton.OnCheckedChangeListener {

    public final MainViewModel mainViewModel;

    public final SettingsFragment settingsFragment;

    public PreventScreenLockListener(SettingsFragment settingsFragment, MainViewModel mainViewModel) {
        this.settingsFragment = settingsFragment;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(mainViewModel, "$mainViewModel");
        // The new value is written through the settings view model's preferences.
        SharedPreferences.Editor editor = ((SettingsViewModel) settingsFragment.viewModelLazy.getValue()).settings.preferences.edit();
        editor.putBoolean("prevent_screen_lock", isChecked);
        // apply() updates the in-memory preferences at once, and both view models' settings wrap
        // the one shared preferences (SingletonProvider case 2), so the read below sees the new
        // value.
        editor.apply();
        // The settings view model's value follows the switch.
        ((SettingsViewModel) settingsFragment.viewModelLazy.getValue()).preventScreenLock.setValue(isChecked);
        // Defaults to true when the key is absent, so a missing setting counts as enabled.
        mainViewModel.preventScreenLockLiveData.setValue(mainViewModel.settings.preferences.getBoolean("prevent_screen_lock", true));
    }
}
