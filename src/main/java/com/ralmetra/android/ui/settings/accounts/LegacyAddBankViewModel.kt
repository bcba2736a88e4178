/*
 * Loads the country-to-currency mapping when the view starts and passes it to the attached
 * add-bank fragment. It also exposes the stored card's currency code, which the fragment uses to
 * choose its next screen. Failures go to the fragment's error display, and while no fragment is
 * attached, results are dropped.
 */
package com.ralmetra.android.ui.settings.accounts

import com.ralmetra.android.core.Result
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.LinkedList

class LegacyAddBankViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : LegacyBaseViewModel() {

    var addBankFragment: LegacyAddBankFragment? = null

    private var loadDisposable: Disposable? = null

    /**
     * Read from the session on each access; null when no card is stored.
     */
    val cardCurrency: String?
        get() = sessionManager.storedCard?.currencyCode

    override fun onViewStart() {
        super.onViewStart()
        loadCountryCurrencies()
    }

    private fun loadCountryCurrencies() {
        // Disposing the previous load keeps repeated starts from delivering two results; the new
        // subscription also joins the base disposables.
        loadDisposable?.dispose()

        loadDisposable = apiManager
            .fetchCountryCurrencyMappings()
            .subscribeToResult(::onCountriesFetched, ::onFailure)
            .addTo(disposables)
    }

    /**
     * A null result is ignored. Otherwise names are sorted case-insensitively, e.g. "brazil",
     * "Austria" becomes "Austria", "brazil", and the map is set before the list so that country
     * lookups have data.
     */
    private fun onCountriesFetched(countries: Map<String, CountryCurrency>?) {
        val countryList: MutableList<String> = LinkedList()
        countries?.let {
            for ((_, value) in countries) {
                countryList.add(value.name)
            }
            countryList.sortWith(String.CASE_INSENSITIVE_ORDER)
            addBankFragment?.setCountries(countries)
            addBankFragment?.setCountriesAutocomplete(countryList)
        }
    }

    private fun onFailure(failure: Result.Failure<*>) {
        addBankFragment?.displayErrorFor(failure)
    }
}
