/*
 * Loads the card's bank accounts and allocations, joins them by allocation id, and keeps the
 * card's share equal to what the bank allocations leave. getBankAccounts runs on each resume and
 * zips both requests into a single Result; success stores the joined list and sets cardTotal,
 * while failure sends joined error text to the fragment and to displayErrorMessageFor.
 * allocationChanged writes a new percent into the stored list and recomputes cardTotal as 100
 * minus the bank total. The stored accountAllocations is shared by these paths, so edits made
 * before the first load do nothing.
 */
package com.ralmetra.android.ui.transfer.directpay

import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.AccountAllocation
import com.ralmetra.android.models.AccountAllocationGroups
import com.ralmetra.android.models.AccountAllocations
import com.ralmetra.android.models.Allocations
import com.ralmetra.android.models.Card
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.PublishSubject

class DirectPayViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : LegacyBaseViewModel() {

    /**
     * Set from outside; while it is null, error popups are skipped.
     */
    var fragment: DirectPayFragment? = null
    private var accountAllocations: AccountAllocations? = null
    private val onAccountAllocationsRefreshed = PublishSubject.create<AccountAllocationGroups>()

    @get:Bindable
    var directPaySubmitLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.directPaySubmitLoading)
        }

    /**
     * Reading this with no stored card throws, because of the non-null assertion.
     */
    @get:Bindable
    val card: Card
        get() = sessionManager.storedCard!!

    /**
     * The card allocation receives the incoming value, while the bound field is clamped to 0..100,
     * so -10 is shown as 0 and 130 as 100.
     */
    @get:Bindable
    var cardTotal: Int = 0
        set(value) {
            accountAllocations?.cardAllocation?.percentage = value
            field = when {
                value < 0 -> 0
                value > 100 -> 100
                else -> value
            }
            notifyPropertyChanged(BR.cardTotal)
        }

    @get:Bindable
    val accountLastDigits: String
        get() = sessionManager.storedCard?.lastFour ?: ""

    fun getBankAccounts() {
        // The combiner runs only after both requests have produced a result, and folds the pair
        // into one Result.
        Singles.zip(
            apiManager.fetchNetworkBankAccounts(),
            apiManager.getAllocations(),
            { bankResult, allocationsResult ->
                if (bankResult is Result.Success
                    && allocationsResult is Result.Success
                    && !bankResult.data.isNullOrEmpty()
                ) {

                    // Keyed by each account's allocationId; if two accounts share an id, the last
                    // one wins.
                    val bankAccountIdsById = bankResult.data
                        .associateBy { it.allocationId }

                    // Allocations with no matching account are dropped, and the result keeps the
                    // allocations' order.
                    val bankAllocationsWithAccounts = allocationsResult.data.bankAllocations
                        .mapNotNull { bankAllocation ->
                            val allocationId = bankAllocation.id
                            bankAccountIdsById[allocationId]?.let { bankAccount ->
                                AccountAllocation(
                                    bankAllocation,
                                    bankAccount
                                )
                            }
                        }

                    Result.Success(
                        AccountAllocations(
                            allocationsResult.data.cardAllocation,
                            bankAllocationsWithAccounts
                        )
                    )
                } else when {
                    // Two successes with no accounts still become a failure, carrying a fixed
                    // message.
                    bankResult is Result.Success && allocationsResult is Result.Success && bankResult.data.isNullOrEmpty() ->
                        Result.Failure.Errors(listOf(Error(message = "No bank accounts available.")))

                    // Checks run in order, so account errors win over allocation errors, and any
                    // Errors wins over a Fatal: a Fatal account result with allocation Errors
                    // reports the allocation errors.
                    bankResult is Result.Failure.Errors -> Result.Failure.Errors(bankResult.reported)

                    allocationsResult is Result.Failure.Errors<Allocations> -> Result.Failure.Errors(allocationsResult.reported)

                    bankResult is Result.Failure.Fatal -> Result.Failure.Fatal(bankResult.throwable)

                    allocationsResult is Result.Failure.Fatal<Allocations> -> Result.Failure.Fatal(allocationsResult.throwable)

                    else -> throw IllegalStateException("Fetch result combinations exhausted.")
                }
            }
        )
            .subscribeToResult(
                this::onAllocationsFetched,
                this::onFailure
            ).addToCustomDisposable(disposables)
    }

    private fun onAllocationsFetched(accountAllocations: AccountAllocations) {
        // Stored before cardTotal is set, so the setter writes into this new card allocation.
        this.accountAllocations = accountAllocations
        cardTotal = accountAllocations.cardAllocation.percentage
        onAccountAllocationsRefreshed.onNext(AccountAllocationGroups.from(accountAllocations))
    }

    override fun onViewResume() {
        super.onViewResume()
        // Every resume refetches, so the server data replaces the stored allocations along with
        // any local edits.
        getBankAccounts()
    }

    fun allocationChanged(allocationId: Int, percent: Int) {
        accountAllocations?.let { allocations ->
            for (i in 0..<allocations.bankAllocations.size) {
                if (allocations.bankAllocations[i].allocation.id == allocationId) {
                    allocations.bankAllocations[i].allocation.percentage = percent
                    onAllocationsChanged()
                }
            }
        }
    }

    private fun onAllocationsChanged() {
        updateCard()
    }

    private fun onFailure(failure: Result.Failure<*>) {
        // Messages are joined with ". ", so "A" and "B" become "A. B"; a leading null or empty
        // message is replaced by the next one.
        failure.doOnErrors { errors: List<Error> ->
            var errorMessage: String? = ""
            for (error in errors) {
                if (errorMessage.isNullOrEmpty())
                    errorMessage = error.message
                else
                    errorMessage += ". ${error.message}"
            }
            if (!errorMessage.isNullOrEmpty()) {
                fragment?.submitIssuePopup(errorMessage)
            }
        }
        displayErrorMessageFor(failure)
    }

    /**
     * Bank shares of 30 and 50 give a card total of 20; shares of 70 and 60 give -30, which the
     * setter shows as 0.
     */
    private fun updateCard() {
        if (accountAllocations == null) return
        var totalNumber = 0
        accountAllocations!!.bankAllocations.forEach {
            totalNumber += it.allocation.percentage
        }
        cardTotal = (100 - totalNumber)
    }

    fun allocationEditBegin(allocationId: Int, percent: Int?) {
    }

    fun allocationEditEnd(allocationId: Int, percent: Int?) {
    }

    private fun onAllocationsUpdated() {
        sessionManager.shouldRefreshBank = true
        directPaySubmitLoading = false
        fragment?.successfullyChanged()
    }

    private fun onAllocationsUpdateError(failure: Result.Failure<*>) {
        directPaySubmitLoading = false
        onFailure(failure)
    }
}
