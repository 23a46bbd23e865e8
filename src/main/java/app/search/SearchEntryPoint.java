package app.search;

/** The search screen's injector: nothing is injected into it, so it has no members. */
public interface SearchEntryPoint {
}
