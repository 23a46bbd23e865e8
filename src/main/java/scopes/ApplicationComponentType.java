package scopes;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** The activity-retained component. */
public interface ApplicationComponentType extends ActivityRetainedComponent {
}
