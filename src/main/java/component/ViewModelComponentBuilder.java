/*
 * Carries both parent components in final fields set once by the constructor. Neither value is
 * checked for null, so a missing component fails only where it is later used.
 */
package component;

import app.di.AppComponent;
import app.di.RetainedComponentImpl;

/** The two components a view-model component is built from. */
public final class ViewModelComponentBuilder {
    public final AppComponent applicationComponent;
    public final RetainedComponentImpl retainedComponent;

    public ViewModelComponentBuilder(AppComponent applicationComponent, RetainedComponentImpl retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }
}
