/*
 * Immutable record of one glyphs-table row: the glyph's page, line and position, the surah and
 * ayah it belongs to, and its bounding box on the page image.
 */
package app.db.schema;

/**
 * One row of the glyphs table: a glyph's place on a page image and the ayah it belongs to.
 */
public final class Glyph {
    public final int glyphId;
    public final int pageNumber;
    public final int lineNumber;
    public final int suraNumber;
    public final int ayahNumber;
    public final int position;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    /**
     * Mind the argument order: both x bounds come before both y bounds, each as min then max, not
     * the usual left, top, right, bottom.
     */
    public Glyph(int glyphId, int pageNumber, int lineNumber, int suraNumber, int ayahNumber, int position,
            int minX, int maxX, int minY, int maxY) {
        this.glyphId = glyphId;
        this.pageNumber = pageNumber;
        this.lineNumber = lineNumber;
        this.suraNumber = suraNumber;
        this.ayahNumber = ayahNumber;
        this.position = position;
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }
}
