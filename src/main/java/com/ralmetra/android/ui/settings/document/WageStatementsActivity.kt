/*
 * Hosts the wage statements screen. It sets the frame layout and places a new
 * WageStatementsFragment into its fragment container. It has no view model of its own, and its
 * injection goes through the activity component.
 */
package com.ralmetra.android.ui.settings.document

import android.os.Bundle
import android.view.View

import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class WageStatementsActivity : LegacyBaseAuthenticatedActivity() {

    override fun inject(component: ActivityComponent) = component.injectWageStatementsActivity(this)

    override val viewModel: LegacyBaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)

        // The fragment transaction runs only when the inflated layout actually contains the
        // container view.
        if (findViewById<View?>(R.id.fragment_container) != null) {
            val fragment = WageStatementsFragment.newInstance()

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, "")
                .commit()
        }
    }
}
