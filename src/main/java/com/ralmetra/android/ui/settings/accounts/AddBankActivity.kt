/*
 * Hosts the add-bank flow in a plain frame layout by placing an AddBankFragment in its fragment
 * container, and keeps no view model of its own.
 */
package com.ralmetra.android.ui.settings.accounts

import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class AddBankActivity : LegacyBaseAuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_frame)

        // Add the fragment only on first creation, because after a configuration change the
        // fragment manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    AddBankFragment.newInstance(),
                    ""
                )
                .commit()
        }
    }

    override fun inject(component: ActivityComponent) {
        component.injectAddBankActivity(this)
    }

    override val viewModel: LegacyBaseViewModel? = null
}
