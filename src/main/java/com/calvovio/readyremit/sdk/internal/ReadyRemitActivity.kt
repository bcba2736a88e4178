/*
 * Runs the remittance SDK flow as a single Compose activity. The companion's newIntent packs the
 * caller's appearance, provider, transfer type, source accounts, environment and client id into
 * intent extras. onCreate reads them back, seeds the shared ReadyRemitState view model, and builds
 * palettes, shapes, button scheme and back-button styling before rendering the navigation graph
 * inside the theme. Analytics, the network observer and the feature-flag provider reach
 * composables through composition locals or parameters, and are flushed or closed in onDestroy
 * only when the activity is finishing.
 */
package com.calvovio.readyremit.sdk.internal

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.rememberNavController
import com.calvovio.readyremit.sdk.ButtonTextCase
import com.calvovio.readyremit.sdk.ReadyRemitAppearance
import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.RemittanceServiceProvider
import com.calvovio.readyremit.sdk.RrBackIconType
import com.calvovio.readyremit.sdk.RrFontFamily
import com.calvovio.readyremit.sdk.SourceAccount
import com.calvovio.readyremit.sdk.SupportedAppearance
import com.calvovio.readyremit.sdk.TransferType
import com.calvovio.readyremit.sdk.core.domain.INetworkObserver
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IFeatureFlagProvider
import com.calvovio.readyremit.sdk.core.ui.LaunchDarklyFactory
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.model.buildReadyRemitHomeScreenTexts
import com.calvovio.readyremit.sdk.core.ui.model.toBundle
import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.buildRrButtonScheme
import com.calvovio.readyremit.sdk.core.ui.theming.buildRrColors
import com.calvovio.readyremit.sdk.core.ui.theming.buildRrShapes
import com.calvovio.readyremit.sdk.core.ui.theming.toBundle
import com.calvovio.readyremit.sdk.toBo
import com.calvovio.readyremit.sdk.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements HasAndroidInjector so that fragments hosted here can be injected through
 * fragmentInjector.
 */
internal class ReadyRemitActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    internal lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var analyticsProvider: IAnalyticsProvider

    /**
     * Not injected: it is assigned in onCreate before the client-id check, so it is already set
     * when an early finish leads to onDestroy closing it.
     */
    internal lateinit var featureFlagProvider: IFeatureFlagProvider

    @Inject
    internal lateinit var networkObserver: INetworkObserver

    /**
     * Scoped to the activity through viewModels, so it survives configuration changes and is
     * shared with every screen of the nav graph.
     */
    internal val rrState by viewModels<ReadyRemitState>()

    /**
     * Read lazily from the intent on first access; null when newIntent was given no provider.
     */
    private val RSP: String? by lazy {
        intent?.getStringExtra(EXTRA_RSP)
    }

    private val singleMethod: String? by lazy {
        intent?.getStringExtra(EXTRA_SINGLE_METHOD)
    }

    /**
     * Converts each parcelled SourceAccount to its domain form; an absent extra stays null rather
     * than becoming an empty list.
     */
    private val sourceAccounts: List<SourceAccountBo>? by lazy {
        intent?.getParcelableArrayListExtra<SourceAccount>(EXTRA_SOURCE_ACCOUNTS)?.map { it.toBo() }
    }

    override fun androidInjector() = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider built from the application and environment is kept both for the nav graph
        // and for closing in onDestroy.
        LaunchDarklyFactory(application, environment).apply {
            create()
            featureFlagProvider = create()
        }

        val clientId = intent?.getStringExtra(LOGGED_USER_CLIENT_ID)
        // The safe call makes a null id compare as null != true, and a blank id such as "  " gives
        // false != true, so both finish the activity before any state or content is set.
        if (clientId?.isNotBlank() != true) {
            finish()
            return
        }
        // Only a supplied transfer id is cached; otherwise the state keeps whatever it already
        // had.
        intent
            ?.getStringExtra(TRANSFER_ID)
            ?.let { transferId -> rrState.setCachedTransferId(transferId) }
        observeGlobalState()

        // Each setter may receive null when the matching optional extra was not written by
        // newIntent.
        rrState.setRSP(RSP)
        rrState.setSingleMethod(singleMethod)
        rrState.setSourceAccounts(sourceAccounts)
        rrState.setClientId(clientId)
        rrState.setHomeScreenTexts(
            intent?.getBundleExtra(EXTRA_HOME_SCREEN_TEXTS).buildReadyRemitHomeScreenTexts()
        )
        rrState.setDefaultCountryIso3Code(
            CountryIso3Code.find(intent?.getStringExtra(DEFAULT_COUNTRY_ISO3_CODE) ?: "")
        )
        // Falls back to the DEFAULT font name, so fromName always gets a string.
        val fontFamily = intent
            ?.getStringExtra(EXTRA_FONT_FAMILY)
            ?: RrFontFamily.DEFAULT.name
        val selectedFontFamily = RrFontFamily.fromName(fontFamily)

        setContent {
            // From API 33 the typed getter is used; older versions use the deprecated untyped
            // getter with a cast.
            val supportedAppearance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(
                    SUPPORTED_APPEARANCE,
                    SupportedAppearance::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent?.getSerializableExtra(SUPPORTED_APPEARANCE) as SupportedAppearance
            }

            // Device builds both palettes, Light only the light one and Dark only the dark one,
            // each from its own "light" or "dark" sub-bundle of the palette extra.
            val lightColors = if (
                supportedAppearance == SupportedAppearance.Light ||
                supportedAppearance == SupportedAppearance.Device
            ) {
                intent
                    ?.getBundleExtra(EXTRA_COLOR_PALETTE)
                    ?.getBundle("light")
                    .buildRrColors()
            } else {
                null
            }

            val darkColors = if (
                supportedAppearance == SupportedAppearance.Dark ||
                supportedAppearance == SupportedAppearance.Device
            ) {
                intent
                    ?.getBundleExtra(EXTRA_COLOR_PALETTE)
                    ?.getBundle("dark")
                    .buildRrColors(isLight = false)
            } else {
                null
            }

            val colorPalette = intent?.getBundleExtra(EXTRA_SHAPES_SCHEME)
            // Shapes are built only when the extra is present; otherwise null reaches the theme
            // call, which then uses RrTheme.shapes.
            val shapes = if (colorPalette == null) {
                null
            } else {
                colorPalette.buildRrShapes()
            }

            // Called even when the extra is absent, because buildRrButtonScheme takes a nullable
            // bundle receiver.
            val buttonScheme = intent?.getBundleExtra(EXTRA_BUTTON_SCHEME).buildRrButtonScheme()

            // A missing icon type falls back to ARROW.
            val rrBackIconType =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getSerializableExtra(
                        BACK_ICON_TYPE,
                        RrBackIconType::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getSerializableExtra(BACK_ICON_TYPE) as RrBackIconType
                }) ?: RrBackIconType.ARROW

            // On older versions the safe cast also turns a value of the wrong type into null, so
            // it falls back to NONE.
            val rrBackTextCase =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getSerializableExtra(
                        BACK_TEXT_CASE,
                        ButtonTextCase::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getSerializableExtra(BACK_TEXT_CASE) as? ButtonTextCase
                }) ?: ButtonTextCase.NONE

            // A single supported palette forces the matching night mode; otherwise follow the system.
            if (lightColors != null && darkColors == null) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else if (darkColors != null && lightColors == null) {
                // For example, SupportedAppearance.Dark leaves lightColors null and darkColors
                // set, which forces night mode on.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                // Reached when both palettes exist (Device) or when neither was built.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            ReadyRemitThemeContent(
                lightColors = lightColors,
                darkColors = darkColors,
                family = selectedFontFamily,
                shapes = shapes ?: RrTheme.shapes,
                scheme = buttonScheme,
                backIconType = rrBackIconType,
                backTextCase = rrBackTextCase
            ) {
                // Remembered so recompositions reuse the same controller and its back stack.
                val navController = rememberNavController()
                // These locals let any composable in the graph reach analytics, the activity's
                // view-model factory and network state without passing them down.
                CompositionLocalProvider(
                    LocalAnalyticsProvider provides analyticsProvider,
                    LocalViewModelFactoryProvider provides defaultViewModelProviderFactory,
                    LocalNetworkInspector provides networkObserver,
                    LocalRippleConfiguration provides RippleConfiguration(
                        rippleAlpha = RippleAlpha(
                            draggedAlpha = 0.0f,
                            focusedAlpha = 0.08f,
                            hoveredAlpha = 0.00f,
                            pressedAlpha = 0.00f,

                        )
                    ),
                ) {
                    // Receives the shared activity state and the feature-flag provider created in
                    // onCreate.
                    ReadyRemitNavGraph(
                        navController = navController,
                        rrState = rrState,
                        featureFlagProvider = featureFlagProvider,
                        viewModelStoreOwner = this
                    )
                }
            }
        }
    }

    // Collects the global state while the activity is at least created.
    private fun observeGlobalState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                rrState.globalState.collectLatest { globalState -> }
            }
        }
    }

    override fun onDestroy() {
        // Flushing and closing happen only on a real finish, not when the activity is recreated
        // after a configuration change.
        if (isFinishing) {
            analyticsProvider.flushEvents()
            featureFlagProvider.close()
        }
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch while a view has focus hides the soft keyboard, even a touch on the focused
        // field itself; the event is still dispatched normally afterwards.
        val currentFocusedView = currentFocus
        if (currentFocusedView != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Builds the launch intent. Appearance extras are always written; optional values are
         * written only when non-null, so onCreate's lazy reads see them as absent.
         */
        fun newIntent(
            context: Context,
            appearance: ReadyRemitAppearance = ReadyRemitAppearance.default(),
            supportedAppearance: SupportedAppearance = SupportedAppearance.Device,
            rsp: RemittanceServiceProvider?,
            defaultCountryIso3Code: CountryIso3Code? = null,
            withTransferType: TransferType?,
            sourceAccounts: List<SourceAccount>? = null,
            environment: ReadyRemitEnvironment,
            clientId: String,
            transferId: String? = null,
        ): Intent {
            return Intent(context, ReadyRemitActivity::class.java).apply {
                putExtra(EXTRA_COLOR_PALETTE, appearance.colorScheme.toBundle())
                putExtra(EXTRA_FONT_FAMILY, appearance.fontFamily.name)
                putExtra(EXTRA_SHAPES_SCHEME, appearance.shapesScheme.toBundle())
                putExtra(EXTRA_HOME_SCREEN_TEXTS, appearance.homeScreenContent.toBundle())
                putExtra(EXTRA_BUTTON_SCHEME, appearance.buttonScheme.toBundle())
                // Enum values are put as Serializable, which onCreate reads back through
                // getSerializableExtra.
                putExtra(BACK_ICON_TYPE, appearance.rrBackIconType)
                putExtra(BACK_TEXT_CASE, appearance.rrBackTextCase)
                putExtra(SUPPORTED_APPEARANCE, supportedAppearance)
                // Stored as the enum's name and read back as a plain string by RSP.
                rsp?.let { putExtra(EXTRA_RSP, it.name) }
                withTransferType?.let { putExtra(EXTRA_SINGLE_METHOD, it.name) }
                // Copied into an ArrayList because putParcelableArrayListExtra accepts only that
                // type.
                sourceAccounts?.let { putParcelableArrayListExtra(EXTRA_SOURCE_ACCOUNTS, ArrayList(it)) }
                transferId?.let { putExtra(TRANSFER_ID, it) }
                defaultCountryIso3Code?.let { putExtra(DEFAULT_COUNTRY_ISO3_CODE, it.name) }
                putExtra(ENVIRONMENT, environment)
                // Always written, since onCreate finishes immediately without a non-blank client
                // id.
                putExtra(LOGGED_USER_CLIENT_ID, clientId)
            }
        }
    }
}
