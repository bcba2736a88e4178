/*
 * Picks one of two end screens from the string extra on its intent. The chosen fragment is added
 * only on first creation; after recreation, the restored fragment stays.
 */
package com.ralmetra.android.ui.auth.vcas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

/**
 * Hosts the end of a VCAS step-up: the declined purchase ("screen_declined") or the instructions
 * to go back to the merchant ("screen_redirect_instruction").
 */
class VCASDeclinedActivity : LegacyBaseAuthenticatedActivity() {

    companion object {
        private const val EXTRA_SCREEN = "extra_screen"
        private const val SCREEN_REDIRECT_INSTRUCTION = "screen_redirect_instruction"

        fun newIntent(context: Context, screen: String): Intent =
            Intent(context, VCASDeclinedActivity::class.java).putExtra(EXTRA_SCREEN, screen)
    }

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: ActivityComponent) = component.injectVCASDeclinedActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)

        // This is skipped when state is restored, so a rotation does not add a second fragment
        // over the restored one.
        if (savedInstanceState == null) {
            // Any other value, whether screen_declined, an unknown string, or a missing extra
            // (read as null), shows the declined fragment. For example, newIntent(ctx,
            // "screen_redirect_instruction") adds VCASRedirectInstructionFragment, and
            // newIntent(ctx, "x") adds VCASDeclinedFragment.
            if (intent.getStringExtra(EXTRA_SCREEN) == SCREEN_REDIRECT_INSTRUCTION) {
                initWith(VCASRedirectInstructionFragment.newInstance(), tag = VCASRedirectInstructionFragment.TAG)
            } else {
                initWith(VCASDeclinedFragment.newInstance(), tag = VCASDeclinedFragment.TAG_FRAGMENT_VCAS_DECLINED)
            }
        }
    }
}
