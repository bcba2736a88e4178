/*
 * Configures the card WebView. Before each page starts, it injects a script that stores every
 * posted message in a page-global status field, which the composable then polls. On an SSL error
 * it reports the error to analytics and cancels the load. It signals only once, through a shared
 * flag, that the configured URL has finished loading.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.util.RrLogger
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import kotlin.jvm.internal.Ref

internal class CardWebViewClient(
    private val analyticsProvider: IAnalyticsProvider,
    private val iframeConfig: CardIframeConfig,
    private val urlLoadedSuccessfully: Ref.BooleanRef,
    private val onUrlLoaded: () -> Unit,
    private val screenEventName: String
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        view?.let {
            // The listener saves event.data to window.cardValidationStatus and then calls whatever
            // onmessage handler was set before injection.
            val script = """
                (function() {
                    var oldHandler = window.onmessage;
                    window.addEventListener('message', function(event) {
                        window.cardValidationStatus = event.data;
                        if (oldHandler) oldHandler(event);
                    });
                })();
            """.trimIndent()
            it.evaluateJavascript(script, null)
        }
    }

    /**
     * Cancelling the handler aborts the load instead of continuing past the bad certificate, and
     * the reported error code falls back to -1 when no error object arrives.
     */
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        analyticsProvider.trackEvent(
            MixpanelEvents.WEB_VIEW_SSL_ERROR.value,
            mapOf(
                "errorCode" to (error?.primaryError ?: -1).toString(),
                "path" to (error?.url.toString()).toString()
            )
        )
        handler?.cancel()

    }

    override fun onPageFinished(view: WebView?, urlLoaded: String?) {
        // Only a finish on exactly the configured URL counts, and the shared flag makes the
        // callback and screen event fire once per WebView even if the page reloads.
        if (urlLoaded == iframeConfig.url && !urlLoadedSuccessfully.element) {
            urlLoadedSuccessfully.element = true

            RrLogger.d("Url Loaded - Page finished")
            onUrlLoaded()
            analyticsProvider.trackEvent(
                screenEventName
            )
        }
    }
}
