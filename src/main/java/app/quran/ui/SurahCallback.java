package app.quran.ui;

/**
 * The surah index's adapter host: a Function1 that RowClickListener kind 0 calls with the clicked
 * Surah.
 */
public interface SurahCallback extends O3.l_2 {
}
