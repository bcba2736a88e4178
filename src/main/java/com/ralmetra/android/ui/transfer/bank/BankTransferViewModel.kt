/*
 * Loads the user's bank accounts through ApiManager, groups them for transfer selection and
 * reports the results back to the fragment. It uses two PublishSubjects and bindable properties to
 * do so. Every fetch sets the loading flag and hides the add-bank button. On success it stores the
 * groups, emits them and shows the button again only when both groups are empty. On failure it
 * clears the loading flag and shows an error. Taps on an account become actions: an available
 * account is selected for the transfer, any other shows more info.
 */
package com.ralmetra.android.ui.transfer.bank

import android.util.Log

import androidx.databinding.Bindable

import com.ralmetra.android.core.Result
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccountGroups
import com.ralmetra.android.rx.observeOnMain
import com.ralmetra.android.ui.base.LegacyBaseViewModel

import io.reactivex.subjects.PublishSubject

class BankTransferViewModel(private val apiManager: ApiManager) : LegacyBaseViewModel() {

    /**
     * Emitted on onActionTriggered and handled by the fragment's bind().
     */
    sealed class Action {
        data class ShowMoreInfo(val bankAccount: BankAccount) : Action()
        data class SelectAccountForTransfer(val bankAccount: BankAccount) : Action()
        data class ShowAddBankButton(val show: Boolean) : Action()
    }

    var fragment: BankTransferFragment? = null

    /**
     * Refetches on every resume, so an account added in the add-bank flow appears after returning.
     */
    public override fun onViewResume() {
        super.onViewResume()
        getBankAccounts()
    }

    /**
     * Every assignment notifies data binding, even when the value does not change.
     */
    @get:Bindable
    var isLoadingData: Boolean = false
        set(value) {
            field = value
            // Data binding property id
            notifyPropertyChanged(107)
        }

    /**
     * Computed from the stored lists, so it is false until a fetch succeeds and keeps the last
     * successful result after a failed fetch.
     */
    @get:Bindable
    val hasBankAccounts: Boolean
        get() = listAvailableBanks.isNotEmpty() || listUnavailableBanks.isNotEmpty()

    val onActionTriggered: PublishSubject<Action> = PublishSubject.create()
    val onBankAccountsRefreshed: PublishSubject<BankAccountGroups> = PublishSubject.create()

    /**
     * Replaced as a whole on each successful fetch and never changed by a failure.
     */
    private var listAvailableBanks: List<BankAccount> = listOf()
    private var listUnavailableBanks: List<BankAccount> = listOf()

    fun onBankAccountSelected(bankAccount: BankAccount) {
        // The available check comes first, so an account that is both available and incomplete is
        // selected, not explained.
        when {
            bankAccount.isAvailable -> {
                onActionTriggered.onNext(Action.SelectAccountForTransfer(bankAccount))
            }
            bankAccount.isIncomplete -> {
                onActionTriggered.onNext(Action.ShowMoreInfo(bankAccount))
            }
            else -> {
                onActionTriggered.onNext(Action.ShowMoreInfo(bankAccount))
            }
        }
    }

    fun getBankAccounts() {
        Log.d("viking", "BankTransgerViewModel getBankAccounts inside l69")
        isLoadingData = true
        // Hidden at the start of every fetch; only populateBankAccounts shows it again, so a
        // failed fetch leaves it hidden.
        onActionTriggered.onNext(Action.ShowAddBankButton(false))
        // observeOnMain delivers the callbacks on the main thread, where the fragment's handlers
        // touch views.
        apiManager.fetchNetworkBankAccounts()
            .observeOnMain()
            .subscribeToResult(
                onSuccess = { onBankAccountsReturned(it) },
                onFailure = { onBankAccountsFetchError(it) }
            )
    }

    private fun onBankAccountsReturned(accounts: List<BankAccount>) {
        isLoadingData = false
        val bankAccountGroups: BankAccountGroups = BankAccountGroups.forTransferAccountSelection(accounts)
        // Stores the lists before notifying, so hasBankAccounts already reflects the new data when
        // binding re-reads it.
        populateBankAccounts(bankAccountGroups)
        notifyBankAccountsChanged(bankAccountGroups)
    }

    private fun onBankAccountsFetchError(failure: Result.Failure<*>) {
        isLoadingData = false
        displayErrorMessageFor(failure)
    }

    private fun populateBankAccounts(bankAccountGroups: BankAccountGroups) {
        listAvailableBanks = bankAccountGroups.available
        listUnavailableBanks = bankAccountGroups.unavailable
        if (listAvailableBanks.isEmpty() && listUnavailableBanks.isEmpty()) {
            onActionTriggered.onNext(Action.ShowAddBankButton(true))
        }
    }

    private fun notifyBankAccountsChanged(bankAccountGroups: BankAccountGroups) {
        // The fragment turns these groups into list items, then a binding change notification
        // follows so bound expressions re-read their values.
        onBankAccountsRefreshed.onNext(bankAccountGroups)
        // Data binding property id
        notifyPropertyChanged(86)
    }
}
