package entry;

/** The application's injector: the application has nothing injected, so it has no members. */
public interface AppEntryPoint {
}
