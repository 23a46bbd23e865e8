package component;

import app.di.AppComponent;
import app.di.RetainedComponentImpl;

/** The two components a view-model component is built from. */
public final class ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final RetainedComponentImpl retainedComponent;

    public ViewModelComponentBuilder(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }
}
