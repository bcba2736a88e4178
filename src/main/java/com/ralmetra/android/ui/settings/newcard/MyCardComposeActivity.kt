/*
 * Hosts one of three screens in a single activity, chosen by a fragment tag in the launching
 * intent. start packs the tag and two flags into intent extras. onCreate reads them back, builds
 * the matching fragment with those flags, and passes it with its tag to initWith. A back callback
 * registered in onCreate pops the fragment back stack first. Once the stack is empty, it finishes
 * the activity, and if this activity is the task's root it opens HomeActivity before finishing.
 */
package com.ralmetra.android.ui.settings.newcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.databinding.ActivityDisclosureLinkBinding
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeFragment
import com.ralmetra.android.ui.settings.newcard.screens.ViewCardDetailsInstructionFragment

class MyCardComposeActivity : LegacyBaseAuthenticatedActivity() {

    lateinit var binding: ActivityDisclosureLinkBinding

    /**
     * No view model is supplied, so the base class's viewModel stays null for this activity.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: ActivityComponent) =
        component.injectMyCardComposeActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisclosureLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Turns off the window's fitting to system bars, so content is laid out behind the status
        // and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val fragmentTag = intent.getStringExtra(EXTRA_FRAGMENT_TAG)
        val showCheckbox = intent.getBooleanExtra(EXTRA_SHOW_CHECKBOX, false)
        // The "param2" key must stay equal to the one written in start; a mismatch makes this flag
        // silently read as its false default.
        val cameFromCard = intent.getBooleanExtra("param2", false)

        // A null or unknown tag falls through to MyCardComposeFragment. For example, tag "foo"
        // shows MyCardComposeFragment but is still registered under "foo", because the fallback
        // tag below replaces only null.
        val initialFragment = when (fragmentTag) {
            SetUpFaceCheckInstructionsFragment.TAG_FRAGMENT_SET_UP_FACE_CHECK_INSTRUCTIONS
                -> SetUpFaceCheckInstructionsFragment.newInstance(showCheckbox)

            "TAG_FRAGMENT_VIEW_CARD_DETAILS_INSTRUCTION" -> {
                ViewCardDetailsInstructionFragment.newInstance(showCheckbox, cameFromCard)
            }
            else
                -> MyCardComposeFragment.newInstance()
        }

        initWith(
            fragment = initialFragment,
            tag = fragmentTag ?: "TAG_FRAGMENT_MY_CARD_COMPOSE",
        )


        // Bound to this activity's lifecycle and enabled from the start, so it handles the system
        // back action while the activity is started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else if (isTaskRoot) {
                    startActivity(Intent(this@MyCardComposeActivity, HomeActivity::class.java))
                    finish()
                } else {
                    finish()
                }
            }
        })
    }

    companion object {
        private const val EXTRA_FRAGMENT_TAG = "extra_fragment_tag"
        private const val EXTRA_SHOW_CHECKBOX = "extra_show_checkbox"

        /**
         * Both flags default to false, the same defaults onCreate uses when an extra is missing.
         */
        fun start(
            context: Context,
            fragmentTag: String,
            showCheckbox: Boolean = false,
            cameFromCard : Boolean = false
        ) {
            val intent = Intent(context, MyCardComposeActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TAG, fragmentTag)
            intent.putExtra(EXTRA_SHOW_CHECKBOX, showCheckbox)
            intent.putExtra("param2", cameFromCard)
            context.startActivity(intent)
        }
    }
}
