/*
 * Shows the wage statements as tappable rows and downloads the chosen one as a PDF through the
 * injected view model, which is handed this fragment during onCreateView.
 * populateWageStatementsScroll builds one row per statement, with separator lines between them.
 * Tapping a row opens a confirmation dialog. Below API 29, the write storage permission is checked
 * or requested first. The statement waiting on that request is kept in selectedWageStatement and
 * saved across recreation, so onRequestPermissionsResult can resume its download.
 */
package com.ralmetra.android.ui.settings.document

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentWageStatementsBinding
import com.ralmetra.android.models.WageStatement
import com.ralmetra.android.navigator.Dialogs
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel

import javax.inject.Inject

class WageStatementsFragment : LegacyBaseFragment() {

    companion object {
        private const val KEY_SELECTED_WAGE_STATEMENT = "KEY_SELECTED_WAGE_STATEMENT"
        private const val REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE = 10

        fun newInstance() = WageStatementsFragment()
    }

    @Inject
    override lateinit var viewModel: WageStatementsViewModel
    private var binding: FragmentWageStatementsBinding? = null
    /**
     * This holds the statement whose download waits on the permission request. Only
     * requestDownloadWriteAccessFor sets it.
     */
    private var selectedWageStatement: WageStatement? = null


    override fun inject(component: FragmentComponent) = component.injectWageStatementsFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending statement if the fragment was recreated while the permission dialog
        // was showing, so the result callback can still download it.
        selectedWageStatement = savedInstanceState?.getParcelable(KEY_SELECTED_WAGE_STATEMENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWageStatementsBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel

        viewModel!!.onViewCreated(this)
        viewModel!!.setFragment(this)
        viewModel!!.statements

        val rootView = binding!!.root.rootView
        setupToolbar(rootView)

        return binding!!.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE -> {
                // An empty result array means the request was interrupted. It is handled like a
                // denial and shows the denied dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectedWageStatement?.let { viewModel!!.downloadPDF(it) }
                } else {
                    Dialogs.showPermissionsDeniedForFileDownload(requireContext()).show()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_SELECTED_WAGE_STATEMENT, this.selectedWageStatement)
    }

    fun populateWageStatementsScroll(wageStatements: List<WageStatement>) {
        // If the binding is still null, such as before onCreateView, the loop adds nothing.
        val wageStatementsScroll = binding?.wageStatementsList

        // For example, three statements add rows 1, 2 and 3 with a line after rows 1 and 2 only,
        // giving five child views. Views are appended to whatever the layout already holds.
        for ((row, wageStatement) in wageStatements.withIndex()) {
            wageStatementsScroll?.let {
                addWageStatement(row + 1, wageStatement, it)
            }

            if (row + 1 != wageStatements.size) { // no separator line after the last row
                wageStatementsScroll?.let {
                    addLineToWageStatementsScroll(it)
                }
            }
        }
    }

    private fun addWageStatement(rowCount: Int, wageStatement: WageStatement, wageStatementsScroll: LinearLayout) {
        val statement = layoutInflater.inflate(R.layout.item_wage_statement_row, null)
        // Only the first row gets the fixed wage_statement_item id, so a lookup by that id finds a
        // single view.
        if (rowCount == 1) {
            statement.id = R.id.wage_statement_item
        }

        statement.setOnClickListener { confirmWageStatementDownload(wageStatement) }
        statement.findViewById<TextView>(R.id.wage_text).text = wageStatement.title

        wageStatementsScroll.addView(statement)
    }

    /**
     * The separator is full width and 2 pixels tall, because LayoutParams takes raw pixel sizes.
     */
    private fun addLineToWageStatementsScroll(wageStatementsScroll: LinearLayout) {
        val line = View(context)
        line.setBackgroundColor(resources.getColor(R.color.warm_grey))
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            2
        )
        line.layoutParams = params
        wageStatementsScroll.addView(line)
    }

    private fun confirmWageStatementDownload(wageStatement: WageStatement) {
        Dialogs.confirmFileDownload(requireContext()) {
            // Below Q, a granted WRITE_EXTERNAL_STORAGE downloads at once. Otherwise a rationale
            // dialog comes first when the system says one is due, and that dialog's action then
            // makes the request.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The when compares the GRANTED constant against the checkSelfPermission result,
                // so the first branch runs only when the permission is already held.
                when (PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) -> { viewModel!!.downloadPDF(wageStatement) }
                    else -> {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Dialogs.showPermissionRationaleForFileDownload(requireContext()) {
                                requestDownloadWriteAccessFor(wageStatement)
                            }.show()
                        } else {
                            requestDownloadWriteAccessFor(wageStatement)
                        }
                    }
                }
            } else {
                /**
                 * On API >= 29, the download goes ahead without a storage permission.
                 */
                viewModel!!.downloadPDF(wageStatement)
            }

        }.show()
    }

    private fun requestDownloadWriteAccessFor(wageStatement: WageStatement) {
        // The statement is stored before the request because the result callback receives only the
        // request code, not the statement.
        selectedWageStatement = wageStatement
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE
        )
    }
}
