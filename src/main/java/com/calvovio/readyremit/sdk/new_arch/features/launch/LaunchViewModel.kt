/*
 * Loads everything the launch screen needs and publishes it as one LaunchViewState through a
 * replaying shared flow. On initialize, static strings are fetched first, then five use cases run
 * concurrently and their Result values are awaited. Each outcome is logged as success or failure
 * through RRViewModelDelegate, and a failed call falls back to an empty list, null or false
 * instead of stopping the launch. Collectors see null from init until the combined state is
 * emitted.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCorridorsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCountriesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.GetIfUserHasAcceptedPolicies
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderDetailsUseCase
import com.calvovio.readyremit.sdk.core.ui.ILocaleConfigurator
import com.calvovio.readyremit.sdk.core.ui.model.CountryCorridorsDto
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the launch screen, responsible for initializing the SDK and loading initial data.
 */
internal class LaunchViewModel @Inject constructor(
    private val fetchRecipientsUC: FetchRecipientsUseCase,
    private val fetchSenderDetailsUC: FetchSenderDetailsUseCase,
    private val getIfUserHasAcceptedPolicies: GetIfUserHasAcceptedPolicies,
    private val fetchCorridorsUseCase: FetchCorridorsUseCase,
    private val fetchCountriesUseCase: FetchCountriesUseCase,
    private val calculateCountriesFromCorridors: CalculateCountriesFromCorridors,
    private val localeConfigurator: ILocaleConfigurator,
    private val iAnalyticsProvider: IAnalyticsProvider,
    private val dynamicStringManager: IDynamicStringProvider,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
) : ViewModel(), IRRViewModel {

    /**
     * logFailure, logSuccess and mapError below all forward to this delegate, so logging and error
     * mapping share its analytics provider and error mapper.
     */
    private val delegate = RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider)

    /**
     * replay = 1 hands a late collector the latest value at once; the nullable type lets null
     * stand for "not loaded yet".
     */
    private val _uiState = MutableSharedFlow<LaunchViewState?>(replay = 1)
    val state = _uiState.asSharedFlow()

    init {
        viewModelScope.launch {
            // Seeds the replay cache with null so a collector gets a value before initialize
            // finishes.
            _uiState.emit(null)
        }
    }

    override suspend fun logFailure(event: Event, error: Throwable?, mappedError: RrError?) {
        delegate.logFailure(event, error, mappedError)
    }

    override suspend fun logSuccess(event: Event, eventDescription: String) {
        delegate.logSuccess(event, eventDescription)
    }

    override fun mapError(throwable: Throwable): RrError {
        return delegate.mapError(throwable)
    }

    /**
     * Initializes the SDK by loading recipients, sender details, countries, corridors,
     * and other configuration data.
     * @param rsp The RSP code
     * @param transferMethod The transfer method
     * @param clientId The client ID
     */
    fun initialize(rsp: String? = null, transferMethod: String? = null, clientId: String) {
        viewModelScope.launch {
          // Called directly in the coroutine rather than in async, so it finishes before any of
          // the five requests below are started.
          dynamicStringManager.fetchStatic()
          // The five async blocks run concurrently as children of this launch; awaiting them in a
          // different order only changes when this coroutine waits, not when the requests run.
          val recipientsDD = async {
            fetchRecipientsUC.invoke(transferMethod)
          }
          val availableCountriesDD = async {
            fetchCountriesUseCase.invoke()
          }
          val senderDetailsDD = async {
            fetchSenderDetailsUC.invoke()
          }
          val acceptedAllPoliciesDD = async {
            getIfUserHasAcceptedPolicies.invoke()
          }
          val corridorsDD = async {
            fetchCorridorsUseCase.invoke(transferMethod = transferMethod, rsp = rsp)
          }

          val recipientsResult = recipientsDD.await()
          val senderDetails: Result<SenderDetailsBo> = senderDetailsDD.await()
          val acceptedAllPolicies = acceptedAllPoliciesDD.await()
          val availableCountries = availableCountriesDD.await()


          // Order sets precedence: a recipients error beats a sender error, which beats a policies
          // error. If sender and policies both fail, the sender's error message is shown. Country
          // and corridor failures never reach this field; they are only logged.
          val error = recipientsResult.exceptionOrNull()
            ?: senderDetails.exceptionOrNull()
            ?: acceptedAllPolicies.exceptionOrNull()
          // Only the mapped message is kept, so the state carries text and not the throwable.
          val mappedError = error?.let { mapError(it).message }

          // Awaited after the error is computed, but the request has been running alongside the
          // others since it was started above.
          val corridors = corridorsDD.await()

          // The analytics provider is initialized with the sender id and client id before the
          // SENDER success is logged, so that event follows initialization.
          senderDetails
            .onSuccess { sender ->
              iAnalyticsProvider.initialize(sender.senderId, clientId)
              logSuccess(Event.SENDER)
            }.onFailure {
              logFailure(Event.SENDER, it)
            }

          // A failed countries fetch becomes an empty list for the state, while the failure is
          // still logged just below.
          val availableCountriesList = availableCountries.getOrNull() ?: emptyList()

          availableCountries
            .onSuccess {
              logSuccess(Event.COUNTRIES)
            }.onFailure {
              logFailure(Event.COUNTRIES, it)
            }
          // Destination countries are derived from the corridors, not from the countries fetch; a
          // corridors failure gives an empty list here and an empty possibleCorridors in the
          // state.
          val countries =
            corridors.getOrNull()
              ?.let {
                calculateCountriesFromCorridors.execute(it)
              }
              ?.map {
                it.toUiModel()
              }
              ?: emptyList()

          corridors
            .onSuccess {
              logSuccess(Event.CORRIDORS)
            }.onFailure {
              logFailure(Event.CORRIDORS, it)
            }

          acceptedAllPolicies
            .onSuccess {
              // The description packs the policy flag and the configured default language into one
              // string, for example hasAcceptedAllPolicies=false followed by the language.
              logSuccess(Event.TERMS, "hasAcceptedAllPolicies=$it;language=${localeConfigurator.defaultLanguage}")
            }.onFailure {
              logFailure(Event.TERMS, it)
            }
          // Tracked only when both values are non-null and non-empty; null or "" for either skips
          // the event.
          if (!rsp.isNullOrEmpty() && !transferMethod.isNullOrEmpty()) {
            iAnalyticsProvider.trackEvent(
              MixpanelEvents.RSP_AND_METHOD_SET.value,
              mapOf("rsp" to rsp, "transferMethod" to transferMethod)
            )
          }
          // Emitted once per initialize call, after every result is logged; defaults are empty
          // recipients, null sender, and false for policies when a call failed.
          LaunchViewState(
            error = mappedError,
            recipients = recipientsResult.getOrNull() ?: emptyList(),
            senderDetails = senderDetails.getOrNull(),
            senderHasAcceptedPolicies = acceptedAllPolicies.getOrNull() ?: false,
            possibleCorridors = corridors.getOrNull() ?: emptyList(),
            availableCountries = availableCountriesList,
            destinationCountries = countries
          ).also { uiState ->
            _uiState.emit(uiState)
          }
        }
    }

  /**
   * Copies the nested country fields and wraps each currency as unselected, leaving selection to
   * the screen.
   */
  private fun CountryCorridorsDto.toUiModel() = CountryUiModel(
    name = this.country.name,
    iso2Code = this.country.iso2Code,
    iso3Code = this.country.iso3Code,
    phoneCode = this.country.phoneCode,
    currencies = this.currencies.map { CurrencySelectableUiModel(isSelected = false, it) },
    corridors = this.corridors,
  )
}
