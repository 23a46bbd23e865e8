package scopes;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** The activity component hands out the fragment component builder. */
public interface FactoryModuleType extends ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
