package app.ui.callbacks;

/** The settings screen's injector: nothing is injected into it, so it has no members. */
public interface SettingsEntryPoint {
}
