package app.quran.ui;

/** The surah index screen's injector: nothing is injected into it, so it has no members. */
public interface SurasEntryPoint {
}
