package app.quran.page;

/** The reader screen's injector: nothing is injected into it, so it has no members. */
public interface QuranPageEntryPoint {
}
