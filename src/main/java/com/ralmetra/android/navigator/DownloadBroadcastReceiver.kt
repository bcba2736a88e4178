/*
 * Handles DownloadManager notification clicks by removing those clicked downloads that have
 * failed. The clicked download IDs are read from the broadcast extras and queried from
 * DownloadManager. Rows with STATUS_FAILED are collected and removed in one call. A different
 * action, missing extras, an empty ID array or a cursor without the ID or status column leaves
 * every download untouched.
 */
package com.ralmetra.android.navigator

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * This broadcast receiver removes failed downloads from the [DownloadManager] once their
 * notification has been clicked.
 */
class DownloadBroadcastReceiver : BroadcastReceiver() {

    @Suppress("ComplexMethod")
    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcast actions are ignored entirely.
        if (intent.action == DownloadManager.ACTION_NOTIFICATION_CLICKED) {
            // takeIf turns an empty ID array into null, so no query is made when nothing was
            // clicked.
            intent.extras?.let { extras ->
                val cancelledDownloadIds =
                    extras.getLongArray(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS)
                        ?.takeIf { it.isNotEmpty() }
                if (cancelledDownloadIds != null) {
                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                    // Fetch download objects from the cursor
                    val downloadQuery = DownloadManager.Query()
                        .setFilterById(*cancelledDownloadIds)
                    val downloadCursor = downloadManager.query(downloadQuery)

                    // Iterate over those download objects and filter out downloads that have
                    // failed
                    val completedDownloadIds = mutableListOf<Long>()
                    val colIndexForId = downloadCursor.getColumnIndex(DownloadManager.COLUMN_ID)
                    val colIndexForStatus =
                        downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // getColumnIndex returns -1 for a missing column, and reading with -1 would
                    // fail, so both columns must be present before any row is read.
                    if (colIndexForId != -1 && colIndexForStatus != -1) {
                        while (downloadCursor.moveToNext()) {
                            val downloadId = downloadCursor.getLong(colIndexForId)
                            val status = downloadCursor.getInt(colIndexForStatus)
                            // Only failed rows are collected. For example, if clicked IDs 5 and 6
                            // have failed and successful statuses respectively, only 5 is removed.
                            if (status == DownloadManager.STATUS_FAILED) {
                                completedDownloadIds.add(downloadId)
                            }
                        }

                        // Remove those downloads that we distilled above
                        if (completedDownloadIds.isNotEmpty()) {
                            // remove takes varargs, so the list is converted to a LongArray and
                            // spread, and the call is skipped when nothing failed.
                            downloadManager.remove(*completedDownloadIds.toLongArray())
                        }
                    }
                }
            }
        }
    }
}
