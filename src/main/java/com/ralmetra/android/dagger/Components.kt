/*
 * Builds Dagger subcomponents: an activity component comes from the application's component plus
 * an ActivityModule, and a fragment component comes from the host activity's component plus a
 * FragmentModule. Each call creates a new subcomponent instead of reusing one.
 */
package com.ralmetra.android.dagger

import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.dagger.modules.ActivityModule
import com.ralmetra.android.dagger.modules.FragmentModule
import com.ralmetra.android.navigator.app.requireApplication
import com.ralmetra.android.navigator.app.requireBaseActivity
import com.ralmetra.android.ui.base.BaseActivity

import androidx.fragment.app.Fragment

import kotlin.jvm.JvmStatic

/**
 * This class provides utility methods used to access The library internal Dagger components.
 *
 */
@Suppress("TooManyFunctions")
object Components {

    /**
     * Reads calvovioComponent from the application object returned by requireApplication.
     */
    @JvmStatic
    fun from(activity: BaseActivity): ActivityComponent {
        return activity
            .requireApplication()
            .calvovioComponent
            .plus(ActivityModule(activity))
    }

    /**
     * Builds on the activityComponent of the BaseActivity returned by requireBaseActivity.
     */
    @JvmStatic
    fun from(fragment: Fragment): FragmentComponent {
        return fragment
            .requireBaseActivity()
            .activityComponent
            .plus(FragmentModule(fragment))
    }
}
