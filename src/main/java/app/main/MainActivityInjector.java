package app.main;

/** The main activity's injector: nothing is injected into it, so it has no members. */
public interface MainActivityInjector {
}
