/*
 * Holds the review screen's state as bindable properties and sends one-off actions to the fragment
 * through a PublishSubject. topUpData must be assigned before onViewStart or any bindable getter
 * runs, since reading the lateinit property earlier throws. onSubmit commits the transaction
 * through ApiManager and sets loading while the call runs. On success it emits
 * TransactionCommitted; on failure it sends an OnFailure error action.
 */
package com.ralmetra.android.ui.transfer.topup

import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat

/**
 * This view model is used by TopUpReviewFragment. The view model controls the user being able to confirm their topup. It is responsible for committing the transaction
 * with the back end as well as showing the terms and conditions when required.
 */
class TopUpReviewViewModel(private val apiManager: ApiManager) : LegacyBaseViewModel() {
    /**
     * Each action is handled in the fragment's bind method.
     */
    sealed class Action {
        data class TransactionCreated(val transaction: TopUpData.Transaction) : Action()
        data class TransactionCommitted(val transaction: TopUpData.Transaction) : Action()
        object ShowTermsDialog : Action()
    }

    /**
     * Only subscribers present at the moment of emission receive an action.
     */
    val onActionTriggered = PublishSubject.create<Action>()
    private val compositeDisposable = CompositeDisposable()

    @Bindable
    var date: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    @Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    val phone: String?
        get() {
            val country = topUpData.country
            // With phoneCode 44 and phone 7700 this gives "+44-7700". Without a country it returns
            // the raw phone, which may be null.
            return country?.let { "+${it.phoneCode}-${topUpData.phone}" } ?: topUpData.phone
        }

    @Bindable
    var checked : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    @get:Bindable
    val acceptanceText: String
        get() {
            // Empty when the transaction or its terms are missing.
            return topUpData.transaction?.termsAndConditions?.acceptanceText ?: ""
        }

    /**
     * Built without a locale, so it uses the device's default locale and month names follow that
     * language.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM yyyy, HH'h' mm'm'")

    lateinit var topUpData: TopUpData

    override fun onViewStart() {
        super.onViewStart()
        // Without a transaction, date stays empty and no list update is emitted.
        topUpData.transaction?.let { transaction ->
            date = dateFormat.format(transaction.createdDate)
            onActionTriggered.onNext(Action.TransactionCreated(transaction))
        }
    }

    override fun onViewDestroyed() {
        // Clearing disposes a commit still in flight, so its result is not delivered after the
        // view is gone. The container stays usable for later calls.
        compositeDisposable.clear()
        super.onViewDestroyed()
    }

    fun onSubmit() {
        // Does nothing without a transaction, and loading is then left unchanged.
        topUpData.transaction?.let {
            loading = true
            // doOnEvent runs on both success and error, so loading is reset in either case.
            apiManager.commitMTUTransaction(it.id).doOnEvent { _, _ -> loading = false }
                    .subscribeToResult(
                            ::onCommitTransactionSuccess,
                            { failure ->
                                onErrorTriggered.accept(LegacyBaseViewModel.ErrorAction.OnFailure(failure))
                            }
                    )
                    .addTo(compositeDisposable)
        }
    }

    /**
     * The fragment builds and shows the terms dialog in response to this action.
     */
    fun onTermsClick() {
        onActionTriggered.onNext(Action.ShowTermsDialog)
    }

    private fun onCommitTransactionSuccess(transaction: TopUpData.Transaction) {
        onActionTriggered.onNext(Action.TransactionCommitted(transaction))
    }
}
