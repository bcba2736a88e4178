/*
 * Serves as the host app's entry point for an SDK that authenticates and then opens its own
 * ReadyRemitActivity. startSdk and openTransferDetailsScreen check the configuration, store it,
 * set up SDKInjector, then authenticate on a main-thread coroutine. On success they take a client
 * id from the token, keep the token bytes and start the activity, sometimes with an idle timer.
 * The object holds global state shared by every call: configuration, token, request and error ids,
 * the timer manager and the activity handler. A start call must set sdkConfiguration before close,
 * passTransferDataToHost or the notify methods are used, and flush clears the rest once the SDK is
 * closed.
 */
package com.calvovio.readyremit.sdk

import android.app.Activity
import com.calvovio.readyremit.sdk.core.domain.RrDateFormatter
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.RrActivityTimerHandler
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.UserActivityTimerManager
import com.calvovio.readyremit.sdk.core.ui.LocaleConfigurator
import com.calvovio.readyremit.sdk.core.util.RrLogger
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.di.SDKInjector
import com.calvovio.readyremit.sdk.utils.secure.Crypto
import com.calvovio.readyremit.sdk.utils.secure.KnownClients
import com.calvovio.readyremit.sdk.utils.secure.ReadyRemitJWT
import com.calvovio.readyremit.sdk.utils.secure.HashedClients
import java.time.DateTimeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ReadyRemit {
    /**
     * Set by either start call before authentication runs; reading it earlier throws
     * UninitializedPropertyAccessException, which is why close and notifySDKClosed check
     * isInitialized first.
     */
    internal lateinit var sdkConfiguration: ReadyRemitConfiguration
    /**
     * Bytes of the access token string from the last successful authentication; null before that
     * and again after flush.
     */
    internal var accessToken: ByteArray? = null
    /**
     * The requestID from SDK
     */
    internal var requestIdValue: String? = null
    /**
     * Error code from server call that came from server
     */
    internal var responseErrorCode: String? = null

    /**
     * Main dispatcher keeps authentication follow-up and startActivity on the UI thread;
     * SupervisorJob stops one failed child from cancelling the scope, so later launches from close
     * or the notify methods still run.
     */
    private val sdkScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Lazy, so SDKInjector.sdkComponent is first read on the first log call, after a start call
     * has run SDKInjector.initialize.
     */
    private val logEvent by lazy {
        SDKInjector.sdkComponent.logEventUseCase()
    }

    /**
     * Non-null only when the last start call had an idle timeout; flush sets it back to null.
     */
    private var userActivityTimerManager: UserActivityTimerManager? = null

    // The open SDK activity, so that close can finish it also when no idle timer was set.
    private var activityTimerHandler: RrActivityTimerHandler? = null

    /**
     * Only the launch call is held under this lock; the launched body runs later on the main
     * dispatcher, outside it.
     */
    private val eventListenerLock = Any()

    /**
     * Formatter that converts strings in ISO-8601 format
     * (used mainly for dates that are received from server,
     * and app needs to display them in user's local format)
     * to a user's local format
     */
    private var dateFormatter = RrDateFormatter()

    @JvmStatic
    fun startSdk(
        activity: Activity,
        readyRemitConfiguration: ReadyRemitConfiguration
    ) {
        // A null or blank appearance string uses the default appearance; any other value goes
        // through the JSON mapper, which has its own default.
        val readyRemitAppearance = if (!readyRemitConfiguration.appearance.isNullOrBlank()) {
            ReadyRemitAppearanceMapper.fromJsonOrDefault(
                readyRemitConfiguration.appearance
            )
        } else {
            ReadyRemitAppearance.default()
        }
        // The interval is in seconds; for example 60 throws IllegalArgumentException before any
        // state is stored, 61 passes, and null means no idle timer.
        if (readyRemitConfiguration.idleTimeoutInterval != null) {
            require(readyRemitConfiguration.idleTimeoutInterval >= 61) { "Idle timeout interval must be at least 61 seconds." }
        }
        // Stored before the coroutine starts, so the launched code and any later close call can
        // read it.
        sdkConfiguration = readyRemitConfiguration
        SDKInjector.initialize(
            application = activity.application,
            environment = readyRemitConfiguration.environment
        )

        sdkScope.launch {
            when (val authenticateIntoTheSdkResult =
                readyRemitConfiguration.authenticateIntoTheSdk()) {
                is AuthenticationResult.Success -> {
                    // The client id is taken from the token before the token bytes are stored;
                    // this call also sets the redirect flag on ReadyRemitEnvironment.
                    val refreshedClientId =
                        onFinishSdkAuthentication(authenticateIntoTheSdkResult.auth)
                    accessToken = authenticateIntoTheSdkResult.auth.accessToken.toByteArray()
                    startSdkActivity(
                        activity = activity,
                        appearance = readyRemitAppearance,
                        defaultCountryIso3Code = readyRemitConfiguration.defaultCountry,
                        supportedAppearance = readyRemitConfiguration.supportedAppearance,
                        localization = readyRemitConfiguration.localization,
                        clientId = refreshedClientId,
                        environment = readyRemitConfiguration.environment,
                        sourceAccounts = readyRemitConfiguration.sourceAccounts,
                        withTransferType = readyRemitConfiguration.fixedTransferMethod,
                        rsp = readyRemitConfiguration.fixedRemittanceServiceProvider,
                        timeoutIdleValue = readyRemitConfiguration.idleTimeoutInterval
                    )
                }

                is AuthenticationResult.Error -> {
                    // On failure the error is only logged with its message; no activity is started
                    // and the host listener gets no event.
                    logEvent(
                        LogEventUseCase.EventType.FAILURE,
                        Event.AUTH,
                        EventProperty.APIFailure(authenticateIntoTheSdkResult.error.message).get()
                    )
                }

            }
        }
    }

    @JvmStatic
    fun openTransferDetailsScreen(
        activity: Activity,
        transferId: String,
        readyRemitConfiguration: ReadyRemitConfiguration
    ) {
        RrLogger.d("remitTransferFrom(transferId=$transferId, localeCode=${readyRemitConfiguration.localization?.locale})")
        // Same validation and setup as startSdk, so this call can also be the first one made into
        // the SDK.
        val readyRemitAppearance = if (!readyRemitConfiguration.appearance.isNullOrBlank()) {
            ReadyRemitAppearanceMapper.fromJsonOrDefault(
                readyRemitConfiguration.appearance
            )
        } else {
            ReadyRemitAppearance.default()
        }
        if (readyRemitConfiguration.idleTimeoutInterval != null) {
            require(readyRemitConfiguration.idleTimeoutInterval >= 61) { "Idle timeout interval must be at least 61 seconds." }
        }
        sdkConfiguration = readyRemitConfiguration
        SDKInjector.initialize(
            application = activity.application,
            environment = readyRemitConfiguration.environment
        )
        sdkScope.launch {
            when (val authenticateIntoTheSdkResult =
                readyRemitConfiguration.authenticateIntoTheSdk()) {
                is AuthenticationResult.Success -> {
                    val refreshedClientId =
                        onFinishSdkAuthentication(authenticateIntoTheSdkResult.auth)
                    accessToken = authenticateIntoTheSdkResult.auth.accessToken.toByteArray()
                    // No default country is passed, and transferId is passed so the activity opens
                    // on that transfer.
                    startSdkActivity(
                        activity = activity,
                        appearance = readyRemitAppearance,
                        defaultCountryIso3Code = null,
                        supportedAppearance = readyRemitConfiguration.supportedAppearance,
                        localization = readyRemitConfiguration.localization,
                        clientId = refreshedClientId,
                        environment = readyRemitConfiguration.environment,
                        sourceAccounts = readyRemitConfiguration.sourceAccounts,
                        withTransferType = readyRemitConfiguration.fixedTransferMethod,
                        rsp = readyRemitConfiguration.fixedRemittanceServiceProvider,
                        timeoutIdleValue = readyRemitConfiguration.idleTimeoutInterval,
                        transferId = transferId
                    )
                }

                is AuthenticationResult.Error -> {
                    // Unlike startSdk, this failure logs a generic API error without the error
                    // message.
                    logEvent(
                        LogEventUseCase.EventType.FAILURE,
                        Event.AUTH,
                        EventProperty.APIError.get()
                    )
                }
            }
        }
    }

    /**
     * Reads clientId from the token, keeps the part before the first "@" (for example "abc@host"
     * gives "abc", and "abc" stays "abc"), hashes it and looks the hash up in HashedClients; the
     * redirect flag is true only when that lookup yields BWP_NAVIGATOR, otherwise false.
     */
    private fun onFinishSdkAuthentication(accessTokenDetails: AccessTokenDetails): String {
        val readyRemitJWT = ReadyRemitJWT.from(accessTokenDetails.accessToken)
        val refreshedClientId = readyRemitJWT.clientId.split("@").firstOrNull() ?: ""
        val hashedClientId = Crypto.hash(refreshedClientId)
        // Only the navigator client gets redirected
        ReadyRemitEnvironment.shouldRedirectURL = HashedClients[hashedClientId] == KnownClients.BWP_NAVIGATOR
        return refreshedClientId
    }

    /**
     * Logs authentication success, then starts the same intent in both branches; the timer branch
     * first sets up the idle timer, so it already exists when the activity subscribes through
     * subscribeToActivityTimer.
     */
    private suspend fun startSdkActivity(
        activity: Activity,
        appearance: ReadyRemitAppearance = ReadyRemitAppearance.default(),
        defaultCountryIso3Code: CountryIso3Code? = null,
        supportedAppearance: SupportedAppearance? = SupportedAppearance.Device,
        localization: Localization? = null,
        rsp: RemittanceServiceProvider? = null,
        withTransferType: TransferType? = null,
        sourceAccounts: List<SourceAccount>? = null,
        environment: ReadyRemitEnvironment,
        clientId: String?,
        timeoutIdleValue: Long? = null,
        transferId: String? = null
    ) {
        logEvent(LogEventUseCase.EventType.SUCCESS, Event.AUTH, EventProperty.None.get())
        if (timeoutIdleValue == null) {
            // Localization is applied before startActivity so the new activity sees it.
            LocaleConfigurator.setLocalization(localization = localization)
            activity.startActivity(
                ReadyRemitActivity.newIntent(
                    context = activity,
                    appearance = appearance,
                    supportedAppearance =  supportedAppearance ?: SupportedAppearance.Device,
                    rsp = rsp,
                    defaultCountryIso3Code = defaultCountryIso3Code,
                    withTransferType = withTransferType,
                    sourceAccounts = sourceAccounts,
                    environment = environment,
                    clientId = clientId.orEmpty(),
                    transferId = transferId
                )
            )
            // Tells the host listener SDKLaunched and logs START_SDK, in that order, on a new
            // coroutine.
            notifyRemittanceLaunched()
        } else {
            // Records the configured timeout in seconds, for example "Timer set: 120 seconds".
            logEvent(
                LogEventUseCase.EventType.SUCCESS,
                Event.CLOSE_SDK_AFTER,
                EventProperty.Ongoing("Timer set: $timeoutIdleValue seconds").get()
            )
            // A new manager replaces any earlier reference; it is built with the timeout and then
            // reset to start counting.
            userActivityTimerManager = UserActivityTimerManager(
                dispatcher = Dispatchers.Main
            ).apply {
                setActivityTimeout(timeoutIdleValue)
            }
            userActivityTimerManager?.resetUserActivityTimer()
            // When the idle timer closes the SDK, the host is notified and state is flushed
            // through notifySDKClosed.
            userActivityTimerManager?.setOnCloseCallback {
                notifySDKClosed()
            }
            LocaleConfigurator.setLocalization(localization = localization)
            activity.startActivity(
                ReadyRemitActivity.newIntent(
                    context = activity,
                    appearance = appearance,
                    supportedAppearance =  supportedAppearance ?: SupportedAppearance.Device,
                    rsp = rsp,
                    defaultCountryIso3Code = defaultCountryIso3Code,
                    withTransferType = withTransferType,
                    sourceAccounts = sourceAccounts,
                    environment = environment,
                    clientId = clientId.orEmpty(),
                    transferId = transferId
                )
            )
            notifyRemittanceLaunched()
        }

    }

    /**
     * Read straight from LocaleConfigurator on each access, so it reflects the localization set by
     * the last start call.
     */
    val sdkLanguageLocale: Localization
        get() = LocaleConfigurator.defaultLocale


    internal val loggerUseCase: LogEventUseCase
        get() = logEvent

    /**
     * Keeps the handler for close and subscribes it to the user activity timer, if one is running.
     */
    internal fun subscribeToActivityTimer(activityTimerHandler: RrActivityTimerHandler) {
        // The handler is kept even without a timer, so close can still finish the activity through
        // it.
        this.activityTimerHandler = activityTimerHandler
        // With no timer running this does nothing beyond storing the handler.
        userActivityTimerManager?.subscribeToActivityTimer(activityTimerHandler)
    }

    /**
     * Restarts the user activity timer after a user activity.
     */
    internal fun resetUserActivityTimer() {
        userActivityTimerManager?.resetUserActivityTimer()
    }

    /**
     * Stops the user activity timer.
     */
    internal fun cancelUserActivityTimer() {
        userActivityTimerManager?.cancelUserActivityTimer()
    }

    /**
     * Stops the user activity timer and notifies the [ReadyRemitEventListener]
     * that the SDK was closed.
     */
    internal fun notifyCloseSdk() {
        cancelUserActivityTimer()
        notifySDKClosed()
    }

    /**
     * Host should call this when they want to close the SDK
     */
    @JvmStatic
    fun close() {
        // Calling close before any start call throws IllegalArgumentException; flush does not
        // reset sdkConfiguration, so close still passes this check later.
        require(::sdkConfiguration.isInitialized) { "You must call startSdk or openTransferDetails first." }
        // The close event is logged on its own coroutine; closing below does not wait for it.
        sdkScope.launch {
            logEvent(LogEventUseCase.EventType.SUCCESS, Event.ON_CLOSE_SDK, EventProperty.None.get())
        }
        // Either way the open activity is finished, and its onDestroy notifies the host and flushes.
        val timerManager = userActivityTimerManager
        // With an idle timer the manager closes the SDK; otherwise the stored handler does, and if
        // neither exists nothing is closed.
        if (timerManager != null) timerManager.justCloseSdk() else activityTimerHandler?.justClose()
    }

    /**
     * Formats the date into user's local date string
     */
    @Throws(DateTimeException::class)
    internal fun formatDateFromString(
        date: String,
        inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'"
    ): String {
        // The default pattern takes an optional fraction of one to six digits before a literal Z,
        // so ".123" matches the [.SSS] section; input that fits none of them throws
        // DateTimeException.
        return dateFormatter.formatDateFromString(date, inputFormat)
    }

    /**
     * Called after transfer is created and we need to pass transfer response data to host
     */
    internal suspend fun passTransferDataToHost(request: ReadyRemitTransferRequest): TransferSubmissionResult {
        // Cleared before submitting, so any request id read after this call did not come from an
        // earlier transfer; the host's submitTransfer result is returned unchanged.
        requestIdValue = null
        return sdkConfiguration.submitTransfer(request)
    }

    /**
     * Called when one of the remittance methods gets called
     * @see startSdk
     * @see openTransferDetailsScreen
     */
    private fun notifyRemittanceLaunched() {
        synchronized(eventListenerLock) {
            sdkScope.launch {
                // The listener is optional; with none set, only the START_SDK event is logged.
                sdkConfiguration.sdkEventListener?.onReadyRemitEventEmitted(
                    SDKLaunched
                )
                logEvent(LogEventUseCase.EventType.SUCCESS, Event.START_SDK, EventProperty.None.get())
            }
        }
    }

    /**
     * Called when user has finished using the SDK
     */
    internal fun notifySDKClosed() {
        // Without a configuration there is no listener to call, so state is cleared at once.
        if (!::sdkConfiguration.isInitialized) {
            // cannot call notifySDKClosed without initializing, just flush and leave
            flush()
            return
        }
        synchronized(eventListenerLock) {
            sdkScope.launch {
                // Guards against the configuration read failing on the coroutine, which runs later
                // than the isInitialized check above.
                try {
                    sdkConfiguration.sdkEventListener?.onReadyRemitEventEmitted(
                        SDKClosed
                    )
                } catch (e: UninitializedPropertyAccessException) {
                    // configuration not set, nothing to notify
                }
                // Runs after the listener call, so the host is told the SDK closed before token,
                // ids and the timer are cleared.
                flush()
            }
        }
    }

    /**
     * Sets everything to null after SDK is closed
     */
    internal fun flush() {
        RrLogger.d("flush, setting all to null")
        // The timer is cancelled before its reference is dropped, so it cannot fire its close
        // callback after the flush.
        userActivityTimerManager?.cancelUserActivityTimer()
        userActivityTimerManager = null
        activityTimerHandler = null
        accessToken = null
        requestIdValue = null
        responseErrorCode = null
        // Clears injected dependencies too; the next start call runs SDKInjector.initialize again.
        SDKInjector.flush()
    }
}
