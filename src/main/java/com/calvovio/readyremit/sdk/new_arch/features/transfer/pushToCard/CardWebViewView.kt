/*
 * Builds the push-to-card screen: a WebView that POSTs form-encoded customization data to the
 * configured URL, with a Continue button and a disclaimer below it. The WebView gets a
 * CardWebViewClient, which injects the message listener and reports the first finished load
 * through onUrlLoaded. While cardValidationRunning is true, a coroutine reads the status stored by
 * that listener once per second and calls onCardValidationFailed when the page reports failure.
 * The WebView is kept in remembered state so the polling loop can reach it outside the view
 * factory.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.core.util.RrLogger
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import unnamed.testId

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun CardWebViewView(
    modifier: Modifier = Modifier,
    iframeConfig: CardIframeConfig,
    isEnabled: Boolean,
    disclaimer: DynamicStringBo?,
    onCreate: () -> Unit,
    onUrlLoaded: () -> Unit,
    screenEventName: String,
    onCardValidationFailed: () -> Unit = {},
    cardValidationRunning: Boolean = false,
) {
    // In inspection mode JavaScript stays off and the update block posts nothing, so the preview
    // shows an empty WebView.
    val inspectionMode = LocalInspectionMode.current
    val analyticsProvider = LocalAnalyticsProvider.current

    // This is set from the factory and stays null until the WebView exists, so polls before then
    // do nothing.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // Lets the long-running loop call the newest callback without restarting the effect when the
    // caller passes a new lambda.
    val currentOnCardValidationFailed by rememberUpdatedState(onCardValidationFailed)

    Column(
        modifier = modifier
            .background(RrTheme.colors.colorBackground)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the WebView all the height that the button and disclaimer leave free.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            RrLogger.d("Render CardWebViewView")
            AndroidView(
                factory = { context ->
                    FrameLayout(context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        val webView =
                            WebView(context).apply {
                                // The tag is how the update block finds this WebView inside its
                                // FrameLayout wrapper.
                                tag = "ReadyRemitWebView"
                                if (!inspectionMode) {
                                    settings.javaScriptEnabled = true
                                }
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // There is one flag per WebView, shared with the client, so
                                // onUrlLoaded fires once for this instance.
                                val urlLoadedSuccessfully = Ref.BooleanRef()
                                this.webViewClient = CardWebViewClient(
                                    analyticsProvider,
                                    iframeConfig,
                                    urlLoadedSuccessfully,
                                    onUrlLoaded,
                                    screenEventName
                                )

                                webViewRef.value = this

                            }
                        it.addView(webView)
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .testId("p2cWebView")
                    .background(RrTheme.colors.colorForeground)
                    .contentSafeAreaPadding(),
                update = { view ->
                    if (!inspectionMode) {
                        // The lookup can return null, in which case nothing is posted.
                        val webView = view.findViewWithTag<WebView>("ReadyRemitWebView")
                        webView?.let {
                            RrLogger.d("Update webview")
                            // Form-encodes the JSON for the POST body, e.g. {"a":1} becomes
                            // customization=%7B%22a%22%3A1%7D.
                            val encodedCustomization =
                                URLEncoder.encode(iframeConfig.customizationJSON, "UTF-8")
                            val postData = "customization=$encodedCustomization"
                            // update runs once the view exists and may run again on later
                            // recompositions, and each run posts the page again.
                            webView.postUrl(iframeConfig.url, postData.toByteArray())
                        }
                    }
                }
            )
        }

        // The button only forwards to onCreate, and its enabled state comes entirely from the
        // caller's isEnabled.
        RrPrimaryButton(
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 16.dp)
                .contentSafeAreaPadding()
                .testId("p2cButtonContinue"),
            onClick = onCreate,
            enabled = isEnabled
        ) {
            text("Continue")
        }

        RrDynamicStringView(
            bo = disclaimer,
            modifier = Modifier
                .padding(16.dp)
                .testId("p2cDisclaimer")
                .contentSafeAreaPadding()
                .bottomSafeAreaPaddings()
        )
        // Polls the status set by the page's message listener while validation is running
        LaunchedEffect(cardValidationRunning) {
            // The effect is keyed on the running flag, so it restarts whenever validation starts
            // or stops; the loop runs only while the flag is true.
            while (cardValidationRunning) {
                // evaluateJavascript returns the value JSON-encoded, so a string arrives wrapped
                // in quotes and an unset field as null; stripping the quotes turns
                // "CARD_VALIDATION_STOP_FAIL" in quotes into the bare token compared below.
                webViewRef.value?.evaluateJavascript("window.cardValidationStatus") { result ->
                    val status = result.replace("\"", "")
                    if (status == "CARD_VALIDATION_STOP_FAIL") {
                        // Clearing the field keeps the next poll, one second later, from reporting
                        // the same failure again.
                        webViewRef.value?.evaluateJavascript(
                            "window.cardValidationStatus = null", null
                        )
                        currentOnCardValidationFailed()
                    }
                }
                // delay suspends, so when the key changes and the effect is cancelled, the loop
                // ends here.
                delay(1000L)

            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CardWebViewViewPreview() {
    // The preview supplies a fake analytics provider because the composable reads
    // LocalAnalyticsProvider.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider(),
    ) {
        CardWebViewView(
            iframeConfig = CardIframeConfig(
                "URL",
                "CUSTOMIZATION_JSON"
            ),
            isEnabled = true,
            disclaimer = DynamicStringBo("", com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference.REVIEW_CAREFULLY, "disclaimer"),
            onUrlLoaded = {},
            onCreate = {},
            screenEventName = ""
        )
    }
}
