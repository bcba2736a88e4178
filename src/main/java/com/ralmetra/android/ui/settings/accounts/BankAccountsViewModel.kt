/*
 * Loads the user's bank accounts whenever the view resumes and reports the outcome through two
 * subjects. When the session's shouldRefreshBank is set, the network fetch is used; otherwise the
 * other fetch is used. isLoadingData is set true before the request and false on either outcome.
 * Each change is pushed to data binding. Requests are held in a composite disposable that is
 * cleared when the view is destroyed. Selecting an account emits an edit action or a more-info
 * action on onActionTriggered.
 */
package com.ralmetra.android.ui.settings.accounts

import androidx.databinding.Bindable

import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccountGroups
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.rx.observeOnMain
import com.ralmetra.android.ui.base.LegacyBaseViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class BankAccountsViewModel(
  private val apiManager: ApiManager,
  private val sessionManager: SessionManager,
  private val tracker: Tracker
) : LegacyBaseViewModel() {

  val onBankAccountsRefreshed = PublishSubject.create<BankAccountGroups>()
  val onActionTriggered = PublishSubject.create<Action>()

  @get:Bindable var isLoadingData: Boolean = false
    set(value) {
      field = value
      // Generated data-binding id of the isLoadingData property
      notifyPropertyChanged(129)
    }

  private var subscriptions = CompositeDisposable()
  var fragment: BankAccountsFragment? = null

  override fun onViewResume() {
    super.onViewResume()
    getBankAccounts()
  }

  override fun onViewDestroyed() {
    // Clearing before super disposes in-flight requests so their callbacks cannot update a
    // destroyed view; clear, unlike dispose, leaves the composite usable for later requests.
    subscriptions.clear()
    super.onViewDestroyed()
  }

  fun getBankAccounts() {
    isLoadingData = true
    addToCustomDisposable(
        if (sessionManager.shouldRefreshBank) {
          // The network Single is turned into an Observable so both branches share one type for
          // observeOnMain and subscribeToResult.
          apiManager.fetchNetworkBankAccounts().toObservable()
        } else {
          apiManager.fetchBankAccounts()
        }.observeOnMain().subscribeToResult(
            {
              isLoadingData = false
              notifyBankAccountsRefreshed(it)
            },
            {
              isLoadingData = false
              displayErrorMessageFor(it)
            }),
        subscriptions)
  }

  fun onBankAccountSelected(bankAccount: BankAccount) {
    // Only accounts that are both available and editable are tracked and sent to editing; for
    // example, an available but non-editable account gets ShowMoreInfo and no tracking event.
    when {
      (bankAccount.isAvailable && bankAccount.isEditable) -> {
        tracker.trackEvent("Send2Bank_BankSelected")
        onActionTriggered.onNext(Action.SelectAccountToEdit(bankAccount))
      }
      else -> onActionTriggered.onNext(Action.ShowMoreInfo(bankAccount))
    }
  }

  private fun notifyBankAccountsRefreshed(bankAccounts: List<BankAccount>) {
    when {
      // A non-empty list emits BankAccountsState(false) before the grouped data; an empty list
      // emits only BankAccountsState(true), so onBankAccountsRefreshed gets nothing.
      bankAccounts.isNotEmpty() -> {
        onActionTriggered.onNext(Action.BankAccountsState(false))
        onBankAccountsRefreshed.onNext(BankAccountGroups.forBankAccountSettings(bankAccounts))
      }
      else -> onActionTriggered.onNext(Action.BankAccountsState(true))
    }
  }

  sealed class Action {
    data class SelectAccountToEdit(val bankAccount: BankAccount) : Action()
    data class ShowMoreInfo(val bankAccount: BankAccount) : Action()
    data class BankAccountsState(val noAccountsFound: Boolean) : Action()
  }

}
