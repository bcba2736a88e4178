/*
 * Queues authenticated PDF downloads through the system DownloadManager for wage statements, card
 * statements and receipts. Each entry point reads the current access token and returns silently
 * when there is none. It then builds the remote URI, either from the environment base URL under
 * "v1" or, for receipts, as given by the caller. It also builds a destination under
 * Downloads/Northvale/<category>/ and picks a notification title, then hands everything to
 * initiatePdfDocumentDownload. That method shows a toast and enqueues the request with a bearer
 * Authorization header, and nothing is tracked after that.
 */
package com.ralmetra.android.utilities

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.ralmetra.android.R
import com.ralmetra.android.core.net.appendMultiSegmentPath
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CardStatement
import com.ralmetra.android.models.WageStatement
import com.ralmetra.android.navigator.app.environment.Environment

/**
 * Utility class to handle PDF document downloading actions.
 * Works with Wage Statements, Card Statements and Receipts.
 */
object DownloadPDF {

    /**
     * Top-level folder under the public Downloads directory. The three constants below name its
     * subfolders, one per document type.
     */
    private const val DOWNLOAD_DIRECTORY_CALVOVIO = "Northvale"

    private const val DOWNLOAD_DIRECTORY_WAGE_STATEMENTS = "Statements"
    private const val DOWNLOAD_DIRECTORY_CASH_PICKUP_RECEIPTS = "Receipts"
    private const val DOWNLOAD_DIRECTORY_MONTHLY_STATEMENTS = "MonthlyStatements"

    /**
     * The remote path is the base URL, then "v1", then the statement's url split into segments.
     * The local file is named after the statement title, so statements with equal titles target
     * the same file.
     */
    @JvmStatic
    /**
     * Initiates a PDFDocument download request
     * for a [WageStatement].
     */
    fun forWageStatement(
        context: Context,
        environment: Environment,
        sessionManager: SessionManager,
        wageStatement: WageStatement
    ) {
        // A null token response or null access token ends the call before any toast or request is
        // made.
        val authToken = sessionManager.tokenResponse?.accessToken ?: return
        val downloadUri: Uri = Uri.parse(environment.baseUrl).buildUpon()
            .appendPath("v1")
            .appendMultiSegmentPath(wageStatement.url).build()

        // Create the download request based on the wage statement's payload.
        val downloadDirectory = android.os.Environment.getExternalStoragePublicDirectory(
            android.os.Environment.DIRECTORY_DOWNLOADS
        )
        val destinationUri = Uri.fromFile(downloadDirectory).buildUpon()
            .appendPath(DOWNLOAD_DIRECTORY_CALVOVIO)
            .appendPath(DOWNLOAD_DIRECTORY_WAGE_STATEMENTS)
            .appendPath("${wageStatement.title}.pdf")
            .build()
        val downloadTitle = context.getString(R.string.text_download_wage_statement_title)
        val downloadDescription = wageStatement.title
        initiatePdfDocumentDownload(
            context,
            downloadTitle,
            downloadDescription,
            downloadUri,
            destinationUri,
            authToken
        )
    }

    /**
     * Initiates a PDFDocument download request
     * for a receipt.
     */
    @JvmStatic
    fun receiptPDFDownloader(
        context: Context,
        sessionManager: SessionManager,
        downloadUri: Uri,
        title: String = "CashPickupReceipt.pdf"
    ) {
        // Same guard as above: with no access token, no toast is shown and no download is queued.
        val authToken = sessionManager.tokenResponse?.accessToken ?: return

        // Create the download request based on the receipt's payload.
        val downloadDirectory = android.os.Environment.getExternalStoragePublicDirectory(
            android.os.Environment.DIRECTORY_DOWNLOADS
        )
        // The title is used as the file name exactly as passed, with the default
        // "CashPickupReceipt.pdf".
        val destinationUri = Uri.fromFile(downloadDirectory).buildUpon()
            .appendPath(DOWNLOAD_DIRECTORY_CALVOVIO)
            .appendPath(DOWNLOAD_DIRECTORY_CASH_PICKUP_RECEIPTS)
            .appendPath(title)
            .build()
        // The check is case-sensitive. Only titles containing lowercase "cash" get the cash-pickup
        // title; any other title, including the default "CashPickupReceipt.pdf", gets the transfer
        // receipt title.
        val downloadTitle =
            if (title.contains("cash"))
                context.getString(R.string.text_download_cash_pickup_receipt_title)
            else
                context.getString(R.string.text_download_transfer_receipt_title)

        // Receipts are queued with an empty description.
        initiatePdfDocumentDownload(
            context,
            downloadTitle,
            "",
            downloadUri,
            destinationUri,
            authToken
        )
    }

    @JvmStatic
    /**
     * Initiates a PDFDocument download request
     * for a [CardStatement].
     */
    fun forCardStatement(
        context: Context,
        environment: Environment,
        sessionManager: SessionManager,
        cardId: Long,
        cardStatement: CardStatement
    ) {
        val authToken = sessionManager.tokenResponse?.accessToken ?: return
        // For example, cardId 42 and statementId "s9" give <baseUrl>/v1/card/statements/42/s9.
        val downloadUri: Uri = Uri.parse(environment.baseUrl).buildUpon()
            .appendPath("v1")
            .appendPath("card")
            .appendPath("statements")
            .appendPath(cardId.toString())
            .appendPath(cardStatement.statementId)
            .build()

        val downloadDirectory = android.os.Environment.getExternalStoragePublicDirectory(
            android.os.Environment.DIRECTORY_DOWNLOADS
        )
        // The file is named by statementId, so different statements get different files. For
        // example, "s9" becomes MonthlyStatement-s9.pdf.
        val destinationUri = Uri.fromFile(downloadDirectory)
            .buildUpon()
            .appendPath(DOWNLOAD_DIRECTORY_CALVOVIO)
            .appendPath(DOWNLOAD_DIRECTORY_MONTHLY_STATEMENTS)
            .appendPath("MonthlyStatement-${cardStatement.statementId}.pdf")
            .build()

        val downloadTitle = context.getString(R.string.monthly_statements_header)
        // The statement date appears as the notification's description.
        val downloadDescription = cardStatement.statementDate

        initiatePdfDocumentDownload(
            context,
            downloadTitle,
            downloadDescription,
            downloadUri,
            destinationUri,
            authToken
        )
    }

    /**
     * Initiates a PDFDocument download request.
     */
    private fun initiatePdfDocumentDownload(
        context: Context,
        title: String,
        description: String,
        remoteUri: Uri,
        localUri: Uri,
        authToken: String
    ) {
        // Toast needs a thread with a Looper, so callers are expected to be on the main thread.
        Toast.makeText(context, R.string.text_downloading_ellipsis_leading, Toast.LENGTH_SHORT)
            .show()

        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The bearer header carries the session token. Wi-Fi and mobile networks are both allowed,
        // including metered ones. The notification stays visible while downloading and after
        // completion, and the file is written to localUri.
        val downloadRequest: DownloadManager.Request = DownloadManager.Request(
            remoteUri
        )
            .setTitle(title)
            .setDescription(description)
            .setMimeType("application/pdf")
            .addRequestHeader("Authorization", "Bearer $authToken")
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            .setAllowedOverMetered(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(localUri)
        // The download id returned by enqueue is discarded, so progress and completion are not
        // observed here.
        downloadManager.enqueue(downloadRequest)
    }
}
