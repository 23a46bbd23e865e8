/*
 * kind picks a string resource from LINKS, getString fills in the package name, and the result
 * goes to the fragment's openUrl.
 */
package app.ui.callbacks;

import android.view.View;

import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.settings.SettingsFragment;

/**
 * The settings screen's options one to five (kind 0 to 4): each opens its link (a string resource)
 * through SettingsFragment.openUrl. A link may hold %1$s for the app's package name.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Indexed by kind, so this order must match kinds 0 to 4.
     */
    private static final int[] LINKS = {
            R.string.settings_option_one_link,
            R.string.settings_option_two_link,
            R.string.settings_option_three_link,
            R.string.settings_option_four_link,
            R.string.settings_option_five_link,
    };

    public final SettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A kind outside 0..4 throws ArrayIndexOutOfBoundsException on click, and requireContext
        // throws if the fragment is detached. A link without a placeholder ignores the package
        // name.
        fragment.openUrl(fragment.getString(LINKS[kind], fragment.requireContext().getPackageName()));
    }
}
