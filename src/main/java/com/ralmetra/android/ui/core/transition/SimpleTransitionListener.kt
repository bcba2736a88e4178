package com.ralmetra.android.ui.core.transition

import androidx.transition.Transition

/**
 * An empty base transition listener to avoid needing to always override all functions.
 */
open class SimpleTransitionListener : Transition.TransitionListener {
    /**
     * Each callback is a no-op; subclasses override only the events they need.
     */
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
