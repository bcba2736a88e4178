/*
 * Drives the operator-choice step of a phone top-up. It loads operators for the country and phone
 * in topUpData, exposes bindable flags for loading, validity and the chosen operator, and
 * publishes actions to the view. topUpData is lateinit, so it must be assigned before onViewStart,
 * which reads it. Loaded operators are cached, so a later start re-emits their names instead of
 * calling the API again. The view reports a picked name through selectOperatorByName, and submit
 * emits the operator only after validate finds one selected.
 */
package com.ralmetra.android.ui.transfer.topup

import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class TopUpOperatorViewModel(
    private val apiManager: ApiManager
) : LegacyBaseViewModel() {

    /**
     * The view gets plain names for display, and the full operator object on submit.
     */
    sealed class Action {
        data class OperatorsLoaded(val operators: List<String>) : Action()
        data class Submit(val operator: TopUpData.Operator) : Action()
    }

    val onActionTriggered = PublishSubject.create<Action>()

    /**
     * Cleared rather than disposed on view destroy, so the same container can take new
     * subscriptions when the view comes back.
     */
    var compositeDisposable = CompositeDisposable()

    @get:Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var validOperator: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.validOperator)
        }

    private var operators: List<TopUpData.Operator> = listOf()

    @get:Bindable
    var selectedOperator: TopUpData.Operator? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedOperator)
        }

    lateinit var topUpData: TopUpData

    /**
     * With a country whose phoneCode is 44 and phone 7700, this reads "+44-7700"; with no country
     * it is the bare phone.
     */
    @get:Bindable
    val phone: String
        get() = topUpData.country?.let { "+${it.phoneCode}-${topUpData.phone}" } ?: topUpData.phone

    override fun onViewStart() {
        super.onViewStart()

        checkForOperators()
    }

    private fun checkForOperators() {
        if (operators.isNotEmpty()) {
            onFetchOperatorsSuccess(operators)
        } else {
            fetchOperators()
        }
    }

    fun fetchOperators() {
        loading = true

        // With no country or no isoCode, no request is made.
        topUpData.country?.isoCode?.let { isoCode ->
            apiManager
                .getMTUOperators(isoCode, topUpData.phone)
                .doOnEvent { _, _ ->
                    loading = false
                }
                .subscribeToResult(
                    { op -> onFetchOperatorsSuccess(op) },
                    { failure -> onErrorTriggered.accept(LegacyBaseViewModel.ErrorAction.OnFailure(failure)) }
                ).addToCustomDisposable(compositeDisposable)
        }

    }

    /**
     * The stored list lets checkForOperators skip the network next time and lets names map back to
     * operators.
     */
    private fun onFetchOperatorsSuccess(operators: List<TopUpData.Operator>) {
        this.operators = operators
        onActionTriggered.onNext(Action.OperatorsLoaded(operators.map { it.name }))
    }

    override fun onViewDestroyed() {
        compositeDisposable.clear()
        super.onViewDestroyed()
    }

    /**
     * A name with no match leaves the selection unchanged; with duplicate names the first match
     * wins.
     */
    fun selectOperatorByName(name: String) {
        operators.find { it.name == name }?.run {
            selectedOperator = this
        }
    }

    /**
     * Updates validOperator so the bound view can react before the result is returned.
     */
    fun validate(): Boolean = selectedOperator.let {
        validOperator = (it != null)

        validOperator
    }

    fun submit() {
        if (validate()) {
            selectedOperator?.let { onActionTriggered.onNext(Action.Submit(it)) }
        }
    }
}
