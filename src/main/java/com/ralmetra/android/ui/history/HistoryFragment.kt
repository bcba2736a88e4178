/*
 * Inflates the history layout and hands its list, tab bar and data binding to an injected
 * HistoryViewModel, which holds all list and filter state. onCreateView attaches the view model's
 * adapter to the RecyclerView, makes the view model the tab listener and the binding variable, and
 * passes this fragment back so the view model can open the monthly statements screen. Every
 * onStart triggers a new fetch, so transactions reload whenever the fragment starts again.
 */
package com.ralmetra.android.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentHistoryBinding
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsActivity
import com.ralmetra.android.ui.transactions.TransactionItemDecoration
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

class HistoryFragment : LegacyBaseFragment() {

    /**
     * Filled by inject through the FragmentComponent; it must be set before onCreateView, which
     * reads it.
     */
    @Inject
    override lateinit var viewModel: HistoryViewModel
    private var viewModeled: HistoryContract.View? = null
    private var viewCreated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun inject(component: FragmentComponent) {
        component.injectHistoryFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        val view = inflater.inflate(R.layout.fragment_history, container, false)

        // Recycler view (list of transactions)
        val list = view.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)
        list.isNestedScrollingEnabled = false
        // The view model owns and fills this adapter; here it only gets a context and is attached
        // to the list.
        val adapter = viewModel!!.getAdapter()
        adapter.setContext(context)
        list.layoutManager = LinearLayoutManager(context)
        list.addItemDecoration(TransactionItemDecoration(list.getContext()))
        list.adapter = adapter

        // Filtering logic (tab layout)
        val tabFilter = view.findViewById<TabLayout>(R.id.tab_filter)
        // Tab changes go straight to HistoryViewModel.onTabSelected, which swaps the adapter's
        // list by tab position.
        tabFilter.addOnTabSelectedListener(viewModel!!)

        // Binding
        val binding = DataBindingUtil.bind<FragmentHistoryBinding>(view)
        // Binding the view model lets its notifyPropertyChanged calls refresh the layout.
        binding!!.viewModel = viewModel

        // Lets onMonthlyStatementsClicked in the view model call openMonthlyStatements on this
        // fragment.
        viewModel!!.setFragment(this)

        viewCreated = true

        // Return view
        return view
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Refetches on every start; the view model does nothing when no card is stored.
        viewModel!!.fetchTransactions()
    }

    var onTransactionClicked: View.OnClickListener = View.OnClickListener { }

    fun handleExpiredSession() {
        logout()
    }

    /**
     * requireContext throws if the fragment is not attached when this is called.
     */
    fun openMonthlyStatements(cardId: Long) {
        val intent = MonthlyStatementsActivity.newIntent(requireContext(), cardId)
        startActivity(intent)
    }

}
