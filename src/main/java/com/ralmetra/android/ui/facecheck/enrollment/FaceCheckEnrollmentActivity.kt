/*
 * Hosts the face-check enrollment flow. newIntent stores a FaceCheckInfo in the launch Intent, and
 * onCreate reads it back under the same key and builds the landing fragment from it, on first
 * creation only. A back-pressed callback registered in onCreate calls logout, so back does not
 * leave the screen.
 */
package com.ralmetra.android.ui.facecheck.enrollment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat

import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingFragment

class FaceCheckEnrollmentActivity : LegacyBaseAuthenticatedActivity() {

    companion object {

        fun newIntent(context: Context, info: FaceCheckInfo): Intent {
            return Intent(context, FaceCheckEnrollmentActivity::class.java).apply {
                // The key must match the one read in onCreate; if they differ, requireNotNull
                // throws on launch.
                putExtra("mavericks:arg", info)
            }
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logout()
        }
    }

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: ActivityComponent) = component.injectFaceCheckEnrollmentActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_facecheck_enrollment)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // On recreation the restored Bundle is non-null and the fragment manager restores the
        // landing fragment, so it is built only once.
        if (savedInstanceState == null) {
            val args = requireNotNull(intent.getParcelableExtra<FaceCheckInfo>("mavericks:arg")) {
                "MvRx arguments are not present."
            }
            initWith(FaceCheckEnrollmentLandingFragment.newInstance(args))
        }
    }
}
