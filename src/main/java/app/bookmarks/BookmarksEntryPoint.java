package app.bookmarks;

/** The bookmarks screen's injector: nothing is injected into it, so it has no members. */
public interface BookmarksEntryPoint {
}
