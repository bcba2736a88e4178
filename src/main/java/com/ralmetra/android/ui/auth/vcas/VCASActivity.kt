/*
 * An authenticated screen whose only content is VCASFragment, added with initWith over the
 * activity_frame layout. It has no view model of its own and is injected through the activity
 * component.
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
 * Hosts the approval of a card purchase (VCAS step-up), reached after a face login that carried a
 * step-up request id.
 */
class VCASActivity : LegacyBaseAuthenticatedActivity() {

    companion object {
        /**
         * The intent carries no extras, so nothing reaches VCASFragment through it.
         */
        fun newIntent(context: Context): Intent = Intent(context, VCASActivity::class.java)
    }

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: ActivityComponent) = component.injectVCASActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)

        // After recreation the fragment manager restores the screen itself.
        if (savedInstanceState == null) {
            initWith(VCASFragment.newInstance(), tag = VCASFragment.TAG_FRAGMENT_VCAS)
        }
    }
}
