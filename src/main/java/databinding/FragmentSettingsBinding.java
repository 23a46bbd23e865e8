package databinding;

import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of the settings screen (layout fragment_settings); SettingsFragment fills the fields. */
public final class FragmentSettingsBinding {
    public SwitchMaterial preventScreenLockSwitch;
    public TextView optionOne;
    public TextView optionTwo;
    public TextView optionThree;
    public TextView optionFour;
    public TextView optionFive;
    public TextView versionText;
}
