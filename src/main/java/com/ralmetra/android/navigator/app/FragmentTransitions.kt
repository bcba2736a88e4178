package com.ralmetra.android.navigator.app

/**
 * These names must match the transitionName set on the views on both sides of a shared-element
 * transition, or the views will not be paired.
 */
object FragmentTransitions {

    /**
     * The transition name of the appbar when exiting/returning to the previous shared element
     * fragment.
     */
    const val TRANSITION_APPBAR_EXIT = "transition_appbar_exit"

    /**
     * The transition name of the content when exiting/returning to the previous shared element
     * fragment.
     */
    const val TRANSITION_CONTENT_EXIT = "transition_content_exit"
}
