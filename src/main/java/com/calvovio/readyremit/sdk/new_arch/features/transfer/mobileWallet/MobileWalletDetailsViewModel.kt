/*
 * Loads the mobile wallet providers and phone field for a destination country and currency, then
 * saves the user's chosen phone number and wallet as a recipient account. initialize fills two
 * flows: state, with the wallets, ids and ISO codes, and uiField, with the phone field definition
 * and its confirmed value. onContinue compares the submitted phone with uiField's value and raises
 * a confirmation popup when it differs; otherwise, and also from onContinueWithPhoneNumberUpdated,
 * it creates an account when state holds no accountId or updates the existing one. A successful
 * save stores the returned account, commits the phone to uiField and sets flowFinished, which
 * stays true until resetFlowFinished clears it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchMobileWalletsUseCase
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class MobileWalletDetailsViewModel @Inject constructor(
    private val fetchMobileWallets: FetchMobileWalletsUseCase,
    private val createMobileWalletAccountUseCase: CreateRecipientAccountUseCase,
    private val updateMobileWalletAccountUseCase: UpdateRecipientAccountUseCase,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(), IRRViewModel {

    /**
     * Logging and error mapping are handed to this delegate; the three overrides at the end only
     * forward to it.
     */
    private val delegate = RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider)

    /**
     * Exposed read-only; every change goes through _state.update so concurrent coroutines don't
     * overwrite each other's fields.
     */
    private val _state = MutableStateFlow(MobileWalletDetailsState())
    internal val state: StateFlow<MobileWalletDetailsState> = _state

    /**
     * Holds the last confirmed phone value; onContinue compares against it to decide whether the
     * number changed.
     */
    private val _uiField = MutableStateFlow(UiField())
    internal val uiField: StateFlow<UiField> = _uiField

    fun initialize(
        selectedCountryIso3Code: String,
        selectedCurrencyIso3Code: String,
        selectedRecipientId: String?,
        selectedAccountId: String?,
        selectedAccountWalletProviderId: String?,
        phoneNumberData: OutputField.Phone.PhoneData,
        availableCountries: List<CountryBo>,
    ) {
        viewModelScope.launch {
            fetchMobileWallets.fieldsAndWallets(
                countryIso = selectedCountryIso3Code,
                dstCurrencyIso3Code = selectedCurrencyIso3Code
            ).onSuccess { mobileWalletsData ->
                val phoneField = mobileWalletsData.phoneField
                // The country choices offered by the phone field come from the caller's
                // availableCountries, not from the fetched field.
                val adjustedPhoneField = phoneField.copy(
                    countryOptions = availableCountries
                )

                val wallets = mobileWalletsData.mobileWallets
                // Only a wallet whose id matches selectedAccountWalletProviderId starts out
                // selected.
                val mobileWallets = wallets.map { mobileWallet ->
                    mobileWallet.toUiModel(mobileWallet.id == selectedAccountWalletProviderId)
                }

                // Trims the number so the country code digits plus the number fit
                // phoneField.maxLength; e.g. maxLength 12 and countryPhoneCode 52 give a limit of
                // 10, so a 13-digit number keeps its first 10 digits, while a 7-digit number is
                // kept whole because lastIndex + 1 is its length.
                val phoneNumberDataAdjusted = phoneNumberData.copy(
                    number = phoneNumberData.number.take(
                        minOf(
                            phoneField.maxLength - phoneNumberData.countryPhoneCode.toString().length,
                            phoneNumberData.number.lastIndex + 1
                        )
                    )
                )

                // The ids and ISO codes stored here are read back from state by both save paths.
                _state.update {
                    it.copy(
                        isLoading = false,
                        recipientId = selectedRecipientId,
                        accountId = selectedAccountId,
                        selectedCountryIso3Code = selectedCountryIso3Code,
                        selectedCurrencyIso3Code = selectedCurrencyIso3Code,
                        availableWallets = mobileWallets,
                        phoneData = phoneNumberDataAdjusted,
                        mobileWalletField = mobileWalletsData.mobileWalletField,
                        error = null
                    )
                }

                // The trimmed phone becomes the reference value, so onContinue treats an unchanged
                // trimmed number as the same phone.
                _uiField.value = UiField(
                    inputField = adjustedPhoneField,
                    value = OutputField.Phone(
                        id = adjustedPhoneField.id,
                        name = adjustedPhoneField.name,
                        value = phoneNumberDataAdjusted
                    )
                )
            }.onFailure { t ->
                _state.update {
                    // On failure only accountId is stored among the ids, the untrimmed phone is
                    // kept, and uiField is left as it was.
                    it.copy(
                        isLoading = false,
                        accountId = selectedAccountId,
                        availableWallets = emptyList(),
                        phoneData = phoneNumberData,
                        error = mapError(t)
                    )
                }
            }
        }
    }

    /**
     * Selects the wallet with the matching id and clears every other; if no id matches, none stays
     * selected.
     */
    private fun onSelectWallet(walletId: String) {
        _state.update { state ->
            val wallets = state.availableWallets.map {
                it.copy(isSelected = it.mobileWallet.id == walletId)
            }
            state.copy(availableWallets = wallets)
        }
    }

    /**
     * Hides the popup without touching the phone or the selected wallet.
     */
    fun onCancelPhoneNumberPopup() {
        _state.update {
            it.copy(isShowingPhoneChangedPopup = false)
        }
    }

    /**
     * flowFinished is set after a successful save and stays true until this clears it.
     */
    fun resetFlowFinished() {
        _state.update {
            it.copy(flowFinished = false)
        }
    }

    /**
     * Used once the user confirms a changed number: it skips onContinue's phone comparison and
     * wallet check and saves straight away.
     */
    fun onContinueWithPhoneNumberUpdated(
        phoneNumberData: OutputField.Phone,
        mobileWalletUiModel: MobileWalletUiModel
    ) {
        _state.update { it.copy(isShowingPhoneChangedPopup = false) }

        if (state.value.accountId == null) {
            // create a new account
            createNewMobileWalletAccount(
                phoneNumberData = phoneNumberData,
                mobileWalletUiModel = mobileWalletUiModel
            )
        } else {
            // update current account
            updateMobileWalletAccount(
                phoneNumberData = phoneNumberData,
                mobileWalletUiModel = mobileWalletUiModel
            )
        }
    }

    fun onContinue(
        phoneNumberData: OutputField.Phone,
        mobileWalletUiModel: MobileWalletUiModel
    ) {
        // A changed phone number must be confirmed first; otherwise save the account once a wallet is selected
        val currentPhoneData = uiField.value.value as OutputField.Phone
        // A phone that differs from the value in uiField must go through the popup before anything
        // is saved.
        val isPhoneDataSame = phoneNumberData == currentPhoneData

        if (!isPhoneDataSame) {
            _state.update { it.copy(isShowingPhoneChangedPopup = true) }
            return
        }

        // Nothing is saved while state reports no selected wallet, although the request uses the
        // wallet passed in as mobileWalletUiModel.
        if (state.value.selectedWallet == null) {
            return
        }

        if (state.value.accountId == null) {
            // create a new account
            createNewMobileWalletAccount(
                phoneNumberData = phoneNumberData,
                mobileWalletUiModel = mobileWalletUiModel
            )
        } else {
            // update current account
            updateMobileWalletAccount(
                phoneNumberData = phoneNumberData,
                mobileWalletUiModel = mobileWalletUiModel
            )
        }
    }

    private fun createNewMobileWalletAccount(
        phoneNumberData: OutputField.Phone,
        mobileWalletUiModel: MobileWalletUiModel
    ) {
        viewModelScope.launch {
            // isLoading is raised before the request; the failure branch lowers it again.
            _state.update { it.copy(isLoading = true) }

            // Missing values are passed as empty strings rather than stopping the request.
            val recipientId = state.value.recipientId ?: ""
            val selectedCountryIso3Code = state.value.selectedCountryIso3Code ?: ""
            val selectedCurrencyIso3Code = state.value.selectedCurrencyIso3Code ?: ""
            // A null phone value is sent as a default PhoneDataDto, and the country is sent as the
            // enum constant's name.
            val phoneField = OutputFieldDto.Phone(
                id = phoneNumberData.id,
                type = OutputFieldType.PHONE_NUMBER,
                name = phoneNumberData.name ?: "",
                value = phoneNumberData.value?.let {
                    OutputFieldDto.Phone.PhoneDataDto(
                        countryPhoneCode = it.countryPhoneCode,
                        number = it.number,
                        countryIso3Code = it.countryIso3Code.name
                    )
                } ?: OutputFieldDto.Phone.PhoneDataDto()
            )
            // The wallet provider id travels as a dropdown field under DROPDOWN_FIELD_NAME; the
            // phone and this field make up the whole account payload.
            val dropdownField = OutputFieldDto.Dropdown(
                id = DROPDOWN_FIELD_NAME,
                type = OutputFieldType.DROPDOWN,
                value = mobileWalletUiModel.mobileWallet.id
            )

            createMobileWalletAccountUseCase(
                recipientId = recipientId,
                createRecipientAccountRequest = CreateRecipientAccountRequest(
                    dstCountryIso3Code = selectedCountryIso3Code,
                    dstCurrencyIso3Code = selectedCurrencyIso3Code,
                    transferMethod = TransferMethod.MOBILE_WALLET().name,
                    fields = listOf(phoneField, dropdownField)
                )
            ).onSuccess { recipientAccount ->
                _state.update {
                    // accountId must be stored before updateLocalMobileWalletDataAndContinue,
                    // whose check needs it; later saves then take the update branch.
                    it.copy(
                        createdAccount = recipientAccount,
                        accountId = recipientAccount.recipientAccountId,
                        error = null,
                    )
                }

                // The create path logs the new account id as the event description, while the
                // update path passes none.
                logSuccess(Event.CREATE_ACCOUNT, recipientAccount.recipientAccountId)
                updateLocalMobileWalletDataAndContinue(phoneNumberData, mobileWalletUiModel)
            }.onFailure { e ->
                val rrError = mapError(e)
                // The create path logs both the throwable and the mapped error; the update path
                // logs only the throwable.
                logFailure(Event.CREATE_ACCOUNT, e, rrError)
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = rrError
                    )
                }
            }
        }
    }

    private fun updateMobileWalletAccount(
        phoneNumberData: OutputField.Phone,
        mobileWalletUiModel: MobileWalletUiModel
    ) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            val recipientId = state.value.recipientId ?: ""
            val accountId = state.value.accountId ?: ""
            val selectedCountryIso3Code = state.value.selectedCountryIso3Code ?: ""
            val selectedCurrencyIso3Code = state.value.selectedCurrencyIso3Code ?: ""
            val phoneField = OutputFieldDto.Phone(
                id = phoneNumberData.id,
                type = OutputFieldType.PHONE_NUMBER,
                name = phoneNumberData.name ?: "",
                value = phoneNumberData.value?.let {
                    OutputFieldDto.Phone.PhoneDataDto(
                        countryPhoneCode = it.countryPhoneCode,
                        number = it.number,
                        countryIso3Code = it.countryIso3Code.name
                    )
                } ?: OutputFieldDto.Phone.PhoneDataDto()
            )
            val dropdownField = OutputFieldDto.Dropdown(
                id = DROPDOWN_FIELD_NAME,
                type = OutputFieldType.DROPDOWN,
                value = mobileWalletUiModel.mobileWallet.id
            )

            // Sends the same two fields as the create path, plus the current accountId, again
            // wrapped in a CreateRecipientAccountRequest.
            updateMobileWalletAccountUseCase(
                recipientId = recipientId,
                recipientAccountId = accountId,
                createRecipientAccountRequest = CreateRecipientAccountRequest(
                    dstCountryIso3Code = selectedCountryIso3Code,
                    dstCurrencyIso3Code = selectedCurrencyIso3Code,
                    transferMethod = TransferMethod.MOBILE_WALLET().name,
                    fields = listOf(phoneField, dropdownField)
                )
            ).onSuccess { recipientAccount ->
                logSuccess(Event.UPDATE_ACCOUNT)
                // The accountId returned by the server replaces the stored one.
                _state.update {
                    it.copy(
                        createdAccount = recipientAccount,
                        accountId = recipientAccount.recipientAccountId,
                        error = null,
                    )
                }
                updateLocalMobileWalletDataAndContinue(phoneNumberData, mobileWalletUiModel)
            }.onFailure { e ->
                logFailure(Event.UPDATE_ACCOUNT, e)

                _state.update {
                    it.copy(
                        isLoading = false,
                        error = mapError(e)
                    )
                }
            }
        }
    }

    /**
     * Runs only after a successful create or update, and commits the saved data locally so that
     * resubmitting the same phone passes onContinue's comparison.
     */
    private fun updateLocalMobileWalletDataAndContinue(
        phoneNumberData: OutputField.Phone,
        mobileWalletUiModel: MobileWalletUiModel
    ) {
        // Both callers store accountId before calling here; if it were still null, the lambda's
        // RuntimeException is thrown.
        check(state.value.accountId != null) {
            throw RuntimeException("Recipient Account ID must not be null in this phase of the process!")
        }

        viewModelScope.launch {
            _uiField.update {
                it.copy(value = phoneNumberData)
            }

            // onSelectWallet makes its own state update first, so the saved wallet is already
            // selected when flowFinished becomes true.
            onSelectWallet(mobileWalletUiModel.mobileWallet.id)
            _state.update {
                it.copy(
                    isShowingPhoneChangedPopup = false,
                    phoneData = phoneNumberData.value,
                    flowFinished = true
                )
            }
        }
    }

    /**
     * These overrides fulfil IRRViewModel by forwarding to the delegate unchanged.
     */
    override suspend fun logFailure(event: Event, error: Throwable?, mappedError: RrError?) {
        delegate.logFailure(event, error, mappedError)
    }

    override suspend fun logSuccess(event: Event, eventDescription: String) {
        delegate.logSuccess(event, eventDescription)
    }

    override fun mapError(throwable: Throwable): RrError {
        return delegate.mapError(throwable)
    }

    private companion object {
        /**
         * Field id given to the wallet provider dropdown in both the create and update requests.
         */
        const val DROPDOWN_FIELD_NAME = "MOBILE_WALLET_PROVIDER"
    }
}
