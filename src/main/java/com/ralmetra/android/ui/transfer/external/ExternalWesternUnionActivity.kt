/*
 * Hosts the external transfer fragment in a single-fragment layout and injects its dependencies
 * through the activity component.
 */
package com.ralmetra.android.ui.transfer.external

import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.BaseUserActivity

class ExternalWesternUnionActivity : BaseUserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_fragment)

        // The fragment is added only on first creation, because after recreation the restored
        // fragment would otherwise be duplicated.
        if (savedInstanceState == null) {
            initWith(ExternalWesternUnionFragment.newInstance())
        }
    }

    override fun inject(component: ActivityComponent) {
        component.injectExternalWesternUnionActivity(this)
    }
}
