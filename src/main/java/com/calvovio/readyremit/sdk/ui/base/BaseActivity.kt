/*
 * Base screen for the SDK that sets up dependency injection for the selected environment,
 * subscribes to the shared user-activity timer and makes the injected factory the default for view
 * models. Touches and resumes restart the inactivity timer, and pausing cancels it. The timer
 * calls back into onTimeoutToExpire, onTimeoutExpired and justClose, which move to the UI thread
 * to show a 60-second warning dialog, show an expired dialog, or finish. A process-level flag set
 * when state is saved decides whether a restored instance may stay, and an activity that is really
 * finishing logs a close event and notifies the SDK.
 */
package com.calvovio.readyremit.sdk.ui.base

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.RrActivityTimerHandler
import com.calvovio.readyremit.sdk.core.util.RrLogger
import com.calvovio.readyremit.sdk.internal.ReadyRemitProcessState
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.di.SDKInjection
import com.calvovio.readyremit.sdk.internal.di.SDKInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.enableEdgeToEdge

internal open class BaseActivity : AppCompatActivity(), RrActivityTimerHandler {
    companion object {
        /**
         * Protected keys for intent extras, shared with subclasses; a constant's name and its
         * string value do not always match.
         */
        @JvmStatic protected val ENVIRONMENT = "ENVIRONMENT"
        @JvmStatic protected val EXTRA_RSP = "EXTRA_RSP"
        @JvmStatic protected val EXTRA_SINGLE_METHOD = "EXTRA_SINGLE_METHOD"
        @JvmStatic protected val DEFAULT_COUNTRY_ISO3_CODE = "DEFAULT_COUNTRY_ISO3_CODE"
        @JvmStatic protected val EXTRA_BALANCE_CHECK = "EXTRA_BALANCE_CHECK"
        @JvmStatic protected val EXTRA_SOURCE_ACCOUNTS = "EXTRA_SOURCE_ACCOUNTS"
        @JvmStatic protected val LOGGED_USER_CLIENT_ID = "EXTRA_CLIENT_ID"
        @JvmStatic protected val EXTRA_HOME_SCREEN_TEXTS = "EXTRA_HOME_SCREEN_TEXTS"
        @JvmStatic protected val TRANSFER_ID = "TRANSFER_ID"
        @JvmStatic protected val EXTRA_FONT_FAMILY = "EXTRA_FONT_FAMILY"
        @JvmStatic protected val EXTRA_COLOR_PALETTE = "EXTRA_COLOR_PALETTE"
        @JvmStatic protected val EXTRA_SHAPES_SCHEME = "EXTRA_SHAPES_SCHEME"
        @JvmStatic protected val EXTRA_BUTTON_SCHEME = "EXTRA_BUTTON_SCHEME"
        @JvmStatic protected val BACK_ICON_TYPE = "BACK_ICON_TYPE"
        @JvmStatic protected val BACK_TEXT_CASE = "BACK_TEXT_CASE"
        @JvmStatic protected val SUPPORTED_APPEARANCE = "SUPPORTED_APPEARANCE"
    }

    /**
     * Set each time the warning dialog opens, so the continue button and onDestroy can stop its
     * countdown.
     */
    private var sessionAboutToExpireCountDownTimer: CountDownTimer? = null
    /**
     * Lazy, so the intent is first read in onCreate before injection. On API 33 and later a
     * missing extra falls back to DEVELOPMENT; on older versions the plain cast has no default, so
     * a missing extra throws.
     */
    protected val environment by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                ENVIRONMENT,
                ReadyRemitEnvironment::class.java,
            ) ?: ReadyRemitEnvironment.DEVELOPMENT
        } else {
            intent.getSerializableExtra(ENVIRONMENT) as ReadyRemitEnvironment
        }
    }

    /**
     * Filled by SDKInjection.inject in onCreate, together with the other injected fields.
     */
    @Inject
    internal lateinit var applicationIoScope: CoroutineScope

    @Inject
    internal lateinit var daggerViewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var logEvent: LogEventUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        RrLogger.d("onCreate")
        // The injector is initialised with the environment before inject(this), and both run
        // before super.onCreate, so injected fields such as the view-model factory exist when the
        // framework restores state during super.onCreate.
        SDKInjector.initialize(
            application,
            environment,
        )
        SDKInjection.inject(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Registers this activity as the handler for the timer callbacks below.
        ReadyRemit.subscribeToActivityTimer(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        RrLogger.d("onSaveInstanceState")
        // Sets the flag that onRestoreInstanceState checks.
        ReadyRemitProcessState.markSdkActivityCreated()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        RrLogger.d("onRestoreInstanceState")
        if (!ReadyRemitProcessState.wasSdkActivityCreatedInThisProcess) {
            // Restored in a process where no SDK activity was created, so close instead of restoring.
            finish()
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch or key press restarts the inactivity countdown, as does each resume; onPause
        // cancels it while the screen is not in front.
        ReadyRemit.resetUserActivityTimer()
    }

    override fun onResume() {
        super.onResume()
        ReadyRemit.resetUserActivityTimer()
    }

    override fun onPause() {
        super.onPause()
        ReadyRemit.cancelUserActivityTimer()
        RrLogger.d("SDK Activity onPause")
    }

    /**
     * View models requested without an explicit factory go through the injected factory, which
     * onCreate has set before any lookup.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = daggerViewModelFactory

    override fun attachBaseContext(context: Context) {
        // Runs before onCreate; when an SDK language is set, both the default locale and this
        // activity's configuration switch to it so resources resolve in that language.
        val setLocale = ReadyRemit.sdkLanguageLocale
        if (setLocale != null) {
            Locale.setDefault(setLocale.locale)
            val configuration = Configuration()
            configuration.setLocale(setLocale.locale)
            super.attachBaseContext(context.createConfigurationContext(configuration))
        } else {
            super.attachBaseContext(context)
        }
    }

    override fun onTimeoutToExpire() {
        // Posted to the UI thread because the dialogs and finish must run there.
        runOnUiThread {
            showSessionAboutToExpireDialog()
        }
    }

    override fun onTimeoutExpired() {
        runOnUiThread {
            showSessionExpiredDialog()
        }
    }

    override fun justClose() {
        runOnUiThread {
            finish()
        }
    }

    override fun onStop() {
        RrLogger.d("SDK Activity onStop")
        super.onStop()
    }

    override fun onDestroy() {
        RrLogger.d("onDestroy")
        // Only report the SDK close when the activity is really finishing.
        if (isFinishing) {
            RrLogger.d("SDK Activity is about to be destroyed... Calling notifyCloseSdk and sending SDK Close - Internal event")
            // Logging runs asynchronously; notifyCloseSdk is called straight after without waiting
            // for it.
            applicationIoScope.launch {
                logEvent(
                    LogEventUseCase.EventType.SUCCESS,
                    Event.ON_SDK_CLOSE,
                    EventProperty.None.get(),
                )
            }
            ReadyRemit.notifyCloseSdk()
        }
        // Stops a running countdown so it no longer updates a dialog of a destroyed activity.
        sessionAboutToExpireCountDownTimer?.cancel()
        sessionAboutToExpireCountDownTimer = null
        super.onDestroy()
    }

    /**
     * @suppress
     * Displays a dialog indicating that the user's session is about to expire.
     */
    private fun showSessionAboutToExpireDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.rrm_session_timeout)
        // Starts at 60 seconds to match the 60000 ms countdown below.
        builder.setMessage(getString(R.string.rrm_session_expired_seconds, 60L))
        // Continuing stops the countdown and restarts the inactivity timer.
        builder.setPositiveButton(R.string.rrm_continue_session) { dialog, _ ->
            sessionAboutToExpireCountDownTimer?.cancel()
            dialog.dismiss()
            ReadyRemit.resetUserActivityTimer()
        }
        val alert = builder.create()
        // Not cancellable, so back presses and outside touches cannot close it without a choice.
        alert.setCancelable(false)
        alert.show()

        // Start a timer to update the dialog message every second.
        sessionAboutToExpireCountDownTimer =
            object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Update the dialog message with the remaining time in seconds.
                    alert.setMessage(getString(R.string.rrm_session_expired_seconds, millisUntilFinished / 1000))
                }

                override fun onFinish() {
                    // Dismiss the dialog when the timer finishes.
                    alert.dismiss()
                }
            }.start()
    }

    /**
     * @suppress
     * Displays a dialog when the session is expired.
     */
    private fun showSessionExpiredDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.rrm_session_expired)
        builder.setMessage(R.string.rrm_session_expired_message)
        // Refresh closes the screen through justClose.
        builder.setPositiveButton(R.string.rrm_session_expired_refresh) { _, _ ->
            justClose()
        }
        val alert = builder.create()
        alert.setCancelable(false)
        alert.show()
    }
}
