package com.ralmetra.android.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.ui.auth.AuthenticationActivity
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.base.LegacyBaseActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.utilities.ChromeLauncherUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Common logic for the Splash variant activity.
 */
@SuppressLint("Registered")
abstract class SplashActivityBase : LegacyBaseActivity() {
  /**
   * Main-looper handler, so the delayed transition runs on the UI thread and can be cancelled in
   * one call.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Set once a browser-only link is handed off and never reset, so onResume skips the transition
   * from then on.
   */
  private var openedExternalLinkInBrowser = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Links that must always open in the browser skip the splash screen entirely.
    if (!openBrowserOnlyLink(intent)) {
      setContentView(R.layout.activity_splash)

      saveVcasDeepLinkPayload(intent)

      intent?.extras?.let { extras ->
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // handle incoming FCM or deeplink intents that arrive after the app was opened
    setIntent(intent)
    // If the new link is browser-only, the activity finishes and the flag blocks the transition;
    // otherwise a verification payload in the link is saved.
    if (!openBrowserOnlyLink(intent)) {
      saveVcasDeepLinkPayload(intent)
    }
  }

  private fun saveVcasDeepLinkPayload(intent: Intent) {
    intent.data?.let { uri ->
      if (uri.path == "/vcas" || uri.path == "/vcas/") {
        // Handle the deep link payload directly here
        val verificationId = uri.getQueryParameter("id") ?: return@let
        val verifyHeader = uri.getQueryParameter("verifyHeader") ?: ""
        val loginMessage = uri.getQueryParameter("loginMessage") ?: ""

        // The save runs off the main thread in a scope not tied to this activity, so it may
        // finish after the activity is gone.
        CoroutineScope(Dispatchers.IO).launch {
          FCMDataStore.saveDeepLinkPayload(applicationContext, verificationId, verifyHeader, loginMessage)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()

    if (openedExternalLinkInBrowser) {
      // we dont want to perform the transition and mess with the android activity stack
      // if we opened a browser
      return
    }
    transition()
  }

  override fun onPause() {
    super.onPause()

    // Leaving before the 2 second delay ends cancels the jump to authentication; the next onResume
    // posts a fresh one with the full delay.
    cancelTransition()
  }

  override val viewModel: LegacyBaseViewModel? = null

  override fun inject(component: ActivityComponent) = component.injectSplashActivity(this)

  private fun transition() {
    handler.postDelayed({
      startActivity(Intent(this, AuthenticationActivity::class.java))
      finish()
    }, 2_000L)
  }

  private fun cancelTransition() {
    // A null token removes every pending callback and message on this handler.
    handler.removeCallbacksAndMessages(null)
  }

  // if this intent has a deeplink that we know we always want to open in a browser, handle that, and
  // return true
  private fun openBrowserOnlyLink(intent: Intent?): Boolean {
    var consumedIntent = false

    val data = intent?.data ?: return consumedIntent
    val url = data.toString()

    if (!ChromeLauncherUtil.shouldAlwaysOpenInBrowser(url)) {
      return consumedIntent
    }

    openedExternalLinkInBrowser = true
    ChromeLauncherUtil.navigateToWebpageFromView(this, url)
    consumedIntent = true
    // Finishes so the splash screen does not stay behind the browser.
    finish()

    return consumedIntent
  }
}
