package unzip;

import app.zip.ZipEntryPair;

import kotlin.jvm.functions.Function1;

/**
 * Second step of QuranDataDownloader.unzip: makes the folder of each entry (the entry itself for a
 * directory, its parent for a file) so the file can be written, and passes the pair on unchanged.
 */
public final class EntryFolderMaker implements Function1<Object, Object> {
    public static final EntryFolderMaker INSTANCE = new EntryFolderMaker();

    private EntryFolderMaker() {
    }

    @Override
    public Object invoke(Object value) {
        ZipEntryPair pair = (ZipEntryPair) value;
        (pair.entry.isDirectory() ? pair.file : pair.file.getParentFile()).mkdirs();
        return pair;
    }
}
