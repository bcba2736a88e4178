package com.ralmetra.android.ui.splash

import com.ralmetra.android.dagger.components.ActivityComponent

/**
 * Splash Activity to show the Splash Logo and transition to the relevant screen.
 */
class SplashActivity : SplashActivityBase() {
  /**
   * Passes this concrete activity to the component's splash injection.
   */
  override fun inject(component: ActivityComponent) = component.injectSplashActivity(this)
}
