/*
 * Activity that loads the URL from its "url" intent extra into a WebView, showing a progress
 * spinner until the page finishes. JavaScript is enabled, and a page can call
 * BWPAndroid.onProfileSuccess() to close the activity. It supplies no view model.
 */
package com.ralmetra.android.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.ui.base.LegacyBaseActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class ProfileWebview extends LegacyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_webview);

        WebView webview = findViewById(R.id.profileWebView);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // The client that hides the spinner is attached after loadUrl is called; the spinner is
        // shown as soon as that client is built.
        webview.loadUrl(url);
        webview.setWebViewClient(new ProfileWebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new ProfileJavascriptInterface(), "BWPAndroid");

    }

    @Override
    protected void inject(ActivityComponent component) {
        component.injectProfileWebView(this);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return null;
    }

    private class ProfileWebViewClient extends WebViewClient {


        private ProgressBar spinner;

        ProfileWebViewClient(){
            // The spinner lives in the activity layout, so this client can only be built after
            // setContentView.
            spinner = findViewById(R.id.progressBar);
            spinner.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            spinner.setVisibility(View.GONE);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String string) {
            // Returning false lets the WebView load every navigated link inside this screen.
            return false;
        }
    }

    public class ProfileJavascriptInterface {
        @JavascriptInterface
        public void onProfileSuccess() {
            // JavaScript interface methods run on a WebView background thread rather than the UI
            // thread.
            finish();
        }
    }
}
