package app.quran.page;

/**
 * The reader screen's injector: nothing is injected into it, so it has no members. The fragment's
 * code casts its component to the name it knows, pages.FragmentComponent.
 */
public interface QuranPageEntryPoint extends pages.FragmentComponent {
}
