/*
 * Fetches dropdown options for a cash pick-up payout form and reports them as events. getList
 * fills URL placeholders according to the dropdown type and calls ApiManager. It then pushes a
 * CityList, NetworkList or Error Action onto onActionTriggered. Pending requests are held in
 * compositeDisposable until onViewDestroyed clears them.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class CashPickUpPayOutDropDownsViewModel(private val apiManager: ApiManager) : LegacyBaseViewModel() {

    sealed class Action {
        data class CityList(val cityList: List<CalvovioField.Option>) : Action()

        data class Error(val error: String) : Action()

        data class NetworkList(val networkList: List<CalvovioField.Option>) : Action()
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so observers must subscribe before getList is called to
     * receive its result.
     */
    val onActionTriggered = PublishSubject.create<Action>()

    fun getList(baseUrl: String, type: String, optionsUrl: String, stateValue: String, cityValue: String = "") {
        // Only placeholders present in optionsUrl are replaced. With type "city", stateValue "12"
        // and cityValue "7", both {networkCityId} and {networkProvinceStateId} are filled. An
        // unknown type leaves the URL unchanged.
        var urlToUse = when (type) {
            "state" -> {
                optionsUrl.replace("{networkProvinceStateId}", stateValue)
            }

            "city" -> {
                optionsUrl.replace("{networkCityId}", cityValue).replace("{networkProvinceStateId}", stateValue)
            }

            "network" -> {
                // Here stateValue carries the value for the payout network placeholder, not a
                // state.
                optionsUrl.replace("{payoutNetworkId}", stateValue)
            }
            else -> optionsUrl
        }
        compositeDisposable.addAll(
            apiManager.getOptionsForFieldGeneratorField(urlToUse)
                .subscribe({ optionsList ->
                    optionsList.doOnSuccess { listData ->
                        // Options fetched for a state are its cities; every other type yields networks
                        when (type) {
                            "state" -> {
                                onActionTriggered.onNext(Action.CityList(listData))
                            }

                            else -> {
                                onActionTriggered.onNext(Action.NetworkList(listData))
                            }
                        }
                    }.doOnFailure {
                        onActionTriggered.onNext(Action.Error("Error retrieving $type list"))
                    }
                }, {
                    // Errors from the request itself yield the same message as a failed result, so
                    // observers cannot tell them apart.
                    onActionTriggered.onNext(Action.Error("Error retrieving $type list"))
                })
        )
    }

    override fun onViewDestroyed() {
        // clear disposes pending requests so no result is emitted after the view is gone, yet
        // keeps the container usable for later getList calls.
        compositeDisposable.clear()
        super.onViewDestroyed()
    }
}
