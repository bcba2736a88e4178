/*
 * Shows a URL passed in the intent extra, either in this activity's WebView or, when
 * ChromeLauncherUtil.shouldAlwaysOpenInBrowser accepts it, through ChromeLauncherUtil instead. The
 * same check runs on the starting URL and again on each link the WebView tries to follow.
 */
package com.ralmetra.android.ui.forgot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ralmetra.android.R
import com.ralmetra.android.utilities.ChromeLauncherUtil

class ForgotPasswordWebViewActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_URL = "extra_url"

        fun newIntent(
            context: Context,
            url: String
        ) = Intent(context, ForgotPasswordWebViewActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, which is still passed to the browser check and
        // possibly to loadUrl.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()

        if (ChromeLauncherUtil.shouldAlwaysOpenInBrowser(url)) {
            ChromeLauncherUtil.navigateToWebpageFromView(this, url)
            // No content view was set on this path, so the activity closes right after the
            // hand-off instead of staying open empty.
            finish()
        } else {
            setContentView(R.layout.activity_forgot_password_webview)
            val webView = findViewById<WebView>(R.id.forgotPasswordWebView)
            configureWebView(webView)
            webView.loadUrl(url)
        }
    }

    private fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (ChromeLauncherUtil.shouldAlwaysOpenInBrowser(url)) {
                    ChromeLauncherUtil.navigateToWebpageFromView(this@ForgotPasswordWebViewActivity, url)
                    // Returning true tells the WebView the load was handled here and it must not
                    // load the URL. Returning false lets it load normally.
                    return true
                }
                return false
            }
        }
    }
}
