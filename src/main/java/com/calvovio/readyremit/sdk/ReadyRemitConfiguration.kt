package com.calvovio.readyremit.sdk

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code

/**
 * Configuration
 * @property appearance - Customizable UI parameters
 * @property localization - Localization strings and locale
 * @property fixedRemittanceServiceProvider - Optional remittance service provider that always will be used
 * @property fixedTransferMethod - Optional transfer method that always will be used
 * @property defaultCountry - Default delivery country
 * @property sourceAccounts - List of source accounts
 * @property idleTimeoutInterval - Optional idle timeout interval
 * @property authenticateIntoTheSdk - Function for authentication SDK for sending transfers
 * @property submitTransfer - Function for submitting a transfer on external side
 * @property sdkEventListener - Optional listener for receiving SDK events
 * @property supportedAppearance - Determines supported appearance modes
 */
data class ReadyRemitConfiguration(
    val appearance: String? = null,
    val defaultCountry: CountryIso3Code? = null,
    val idleTimeoutInterval: Long? = null,
    val environment: ReadyRemitEnvironment = ReadyRemitEnvironment.SANDBOX,
    val fixedRemittanceServiceProvider: RemittanceServiceProvider? = null,
    val fixedTransferMethod: TransferType? = null,
    val localization: Localization? = null,
    val sourceAccounts: List<SourceAccount>? = null,
    val authenticateIntoTheSdk: suspend () -> AuthenticationResult,
    val submitTransfer: suspend (ReadyRemitTransferRequest) -> TransferSubmissionResult,
    val sdkEventListener: ReadyRemitEventListener? = null,
    val supportedAppearance: SupportedAppearance = SupportedAppearance.Device,
)
