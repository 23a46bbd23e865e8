/*
 * An immutable pair; building it neither creates nor checks the file.
 */
package app.zip;

import java.io.File;
import java.util.zip.ZipEntry;

/**
 * A zip entry and the file it is extracted to.
 */
public final class ZipEntryPair {
    public final ZipEntry entry;
    public final File file;

    public ZipEntryPair(ZipEntry entry, File file) {
        this.entry = entry;
        this.file = file;
    }
}
