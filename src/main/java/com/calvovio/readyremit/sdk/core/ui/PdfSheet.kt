/*
 * Shows a closable sheet that hosts an Android WebView inside Compose. The WebView loads the given
 * URL directly, or, when the URL contains ".pdf", loads the GDRIVE prefix followed by the
 * percent-encoded URL. The back gesture and the close button both call onClose. The factory builds
 * the WebView once and tags it, so the update block can find it again and reload the URL. Links
 * tapped inside the page that contain ".pdf" are rerouted the same way by the WebViewClient.
 */
package com.calvovio.readyremit.sdk.core.ui

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import com.calvovio.readyremit.sdk.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding
import unnamed.testId

// PDF links are shown through the Google Docs viewer
internal const val GDRIVE = "https://docs.google.com/gview?embedded=true&url="

@Composable
internal fun WebViewSheet(modifier: Modifier = Modifier, url: String, onClose: () -> Unit) {
    // True only when rendered by the Compose tooling preview; it is used below to skip the static
    // debugging call and the JavaScript setting there.
    val isPreview = LocalInspectionMode.current

    // While the sheet is composed, system back is consumed here and closes the sheet instead of
    // reaching the host screen.
    BackHandler { onClose() }

    // Background is applied before the safe-area padding, so the foreground color also fills the
    // padded bottom inset.
    val componentModifier = modifier.background(RrTheme.colors.colorForeground).sheetBottomSafeAreaPadding()

    Column(modifier = componentModifier) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(end = 8.dp)) {
            IconButton(
                modifier = Modifier
                    .testId("pdfSheetButtonClose")
                    .align(Alignment.CenterEnd),
                onClick = { onClose() },
                content = { Icon(painterResource(R.drawable.ic_checkmark), contentDescription = null, modifier = Modifier.height(16.dp).width(16.dp)) }
            )
        }

        // The factory runs once per view instance. The update block runs after creation and again
        // when recomposed with a new url, and it always loads the current url.
        AndroidView(
            factory = {
                FrameLayout(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // This tag must stay identical to the one passed to findViewWithTag in the
                    // update block, or that lookup finds nothing.
                    val webView = WebView(it).also {
                        it.tag = "ReadyRemitWebView"
                        it.webViewClient = object : WebViewClient() {
                            // Returning true cancels the original navigation because the view
                            // loads the rewritten URL itself. Returning false lets the WebView
                            // follow the link normally.
                            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                val requestUrl = request?.url?.toString()
                                // Matches ".pdf" anywhere in the URL, including query strings. A
                                // null request or URL gives false.
                                val cond = requestUrl?.contains(".pdf") == true

                                if (cond) {
                                    view?.loadUrl("$GDRIVE${Uri.encode(requestUrl)}")

                                    return true
                                }

                                return false
                            }
                        }
                        // setWebContentsDebuggingEnabled is a static, process-wide switch, not a
                        // per-view setting.
                        if (!isPreview) {
                            WebView.setWebContentsDebuggingEnabled(false)
                            it.settings.javaScriptEnabled = true
                        }
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Uses the same ".pdf" substring rule as the client, so the first page and
                        // tapped links are routed identically.
                        if (url.contains(".pdf")) {
                            it.loadUrl("$GDRIVE${Uri.encode(url)}")
                        } else {
                            it.loadUrl(url)
                        }
                    }
                    // The WebView lives inside this FrameLayout, which is the view the update
                    // block receives and searches by tag.
                    addView(webView)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { frameLayout ->
                val webView = frameLayout.findViewWithTag<WebView>("ReadyRemitWebView")
                if (url.contains(".pdf")) {
                    webView.loadUrl("$GDRIVE${Uri.encode(url)}")
                } else {
                    webView.loadUrl(url)
                }
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun WebViewSheetPreview() {
    WebViewSheet(Modifier.fillMaxSize(), "http://pdf") { }
}
