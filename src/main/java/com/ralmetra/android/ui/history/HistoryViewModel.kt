/*
 * Loads the stored card's transactions, keeps the full list, and feeds a filtered copy of it to a
 * TransactionAdapter while exposing loading and visibility state to data binding.
 * fetchTransactions subscribes through the shared disposables, tags each transaction with a
 * currency symbol and passes success or failure to transactionsFetched or transactionsError on the
 * main thread. The last loaded list and two filter flags are shared state: onTabSelected sets the
 * flags and refilters at once, and transactionsFetched reapplies them to each new list. These
 * steps end with notifyPropertyChanged so bound views recompute their visibility.
 */
package com.ralmetra.android.ui.history

import android.view.View

import androidx.databinding.Bindable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralmetra.android.BR
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Transaction
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.base.ViewModeled
import com.ralmetra.android.ui.transactions.TransactionAdapter
import com.google.android.material.tabs.TabLayout

import io.reactivex.android.schedulers.AndroidSchedulers

class HistoryViewModel : LegacyBaseViewModel, TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    private val apiManager: ApiManager
    private val sessionManager: SessionManager
    private val adapter: TransactionAdapter

    override var viewModeled: ViewModeled? = null

    /**
     * Change it through setIsLoadingData, which also notifies the binding; assigning the field
     * directly would not update the view.
     */
    @Bindable
    @JvmField
    var isLoadingData: Boolean = false

    /**
     * onTabSelected sets at most one of these two flags; both false means the all tab.
     */
    private var isFilteringForTransfers: Boolean = false
    private var isFilteringForPayroll: Boolean = false
    /**
     * Full unfiltered list from the last successful fetch; null until then, and left unchanged on
     * errors.
     */
    private var list: List<Transaction>? = null

    private var fragment: HistoryFragment? = null

    constructor(apiManager: ApiManager, sessionManager: SessionManager, adapter: TransactionAdapter) {
        this.apiManager = apiManager
        this.sessionManager = sessionManager
        this.adapter = adapter
    }

    /**
     * Does nothing when no card is stored; results are observed on the main thread, so adapter and
     * binding updates run there.
     */
    fun fetchTransactions() {
        val card = this.sessionManager.storedCard
        card?.let {
            disposables.add(
                apiManager.fetchTransactions(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            result
                                .doOnSuccess { list ->
                                    val currency = when (it.currencyCode) {
                                        "USD" -> "$"
                                        "EUR" -> "€"
                                        else -> "€"
                                    }
                                    // Each transaction's currencyCode is overwritten with the
                                    // symbol picked from the card's code; any code other than
                                    // "USD" ends up with the euro sign.
                                    for (transaction in list) {
                                        transaction.currencyCode = currency
                                    }
                                    transactionsFetched(list)
                                }
                                .doOnFailure { transactionsError(it) }
                            // The null is discarded by subscribe; it only ends the lambda.
                            null
                        },
                        { throwable ->
                            transactionsError(Result.Failure.Fatal<Any>(throwable))
                        }
                    )
            )
        }
    }

    private fun transactionsFetched(list: List<Transaction>) {
        // The full list is stored before filtering so a later tab change can refilter without
        // refetching.
        this.list = list
        setIsLoadingData(false)

        var listToDisplay = list

        // Reapplies the current tab's filter; since at most one flag is set, at most one filter
        // runs. Example: on the payroll tab, 5 fetched items with 2 payroll items show those 2.
        if (isFilteringForPayroll)
            listToDisplay = filterPayroll(listToDisplay)

        if (isFilteringForTransfers)
            listToDisplay = filterTransactions(listToDisplay)

        adapter.setTransactions(listToDisplay)
        notifyPropertyChanged(BR.viewMoreTransactionsVisibility)
        notifyPropertyChanged(BR.viewMonthlyStatementsVisibility)
    }

    /**
     * Only clears the loading state; the previous list and adapter content stay as they were.
     */
    private fun transactionsError(error: Result.Failure<*>) {
        setIsLoadingData(false)
        notifyPropertyChanged(BR.viewMoreTransactionsVisibility)
        notifyPropertyChanged(BR.viewMonthlyStatementsVisibility)
    }

    /**
     * Builds a new list of payroll items only; a null input gives an empty list.
     */
    private fun filterPayroll(list: List<Transaction>?): List<Transaction> {
        val filteredList = ArrayList<Transaction>()
        list?.let {
            for (transaction in list) {
                if (transaction.isPayroll())
                    filteredList.add(transaction)
            }
        }
        return filteredList
    }

    /**
     * Keeps items whose isTransaction() is true; null or empty input gives an empty list.
     */
    private fun filterTransactions(list: List<Transaction>?): List<Transaction> {
        val filteredList = ArrayList<Transaction>()
        if (list != null) {
            if (!list.isEmpty()) {
                for (transaction in list) {
                    if (transaction.isTransaction())
                        filteredList.add(transaction)
                }
            }
        }
        return filteredList
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * Positions 0, 1 and 2 select all, payroll and transfers; any other position changes neither
     * flags nor adapter but still notifies. Before the first fetch list is null, so the all tab
     * passes null to the adapter while the other tabs pass an empty list.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == HistoryViewModel.ALL_POSITION) {
            isFilteringForPayroll = false
            isFilteringForTransfers = false
            adapter.setTransactions(list)
        } else if (tab.position == HistoryViewModel.PAYROLL_POSITION) {
            isFilteringForPayroll = true
            isFilteringForTransfers = false
            adapter.setTransactions(filterPayroll(list))
        } else if (tab.position == HistoryViewModel.TRANSFERS_POSITION) {
            isFilteringForPayroll = false
            isFilteringForTransfers = true
            adapter.setTransactions(filterTransactions(list))
        }
        notifyPropertyChanged(BR.viewMoreTransactionsVisibility)
        notifyPropertyChanged(BR.viewMonthlyStatementsVisibility)
    }

    override fun onRefresh() {
        fetchTransactions()
    }

    fun setIsLoadingData(isLoadingData: Boolean) {
        this.isLoadingData = isLoadingData
        notifyPropertyChanged(BR.isLoadingData)
    }

    /**
     * Visible only when a non-empty full list is loaded and the payroll tab is not active; for
     * example 3 transactions on the transfers tab give VISIBLE even if none are transfers.
     */
    @Bindable
    fun getViewMoreTransactionsVisibility(): Int {
        return if (list != null)
            (if (list!!.isNotEmpty() && !isFilteringForPayroll) {
                View.VISIBLE
            } else {
                View.GONE
            })
        else
            View.GONE
    }

    /**
     * Hidden only on the payroll tab, whether or not anything is loaded.
     */
    @Bindable
    fun getViewMonthlyStatementsVisibility(): Int {
        return if (isFilteringForPayroll)
            View.GONE
        else
            View.VISIBLE
    }

    fun getAdapter(): TransactionAdapter {
        return adapter
    }

    /**
     * Needs both a stored card and a fragment set through setFragment; otherwise the click does
     * nothing.
     */
    fun onMonthlyStatementsClicked(view: View?) {
        val card = this.sessionManager.storedCard
        card?.let {
            val cardId = it.id
            fragment?.let {
                it.openMonthlyStatements(cardId)
            }
        }
    }

    fun setFragment(fragment: HistoryFragment?) {
        this.fragment = fragment
    }

    /**
     * Tab indices compared with TabLayout.Tab.position in onTabSelected.
     */
    companion object {
        private const val ALL_POSITION = 0
        private const val PAYROLL_POSITION = 1
        private const val TRANSFERS_POSITION = 2
    }

}
