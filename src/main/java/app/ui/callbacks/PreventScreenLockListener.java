/*
 * Keeps the prevent-screen-lock setting in step with a switch. Each toggle stores the new value
 * under "prevent_screen_lock" in the settings preferences and pushes it into the settings view
 * model. It then has the main view model reread the stored flag.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.devlomi.ayaturabbi.ui.main.MainViewModel;
import com.devlomi.ayaturabbi.ui.settings.SettingsFragment;
import com.devlomi.ayaturabbi.ui.settings.SettingsViewModel;
import app.jvm.Intrinsics;

public final class PreventScreenLockListener implements CompoundButton.OnCheckedChangeListener {

    public final MainViewModel mainViewModel;

    public final SettingsFragment settingsFragment;

    public PreventScreenLockListener(SettingsFragment settingsFragment, MainViewModel mainViewModel) {
        this.settingsFragment = settingsFragment;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both captured references must be non-null, or the check throws before anything is
        // written.
        Intrinsics.checkNotNullParameter("this$0", settingsFragment);
        Intrinsics.checkNotNullParameter("$mainViewModel", mainViewModel);
        SharedPreferences.Editor editor = ((SettingsViewModel) settingsFragment.viewModel.getValue()).settings.preferences.edit();
        editor.putBoolean("prevent_screen_lock", isChecked);
        editor.apply();
        // The settings view model's value follows the switch.
        ((SettingsViewModel) settingsFragment.viewModel.getValue()).preventScreenLock.setValue(isChecked);
        // The main view model reads the preference back rather than using isChecked, and gets true
        // when the key is absent.
        mainViewModel.preventScreenLock.setValue(mainViewModel.settings.preferences.getBoolean("prevent_screen_lock", true));
    }
}
