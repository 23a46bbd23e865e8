/*
 * An immutable pair of the two components, stored by the constructor in the order given; nothing
 * here checks them or builds anything from them.
 */
package component;

import app.di.AppComponent;
import app.di.ApplicationComponent;

/** The two components a view-model component is built from. */
public final class ViewModelComponentBuilder {
    public final AppComponent applicationComponent;
    public final ApplicationComponent retainedComponent;

    public ViewModelComponentBuilder(AppComponent applicationComponent, ApplicationComponent retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }
}
