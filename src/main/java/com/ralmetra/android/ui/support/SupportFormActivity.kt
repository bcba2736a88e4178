/*
 * Hosts the support form screen in a single-fragment layout drawn edge to edge; other screens
 * start it through newIntent.
 */
package com.ralmetra.android.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.BaseActivity

class SupportFormActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        // Passing false lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Only a fresh launch adds SupportFormFragment, because after recreation the fragment
        // manager restores the fragment it already held.
        if (savedInstanceState == null)
            initWith(SupportFormFragment.newInstance())
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SupportFormActivity::class.java)
    }

    override fun inject(component: ActivityComponent) {
        component.injectSupportFormActivity(this)
    }
}
