package download

import app.download.QuranDataDownloader
import app.download.PostIdleState
import app.download.PostLoadError
import com.devlomi.ayaturabbi.ui.download.DownloadService
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// One download, run by DownloadService in its scope on Dispatchers.IO: fetches the storage object
// quran_files/data_<width>.zip to zipPath, unzips it into a folder of its own in the cache dir,
// copies the databases and the page images into the files dir, then posts Idle (or LoadError on a
// failure) on the main thread and stops the service. A user's cancel is posted by the service
// itself. The caller passes no continuation (null).
class DownloadCoroutine(
    val service: DownloadService,
    val width: Int,
    val zipPath: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val extractDir = File(service.cacheDir, "data_$width")
        try {
            service.downloadRepository.downloadZip(width, zipPath)
            QuranDataDownloader.unzip(zipPath, extractDir.path)
            DownloadService.copyFiles(service, extractDir, width)
            withContext(Dispatchers.Main, PostIdleState(null) as suspend CoroutineScope.() -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main, PostLoadError(e, null) as suspend CoroutineScope.() -> Unit)
        } finally {
            extractDir.deleteRecursively()
            File(zipPath).delete()
        }
        withContext(Dispatchers.Main) { service.stopDownloadService() }
    }
}
