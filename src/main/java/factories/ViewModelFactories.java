/*
 * Turns a fragment's or activity's default view-model factory into one backed by the Hilt
 * component. Each method looks up its host's entry point and wraps the given delegate with that
 * entry point's view-model providers.
 */
package factories;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.FragmentFactoryEntryPoint;
import app.viewmodel.ActivityFactoryEntryPoint;

import dagger.hilt.EntryPoints;

/** The default view-model factories of the activity and the fragments, from their components. */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return EntryPoints.get(fragment, FragmentFactoryEntryPoint.class).viewModelProviders().create(delegate);
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return EntryPoints.get(activity, ActivityFactoryEntryPoint.class).viewModelProviders().create(delegate);
    }
}
