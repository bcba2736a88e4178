/*
 * Runs the remote lookups for a cash pick-up flow: countries, then states or provinces, then
 * cities, then provider rates for a send amount. Each public method first pushes a Loading action
 * that names its step. It then subscribes to an ApiManager call and reports the outcome as Actions
 * on the shared onActionTriggered subject. A returned Result failure and a stream error lead to
 * different Action types, and every stream error is wrapped as ErrorMessageCountry. All
 * subscriptions go into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.os.Bundle

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.CashPickUpDropDownResponse
import com.ralmetra.android.models.MoneyTransferCountry
import com.ralmetra.android.models.MoneyTransferProvider
import com.ralmetra.android.network.models.GetProviderRatesRequestBody
import com.ralmetra.android.network.models.MoneyTransferCountriesResponse
import com.ralmetra.android.network.models.MoneyTransferProviderRatesResponse
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.utilities.CardUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.math.RoundingMode

class CashPickUpCountryAmountRevisedViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) : LegacyBaseViewModel() {
    /**
     * Holds every request subscription so onViewDestroyed can drop them together; clear leaves it
     * usable for later calls.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * One sealed type for every event the screen gets, so a single subscriber can branch over all
     * outcomes.
     */
    sealed class Action{
        // errors and baseCurrencyValue are vars with defaults, and moneyTransferLimit and
        // currentSafeBalance stay null unless a value is passed.
        data class CountryList(val countryList: List<MoneyTransferCountry>, var errors: List<Error>?=null, var baseCurrencyValue: String="",val moneyTransferLimit: BigDecimal?=null,val currentSafeBalance: BigDecimal?=null):Action()
        data class StateList(val stateList: List<CalvovioField.Option>):Action()
        data class CityList(val cityList: List<CalvovioField.Option>):Action()
        data class MoneyTransferResponse(val response: MoneyTransferProviderRatesResponse):Action()
        data class ErrorMessageCountry(val errorMessage: Result.Failure.Fatal<Any>):Action()
        data class ErrorMessageStateCity(val errorMessage: Result.Failure<MoneyTransferCountriesResponse>):Action()
        data class ErrorMessageThird(val errorMessage: Result.Failure<CashPickUpDropDownResponse>):Action()
        data class ErrorMessageProvider(val errorMessage: Result.Failure<MoneyTransferProviderRatesResponse>):Action()
        // type holds the step label: "Countries", "States/Provinces", "Cities" or "Providers".
        data class Loading(val type: String):Action()
    }
    /**
     * A PublishSubject replays nothing, so a view that subscribes late misses earlier actions,
     * including Loading.
     */
    val onActionTriggered: PublishSubject<Action> = PublishSubject.create()

    /**
     * On success the country list is emitted with the restrictions, the stored card's currency
     * code, the send limit rounded up to two decimals (100.001 becomes 100.01) and the card's
     * current balance.
     */
    fun getCountriesForCashPickup(serviceType:String?=null) {
        onActionTriggered.onNext(Action.Loading("Countries"))
        compositeDisposable.addAll(
            apiManager.getMoneyTransferCountries(serviceType).subscribe(
                { apiResult->
                    apiResult.doOnSuccess { response ->
                        onActionTriggered.onNext(Action.CountryList(response.moneyTransferCountries,response.restrictions,
                            CardUtils.safeCurrencyCodeFor(sessionManager.storedCard), BigDecimal.valueOf(response.sendLimit).setScale(2,
                                RoundingMode.CEILING), BigDecimal.valueOf(CardUtils.safeCurrentBalanceFor(sessionManager.storedCard))))
                    }.doOnFailure {
                        // A Result failure from the countries call is emitted as
                        // ErrorMessageStateCity.
                        onActionTriggered.onNext(Action.ErrorMessageStateCity(it))
                    }
                },
                {
                    // Errors thrown by the stream, as opposed to failures returned inside a
                    // Result, are wrapped in Fatal.
                    onActionTriggered.onNext(Action.ErrorMessageCountry(Result.Failure.Fatal(it)))
                }
            )
        )
    }

    /**
     * countryCode is passed to the API unchanged, and the response's options become the StateList.
     */
    fun getStatesProvinces(countryCode: String) {
        onActionTriggered.onNext(Action.Loading("States/Provinces"))
        compositeDisposable.addAll(
            apiManager.getMoneyTransferStatesProvinces(countryCode).subscribe(
                { apiResult -> apiResult.doOnSuccess { onActionTriggered.onNext(Action.StateList(it.options)) }
                    .doOnFailure { onActionTriggered.onNext(Action.ErrorMessageThird(it)) } },
                { onActionTriggered.onNext(Action.ErrorMessageCountry(Result.Failure.Fatal(it))) }
            )
        )

    }

    /**
     * Both codes go to the API, and the response's options become the CityList.
     */
    fun getCities(countryCode: String, stateCode: String) {
        onActionTriggered.onNext(Action.Loading("Cities"))
        compositeDisposable.addAll(
            apiManager.getMoneyTransferCities(countryCode, stateCode).subscribe(
                { apiResult ->
                    apiResult.doOnSuccess {onActionTriggered.onNext(Action.CityList(it.options))
                    }.doOnFailure {onActionTriggered.onNext(Action.ErrorMessageThird(it)) }
                },
                { onActionTriggered.onNext(Action.ErrorMessageCountry(Result.Failure.Fatal(it))) }
            )
        )
    }

    /**
     * receiveState and receiveCity default to empty strings. serviceType picks the analytics event
     * and is also sent in the request body.
     */
    fun getProviders(receiveCountry: String, receiveCurrency: String, sendAmount: String, receiveState: String = "", receiveCity: String = "",serviceType:String?
    ) {
        onActionTriggered.onNext(Action.Loading("Providers"))
        val bundle = Bundle()
        // A null or empty serviceType logs the cash pick-up event with country, currency and
        // amount. Any other value logs the corridor event with country and amount but no currency.
        if(serviceType.isNullOrEmpty()) {
            bundle.putString("destination_country", receiveCountry)
            bundle.putString("destination_currency", receiveCurrency)
            bundle.putString("send_amount", sendAmount)
            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("cash_pickup_amount_submitted", bundle)
        }else{
            firebaseAnalyticsUtil.firebaseAnalytics
            bundle.putString("wutoaccount_corridor_selected_value", receiveCountry)
            bundle.putString("wutoaccount_transfer_amount", sendAmount)
            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("wutoaccount_corridor_selected", bundle)
        }
        compositeDisposable.addAll(
            apiManager.getProviderRatesForMoneyTransfer(GetProviderRatesRequestBody(
                receiveCountry = receiveCountry, receiveCurrency = receiveCurrency, receiveState = receiveState, receiveCity = receiveCity, sendAmount = sendAmount, serviceType = serviceType)).subscribe(
                { apiResult->
                    apiResult.doOnSuccess {
                        // Copy the provider's details onto each of its quotes
                        if (it.providers.isNotEmpty()) {
                            // With 2 providers holding 3 quotes each, all 6 quotes are updated in
                            // place before anything is emitted.
                            for (provider in it.providers) {
                                for (quote in provider.quotes) {
                                    quote.relatedProviderId = provider.providerId
                                    quote.relatedProviderName = provider.name
                                    quote.logo = provider.logo
                                    quote.telemarketerSalesRule = provider.telemarketerSalesRule
                                }
                            }
                        }
                        // Emitted after the loop, so subscribers get the quotes already carrying
                        // their provider's fields.
                        onActionTriggered.onNext(Action.MoneyTransferResponse(it))
                    }.doOnFailure {
                        // A returned Result failure for rates is emitted as ErrorMessageProvider.
                        onActionTriggered.onNext(Action.ErrorMessageProvider(it))
                    }
                },
                {
                    onActionTriggered.onNext(Action.ErrorMessageCountry(Result.Failure.Fatal(it)))
                }
            )
        )
    }

    /**
     * Clearing disposes of in-flight requests, so they push no further actions after the view is
     * gone; the parent's handler runs afterwards.
     */
    override fun onViewDestroyed() {
        compositeDisposable.clear()
        super.onViewDestroyed()
    }
}
