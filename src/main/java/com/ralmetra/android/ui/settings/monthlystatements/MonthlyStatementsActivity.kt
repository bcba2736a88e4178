/*
 * Shows one card's monthly statements in a Compose screen driven by the view model's state, and
 * sends the screen's callbacks back to the view model with the card id taken from the launching
 * intent. Downloading a row first asks the user to confirm. Below Android 10 it also needs the
 * write-storage permission, which is requested through an activity-result launcher, and the row is
 * held in a field until the result arrives. newIntent builds the intent that carries the card id.
 */
package com.ralmetra.android.ui.settings.monthlystatements

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.navigator.Dialogs
import com.ralmetra.android.ui.compose.NavigatorTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonthlyStatementsActivity : Hilt_MonthlyStatementsActivity() {

    private val viewModel by viewModels<MonthlyStatementsViewModel>()

    /**
     * Row waiting on the permission result. It is set just before the launcher starts and read in
     * the launcher's callback, so a grant downloads the most recently requested row.
     */
    private var pendingStatementRow: MonthlyStatementRow? = null

    /**
     * No dependencies are taken from this component here.
     */
    override fun inject(component: ActivityComponent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NavigatorTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // Three callbacks call loadStatements with the card id, which may be null. Two of
                // them pass true as the second argument and one passes nothing.
                MonthlyStatementsScreen(
                    uiState,
                    { viewModel.loadStatements(cardId) },
                    ::finish,
                    { viewModel.loadStatements(cardId, true) },
                    { viewModel.loadStatements(cardId, true) },
                    viewModel::onErrorDialogDismissed,
                    { row -> confirmStatementDownload(row) },
                )
            }
        }
    }

    /**
     * Null when the extra is missing or not positive. A missing extra never reaches getLongExtra,
     * and a stored 0 or -5 fails the check, while 42 stays 42.
     */
    private val cardId: Long?
        get() = intent
            .takeIf { it.hasExtra(IntentExtras.CARD_ID) }
            ?.getLongExtra(IntentExtras.CARD_ID, -1L)
            ?.takeIf { it > 0L }

    private fun confirmStatementDownload(row: MonthlyStatementRow) {
        Dialogs.confirmFileDownload(this) {
            // Writing to external storage needs a runtime permission only below Android 10
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val hasPermission = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED

                if (hasPermission) {
                    viewModel.downloadStatement(this, row)
                } else {
                    // When the system reports that a rationale should be shown, a rationale dialog
                    // appears first, and its callback launches the same request.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Dialogs.showPermissionRationaleForFileDownload(this) {
                            requestStoragePermission(row)
                        }.show()
                    } else {
                        requestStoragePermission(row)
                    }
                }
            } else {
                viewModel.downloadStatement(this, row)
            }
        }.show()
    }

    private fun requestStoragePermission(row: MonthlyStatementRow) {
        pendingStatementRow = row
        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. A denial only shows a dialog and leaves
     * pendingStatementRow as it was.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                pendingStatementRow?.let { row ->
                    viewModel.downloadStatement(this, row)
                }
            } else {
                Dialogs.showPermissionsDeniedForFileDownload(this).show()
            }
        }

    companion object {

        private object IntentExtras {

            const val CARD_ID = "extra_card_id"
        }

        @JvmStatic
        fun newIntent(context: Context, cardId: Long) =
            Intent(context, MonthlyStatementsActivity::class.java).apply {
                // Put as a Long so that the getLongExtra call in cardId reads it back.
                putExtra(IntentExtras.CARD_ID, cardId)
            }
    }
}
