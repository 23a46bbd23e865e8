package quranstore;

import android.content.Context;

import app.db.schema.Glyph;
import app.di.LocalSource;
import app.search.SearchHit;

import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.db.ayahinfo.AyahInfoDao;
import com.devlomi.ayaturabbi.db.quran_ar.AyahText;
import com.devlomi.ayaturabbi.db.quran_ar.QuranDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The Quran text and page data: the reader builds it with the page images' source, the search
 * screen with a context (for the surah names). Blocking: call off the main thread.
 */
public final class QuranRepository {
    public final Context context;
    public final QuranDao quranDao;
    public final AyahInfoDao ayahInfoDao;
    public final LocalSource localSource;

    public QuranRepository(QuranDao quranDao, AyahInfoDao ayahInfoDao, LocalSource localSource) {
        this.context = null;
        this.quranDao = quranDao;
        this.ayahInfoDao = ayahInfoDao;
        this.localSource = localSource;
    }

    public QuranRepository(Context context, AyahInfoDao ayahInfoDao, QuranDao quranDao) {
        this.context = context;
        this.quranDao = quranDao;
        this.ayahInfoDao = ayahInfoDao;
        this.localSource = null;
    }

    /**
     * The verses whose text contains query as typed, in the table's order, each with its surah name and
     * page (the surah's first page where the glyphs lack the ayah). Needs the context constructor.
     */
    public List<SearchHit> search(String query) {
        String[] surahNames = context.getResources().getStringArray(R.array.surah_names);
        List<SearchHit> hits = new ArrayList<>();
        for (AyahText ayah : quranDao.search(query)) {
            Integer page = ayahInfoDao.getAyahPage(ayah.sura, ayah.ayah);
            if (page == null) {
                page = ayahInfoDao.getSuraFirstPage(ayah.sura);
            }
            hits.add(new SearchHit(ayah.text, query, surahNames[ayah.sura - 1], ayah.ayah, page == null ? 1 : page));
        }
        return hits;
    }

    /**
     * The share text of a page: its ayahs from share_text, each followed by its number, one per
     * line; null if the page has no glyphs.
     */
    public String getPageShareText(int pageNumber) {
        List<Glyph> glyphs = ayahInfoDao.getPageGlyphs(pageNumber);
        if (glyphs.isEmpty()) {
            return null;
        }
        Glyph first = glyphs.get(0);
        Glyph last = glyphs.get(glyphs.size() - 1);
        StringBuilder text = new StringBuilder();
        for (AyahText ayah : quranDao.getShareText(first.suraNumber, first.ayahNumber, last.suraNumber, last.ayahNumber)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(ayah.text).append(" (").append(ayah.ayah).append(')');
        }
        return text.toString();
    }

    /** The image file of a page (1-based); it may not exist. */
    public File getPageImageFile(int pageNumber) {
        return localSource.pageImageFile(pageNumber);
    }
}
