/*
 * Drives the phone-number step of a top-up. onViewStart either re-sends the cached country map or
 * fetches countries through ApiManager. Each country is keyed by a padded "+code  name" label, and
 * the map is published as CountriesLoaded on onActionTriggered. Bindable properties carry the
 * loading state, the chosen country, the phone text and the two validity flags to data binding.
 * submit emits Submit only after validate passes, and pending requests live in compositeDisposable
 * until onViewDestroyed clears them.
 */
package com.ralmetra.android.ui.transfer.topup

import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.Country
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.base.LegacyBaseViewModel.ErrorAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class TopUpPhoneViewModel(
    private val apiManager: ApiManager,
) : LegacyBaseViewModel() {

    /**
     * PublishSubject keeps no history, so a subscriber only sees actions sent after it subscribes;
     * this is why checkForCountries re-sends the cached map on each start.
     */
    val onActionTriggered = PublishSubject.create<Action>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays empty until a fetch succeeds, and emptiness is what triggers a fetch; an empty server
     * response therefore causes a refetch on every start.
     */
    private var countries: Map<String, Country> = emptyMap()

    @Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var country: Country? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.country)
            // the phone step's field shows the country through countryCode
            notifyPropertyChanged(BR.countryCode)
        }

    @Bindable
    var phone: String = ""

    @get:Bindable
    val countryCode: Country?
        get() = country

    @Bindable
    var validCountry: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.validCountry)
        }

    @Bindable
    var validPhone: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.validPhone)
        }

    override fun onViewStart() {
        super.onViewStart()
        checkForCountries()
    }

    private fun checkForCountries() {
        // Reuses the map from an earlier fetch so that returning to the view does not call the
        // network again.
        if (countries.isNotEmpty()) {
            onActionTriggered.onNext(Action.CountriesLoaded(countries))
        } else {
            fetchCountries()
        }
    }

    fun fetchCountries() {
        loading = true
        apiManager.getMTUCountries()
            .doOnEvent { _, _ ->
                loading = false
            }
            .subscribeToResult(
                {
                    onGetCountriesSuccess(it)
                },
                { failure ->
                    onErrorTriggered.accept(ErrorAction.OnFailure(failure))
                }
            )
            .addToCustomDisposable(compositeDisposable)
    }

    private fun onGetCountriesSuccess(countriesResponse: List<Country>) {
        // associateBy keeps the last country when two produce the same label; for example,
        // phoneCode "44" yields "+44", then six spaces, then the name.
        countries = countriesResponse.associateBy {
            "+" + it.phoneCode + getSpacingBetweenPhoneCodeAndCountryName(it.phoneCode) + it.name
        }
        onActionTriggered.onNext(Action.CountriesLoaded(countries = countries))
    }

    override fun onViewDestroyed() {
        compositeDisposable.clear()
        super.onViewDestroyed()
    }

    // Pads shorter phone codes so the country names line up
    private fun getSpacingBetweenPhoneCodeAndCountryName(code: String?): String {
        // Worked values: null or a code of three or more characters gives 4 spaces, "44" gives 6
        // and "1" gives 8, because each character short of three adds two spaces.
        val defaultSpacing = "    "
        if (code == null) return defaultSpacing
        var spacesToAdd = defaultSpacing
        val length = code.length
        for (i in length until 3) {
            spacesToAdd += "  "
        }
        return spacesToAdd
    }

    fun validate(): Boolean {
        // Both flags are assigned before the combined check, so the country error and the phone
        // error show at the same time.
        validCountry = country != null
        // Non-digits are stripped first, so "+1 (555) 123-4567" counts as 11 digits and passes the
        // 10-digit minimum.
        validPhone = phone.replace("[^0-9]".toRegex(), "").length >= 10
        return validCountry && validPhone
    }

    fun submit() {
        if (validate()) {
            country?.let { country ->
                onActionTriggered.onNext(Action.Submit(country, phone))
            }
        }
    }

    sealed class Action {
        data class CountriesLoaded(val countries: Map<String, Country>) : Action()
        data class Submit(val country: Country, val phone: String) : Action()
    }
}
