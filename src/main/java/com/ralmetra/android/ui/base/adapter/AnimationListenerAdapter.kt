/*
 * Lets callers pass an anonymous subclass wherever Animation.setAnimationListener needs a
 * listener, overriding only onAnimationEnd, for example, without stubbing the other two.
 */
package com.ralmetra.android.ui.base.adapter

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] with empty callbacks, so subclasses override only the ones they
 * need.
 */
abstract class AnimationListenerAdapter : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
