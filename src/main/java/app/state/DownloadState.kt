/*
 * Sealed values for a PDF result: the first three report fetching the url and favorite id, and
 * PdfDownloader emits PdfTaskDetailPositionChanged once per read and PdfTaskDismissed at the end
 * of a download.
 */
package app.state

/**
 * The states of fetching a PDF result: its url first, then the download of the file.
 */
sealed class DownloadState {
    object PdfTaskLoading : DownloadState()

    data class PdfTaskLoaded(val pdfUrl: String, val favoriteId: String?) : DownloadState()

    data class PdfTaskFailed(val error: Throwable) : DownloadState()

    /** The download has started. */
    object PdfTaskDetailOpened : DownloadState()

    /** The download's progress in percent. */
    data class PdfTaskDetailPositionChanged(val position: Int) : DownloadState()

    /** The download failed. */
    data class PdfTaskPageChanged(val page: Throwable) : DownloadState()

    /** The download is complete. */
    object PdfTaskDismissed : DownloadState()
}
