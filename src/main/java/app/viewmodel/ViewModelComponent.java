package app.viewmodel;

/** The view-model component, which holds one provider per view model. */
public interface ViewModelComponent {
}
