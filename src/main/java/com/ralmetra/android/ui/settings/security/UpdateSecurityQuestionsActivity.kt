/*
 * Hosts one fragment container. On first creation it reads the update flag and trigger name from
 * the launch intent and shows SecurityOptionsFragment. When the listener reports that the
 * questions were updated, it sets RESULT_OK and swaps in a success panel. Acknowledging the panel
 * opens HomeActivity on the dashboard tab and finishes. newIntent writes the extras that onCreate
 * reads.
 */
package com.ralmetra.android.ui.settings.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.core.app.SuccessPanelFragment
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.settings.totp.SecurityOptionsFragment

/**
 * Activity for updating security questions (aka security options). Passed
 * an [Intent] extra to indicate whether the security questions need to be updated
 * before the user can use the app.
 */
class UpdateSecurityQuestionsActivity :
  LegacyBaseAuthenticatedActivity(),
  UpdateSecurityQuestionsFragment.Listener,
  SuccessPanelFragment.Listener {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_single_fragment)

    // Only runs on first creation; after recreation the fragment manager restores the current
    // fragment, and replacing it again would reset that fragment's state.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().apply {
        val isUpdateRequired = intent
          .getBooleanExtra(
            EXTRA_IS_UPDATE_REQUIRED,
            false
          )
        // A missing trigger name is passed on as an empty string, the same value as newIntent's
        // default.
        val triggerName = intent.getStringExtra(TRIGGER_NAME)
        replace(
          R.id.fragment_container,
          SecurityOptionsFragment.newInstance(
            isUpdateRequired,
            triggerName ?: "",
            sessionManager.isFeatureEnabled(
              "TOTP_DisplaySetup"
            ) || sessionManager.isFeatureEnabled("TOTP_DisplayDisable")
          )
        )
      }.commit()
    }
    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(
        true
      ) {
        override fun handleOnBackPressed() {
          with(this@UpdateSecurityQuestionsActivity) {
            // The callback is always enabled, so it replaces default back handling; entries on the
            // fragment back stack are popped one at a time before the activity closes.
            if (supportFragmentManager.backStackEntryCount > 0) {
              supportFragmentManager.popBackStack()
            } else {
              finish()
            }
          }
        }
      }
    )
  }

  override val viewModel: LegacyBaseViewModel?
    get() = null

  override fun inject(component: ActivityComponent) {
    component.injectUpdateSecurityQuestionsActivity(this)
  }

  override fun onSecurityQuestionsUpdated() {
    // The result is set before the swap, so a caller that launched this for a result sees success
    // even if the user leaves from the success panel.
    setResult(
      RESULT_OK
    )
    // Committed with commitAllowingStateLoss, so the swap still runs if the callback arrives after
    // state was saved, but then the change can be lost on restore.
    supportFragmentManager
      .beginTransaction()
      .apply {
        replace(
          R.id.fragment_container,
          SuccessPanelFragment.newInstance(
            R.string.text_update_security_questions_toolbar_title,
            R.style.Calvovio_SuccessCopy_UpdateSecurityQuestions
          )
        )
        setCustomAnimations(
          R.anim.fade_in_quick,
          R.anim.fade_out_quick
        )
      }
      .commitAllowingStateLoss()
  }

  override fun onSuccessAcknowledged() {
    startActivity(
      HomeActivity.newIntent(this@UpdateSecurityQuestionsActivity).apply {
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity on the stack is reused and the
        // activities above it are cleared.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        putExtra(
          "GO_TO_TAB",
          "DASHBOARD"
        )
      }
    )
    finish()
  }

  companion object {
    private const val EXTRA_IS_UPDATE_REQUIRED = "isUpdateRequired"
    private const val TRIGGER_NAME = "triggerName"

    /**
     * The flag and trigger are written twice: as plain extras that onCreate reads, and as a
     * Parcelable Args under "mavericks:arg".
     */
    fun newIntent(
      context: Context,
      isUpdateRequired: Boolean,
      triggerName: String = ""
    ): Intent = Intent(
      context,
      UpdateSecurityQuestionsActivity::class.java
    )
      .putExtra(
        EXTRA_IS_UPDATE_REQUIRED,
        isUpdateRequired
      )
      .putExtra(TRIGGER_NAME, triggerName)
      .putExtra(
        "mavericks:arg",
        UpdateSecurityQuestions.Args(
          isUpdateRequired,
          triggerName
        )
      )
  }
}
