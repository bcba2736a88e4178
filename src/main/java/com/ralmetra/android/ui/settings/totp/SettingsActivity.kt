/*
 * Authenticated settings screen that only sets the activity_frame layout and has itself injected
 * through ActivityComponent; it has no view model.
 */
package com.ralmetra.android.ui.settings.totp

import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class SettingsActivity : LegacyBaseAuthenticatedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
    }

    override fun inject(component: ActivityComponent) = component.injectSettingsActivity(this)
    /**
     * Null tells the base class that no view model backs this activity.
     */
    override val viewModel: LegacyBaseViewModel? = null

}
