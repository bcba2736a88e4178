/*
 * Makes a WebView's postUrl behave like loadUrl under Robolectric, so the posted address becomes
 * the view's loaded URL.
 */
package com.calvovio.readyremit.sdk

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView keeps the address of a page it is told to load, but not of one it is told to
 * post to; the SDK posts to its card page, so this keeps that address too (robolectric.properties names
 * this shadow), and a test can fill in the page the SDK opened.
 */
@Implements(WebView::class)
class ShadowPostingWebView : ShadowWebView() {
    /**
     * The post body is dropped, so a test can see where the SDK posted but not what it sent.
     */
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) = loadUrl(url)
}
