/*
 * Each instance answers either image-path calls or bookmark calls, depending on which public
 * constructor built it; the other field stays null. Page names are formatted with Locale.US, so
 * the digits are always ASCII: page 7 gives page007.png and page 1000 gives page1000.png.
 */
package app.di

import com.devlomi.ayaturabbi.db.bookmark.BookmarkDao
import java.io.File
import java.util.Locale

/**
 * A local data source: the folder of page images (files/quran_images, named page001.png .. page604.png)
 * or the bookmark table. The two sources share this one class, so each instance holds one of them.
 * The bookmark calls are blocking: call them off the main thread.
 */
class LocalSource private constructor(@JvmField val imagesDir: File?, @JvmField val bookmarkDao: BookmarkDao?) {
    constructor(imagesDir: File) : this(imagesDir, null)

    constructor(bookmarkDao: BookmarkDao) : this(null, bookmarkDao)

    /** The image file of a page (1-based); it may not exist. */
    fun pageImageFile(pageNumber: Int): File = File(imagesDir, String.format(Locale.US, "page%03d.png", pageNumber))

    /**
     * On an instance built from an images folder, bookmarkDao is null, so this call and the other
     * bookmark calls throw NullPointerException.
     */
    fun checkIfHasBookmarkByPageNumber(pageNumber: Int): Boolean =
        bookmarkDao!!.checkIfHasBookmarkByPageNumber(pageNumber)

    fun saveBookmarkByPageNumber(pageNumber: Int, suraName: String, bookmarkNote: String?) =
        bookmarkDao!!.saveBookmarkByPageNumber(pageNumber, suraName, bookmarkNote)

    fun deleteBookmarkByPageNumber(pageNumber: Int) = bookmarkDao!!.deleteBookmarkByPageNumber(pageNumber)
}
