/*
 * Shows the user's bank accounts in a list and routes taps and view-model actions to the right
 * screen. bind() subscribes to two streams from the injected BankAccountsViewModel. Account lists
 * refill the adapter. Actions go to the host's listener, open an info screen or dialog, or toggle
 * the empty-state views. Item taps go back to the view model, which answers on the action stream.
 * The listener is taken from the hosting context in onAttach, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.ralmetra.android.ui.settings.accounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentBankAccountsBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.navigator.Dialogs
import com.ralmetra.android.navigator.app.putReturnToIntentExtraFor
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.item.BankAccountSettingUIItem
import com.ralmetra.android.ui.item.uiItemListForBankAccountSettings
import com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel.Action
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class BankAccountsFragment : LegacyBaseFragment() {
  /**
   * Null outside the view's lifetime, so handlers reach it only through safe calls.
   */
  private var binding: FragmentBankAccountsBinding? = null

  @Inject
  lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

  @Inject
  lateinit var tracker: Tracker

  @Inject
  override lateinit var viewModel: BankAccountsViewModel
  private val adapter = SimpleGroupAdapter().apply {
    // Only account rows react to taps; other item types in the list are ignored.
    setOnItemClickListener { item, _ ->
      if (item is BankAccountSettingUIItem) {
        viewModel.onBankAccountSelected(item.bankAccount)
      }
    }

  }
  /**
   * Set only when the host context implements the interface; otherwise edit selections are not
   * forwarded.
   */
  private var fragmentListener: IBankAccountsListener? = null
  private lateinit var recyclerView: RecyclerView


  override fun inject(component: FragmentComponent) {
    component.injectBankAccountsFragment(this)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is IBankAccountsListener) {
      fragmentListener = context
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    FragmentBankAccountsBinding.inflate(inflater, container, false).apply {

      goBack.setOnClickListener {
        requireActivity().onBackPressed()
      }

      toolbarTitleText.text = getString(R.string.bank_accounts_list_title)

      addBankButton.setOnClickListener {
        startAddNewBankAccount()
      }

      rvBankAccounts.apply {
        val layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        this.layoutManager = layoutManager
        addItemDecoration(dividerItemDecoration)
        adapter = this@BankAccountsFragment.adapter
      }

      recyclerView = rvBankAccounts

      binding = this

      // Hands the view model to the layout binding, then gives the view model this fragment
      // through onViewCreated and through its fragment field.
      viewModel = this@BankAccountsFragment.viewModel
      this@BankAccountsFragment.viewModel.onViewCreated(this@BankAccountsFragment)
      this@BankAccountsFragment.viewModel.fragment = this@BankAccountsFragment
    }
    // Subscriptions start after the binding is stored, so the empty-state handler finds the views
    // non-null.
    bind()
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment keeps no views after they are destroyed; action handlers that need
    // views then do nothing.
    binding = null
  }

  override fun onDetach() {
    super.onDetach()
    fragmentListener = null
  }

  private fun bind() {
    // Each emitted list replaces the adapter contents with UI items built from it and the
    // fragment's resources.
    viewModel.onBankAccountsRefreshed
      .subscribe { bankAccountSettings ->
        adapter.update(
          uiItemListForBankAccountSettings(
            bankAccountSettings,
            resources
          )
        )
      }
      .addToCustomDisposable(subscriptions)
    viewModel.onActionTriggered
      .subscribe { action ->
        when (action) {
          is Action.SelectAccountToEdit -> {
            // Tracking and navigation happen only if a host listener is attached.
            fragmentListener?.let {
              tracker.trackEvent("BankAccounts_EditBank")
              it.onBankAccountSelected(action.bankAccount)
            }
          }

          is Action.ShowMoreInfo -> {
            // An available account that cannot be edited opens a dedicated screen. Every other
            // account gets an info dialog, which is shown only when one is built.
            if (action.bankAccount.isAvailable && action.bankAccount.isEditable.not()) {
              val intent = Intent(context, UnableToEditBankAccountActivity::class.java)
              startActivity(intent)
            } else {
              Dialogs.moreInfoDialogForBankAccount(requireContext(), action.bankAccount)?.show()
            }
          }

          is Action.BankAccountsState -> {
            binding?.run {
              if (action.noAccountsFound) {
                noAccountGroup.visibility = View.VISIBLE
                rvBankAccounts.visibility = View.GONE
                // The empty-state add button is wired here, when the no-accounts state arrives.
                addBankAccount.setOnClickListener { startAddNewBankAccount() }
              } else {
                noAccountGroup.visibility = View.GONE
                rvBankAccounts.visibility = View.VISIBLE
              }
            }
          }
        }
      }
      .addToCustomDisposable(subscriptions)
  }

  private fun startAddNewBankAccount() {
    // The start of adding a bank is logged to both Firebase and the app tracker before the add
    // screen opens with a return-to extra for the host activity.
    firebaseAnalyticsUtil.firebaseAnalytics.logEvent("add_bank_started", null)
    tracker.trackEvent("BankAccounts_AddBank")
    requireContext().startActivity(
      Intent(
        requireContext(),
        AddBankActivity::class.java
      ).putReturnToIntentExtraFor(requireActivity())
    )
  }

  interface IBankAccountsListener {
    fun onBankAccountSelected(bankAccount: BankAccount)
  }

  companion object {
    @JvmStatic
    fun newInstance(): BankAccountsFragment =
      BankAccountsFragment()
  }
}
