/*
 * Loads the user's wage statements from ApiManager and reports progress to a data-bound layout
 * through three bindable flags: loading, empty and error. Reading the statements property starts a
 * request. Its outcome passes through onGetStatementsCompleted, or through the failure overloads,
 * which set the flags. A non-empty list is handed to the attached fragment. setFragment must be
 * called before results arrive, and before downloadPDF is used, because both dereference the
 * fragment with !!.
 */
package com.ralmetra.android.ui.settings.document

import android.view.View
import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.WageStatement
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.utilities.DownloadPDF
import javax.inject.Inject

class WageStatementsViewModel @Inject constructor(
    private val environment: Environment,
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : LegacyBaseViewModel() {

    /**
     * Each flag setter stores the value and then calls notifyPropertyChanged with its BR id, so
     * bound views refresh. Loading starts as true, so the loading state shows before the first
     * result arrives.
     */
    @get:Bindable
    var loadingWageStatements: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingWageStatements)
        }

    @get:Bindable
    var noWageStatements: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.noWageStatements)
        }


    @get:Bindable
    var errorLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorLoading)
        }

    private var fragment: WageStatementsFragment? = null

    // Reading this property starts loading the wage statements.
    val statements: Unit
        get() {
            // Each read of statements subscribes again and issues a new request. Stream errors go
            // to the Throwable overload.
            apiManager.getWageStatements().subscribe(
                { w -> onGetStatementsCompleted(w) },
                { e -> onGetStatementsFailure(e) }
            )
        }

    /**
     * Loading is cleared first, whatever the outcome. On success, an empty list only sets
     * noWageStatements. A failure Result ends in errorLoading being set.
     */
    fun onGetStatementsCompleted(result: Result<List<WageStatement>>) {
        loadingWageStatements = false
        result.doOnSuccess { statements: List<WageStatement> ->
            if (statements.isEmpty()) {
                noWageStatements = true
            } else {
                noWageStatements = false
                fragment!!.populateWageStatementsScroll(statements)
            }
        }.doOnFailure { failure -> onGetStatementsFailure(failure) }
    }

    fun onGetStatementsFailure(throwable: Throwable?) {
        // Wraps the throwable as a Fatal failure so both error paths end in the same state. A null
        // throwable throws here.
        onGetStatementsFailure(Result.Failure.Fatal<List<WageStatement>>(throwable!!))
    }

    fun onGetStatementsFailure(failure: Result.Failure<*>?) {
        // The failure's kind is not inspected, so every failure produces the same error state.
        errorLoading = true
        loadingWageStatements = false
    }

    fun setFragment(fragment: WageStatementsFragment?) {
        this.fragment = fragment
    }

    fun retryLoadingStatementsPressed(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Restores the loading state and then reads statements to start a fresh request.
        errorLoading = false
        loadingWageStatements = true
        statements
    }

    fun downloadPDF(wageStatement: WageStatement?) {
        // Requires an attached fragment and a non-null wageStatement. Either null throws before
        // the download starts.
        val context = fragment!!.requireContext()
        DownloadPDF.forWageStatement(context, environment, sessionManager, wageStatement!!)
    }

}
