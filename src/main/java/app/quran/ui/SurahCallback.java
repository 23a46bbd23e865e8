package app.quran.ui;

import kotlin.jvm.functions.Function1;

/**
 * The surah index's adapter host: a Function1 that RowClickListener kind 0 calls with the clicked
 * Surah.
 */
public interface SurahCallback extends Function1 {
}
