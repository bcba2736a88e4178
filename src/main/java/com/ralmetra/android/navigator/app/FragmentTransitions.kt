/*
 * Wraps FragmentManager transactions that swap a fragment into a layout container, with
 * transitions set up before most of them. The public extensions only pick a FragmentManager (the
 * activity's support manager, a fragment's child manager or its parent manager) and a Context,
 * then call the private helpers. Every helper except initWith first assigns transitions to the
 * incoming fragment and to whatever fragment sits in the container, naming that fragment's appbar
 * and content views, and only then commits the replace through transact. Only pushBackStack
 * records a back-stack entry, and popBackStack undoes such entries rather than replacing.
 */
package com.ralmetra.android.navigator.app

import android.content.Context
import android.transition.TransitionInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralmetra.android.R
import com.ralmetra.android.ui.core.view.findOptionalViewById
import com.ralmetra.android.ui.core.view.findRequiredViewById

/**
 * The values of these constants equal the literal transition names assigned in the setup helpers
 * below, so a change to one side must be mirrored on the other to keep them equal.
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

// region FragmentActivity Extensions

fun FragmentActivity.initWith(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  tag: String? = null
) {
  // Uses the activity's supportFragmentManager; no transitions are set on this path, so the
  // fragment appears without the push animation.
  initWith(
    fragmentManager = supportFragmentManager,
    fragment = fragment,
    containerId = containerId,
    tag = tag
  )
}

fun FragmentActivity.push(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  tag: String? = null
) {
  push(
    context = this,
    fragmentManager = supportFragmentManager,
    fragmentToPush = fragment,
    containerId = containerId,
    tag = tag
  )
}

fun FragmentActivity.popTo(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  tag: String? = null
) {
  // Replaces with pop-style animations; no back-stack entry is removed, the container's content is
  // only swapped.
  popTo(
    context = this,
    fragmentManager = supportFragmentManager,
    fragmentToPopTo = fragment,
    containerId = containerId,
    tag = tag
  )
}

fun FragmentActivity.pushOnBackStack(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  backStackName: String? = null,
  tag: String? = null
) {
  // Unlike push, the replace is recorded under backStackName, so a later popBackStack restores the
  // fragment it displaced.
  pushBackStack(
    context = this,
    fragmentManager = supportFragmentManager,
    fragmentToPush = fragment,
    containerId = containerId,
    backStackName = backStackName,
    tag = tag
  )
}

fun FragmentActivity.popBackStack(
  @IdRes containerId: Int = R.id.fragment_container,
  backStackName: String? = null,
  inclusive: Boolean = false
) {
  // A null backStackName pops only the top entry; with a name, entries above the named one are
  // removed, and inclusive removes the named one too.
  popBackStack(
    context = this,
    fragmentManager = supportFragmentManager,
    containerId = containerId,
    backStackName = backStackName,
    inclusive = inclusive
  )
}

// endregion

// region Fragment Extensions

fun Fragment.initWith(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  tag: String? = null
) {
  // childFragmentManager means containerId must be a view inside this fragment's own layout, not
  // the activity's.
  initWith(
    fragmentManager = childFragmentManager,
    fragment = fragment,
    containerId = containerId,
    tag = tag
  )
}

fun Fragment.push(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  tag: String? = null
) {
  // requireContext() throws IllegalStateException when this fragment is not attached, so these
  // calls must happen while it is attached.
  push(
    context = requireContext(),
    fragmentManager = childFragmentManager,
    fragmentToPush = fragment,
    containerId = containerId,
    tag = tag
  )
}

fun Fragment.pushInParent(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  tag: String? = null
) {
  // parentFragmentManager targets the manager hosting this fragment, so the new fragment can
  // replace this one when it sits in containerId.
  push(
    context = requireContext(),
    fragmentManager = parentFragmentManager,
    fragmentToPush = fragment,
    containerId = containerId,
    tag = tag
  )
}

fun Fragment.popTo(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  tag: String? = null
) {
  popTo(
    context = requireContext(),
    fragmentManager = childFragmentManager,
    fragmentToPopTo = fragment,
    containerId = containerId,
    tag = tag
  )
}

fun Fragment.popToInParent(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  tag: String? = null
) {
  popTo(
    context = requireContext(),
    fragmentManager = parentFragmentManager,
    fragmentToPopTo = fragment,
    containerId = containerId,
    tag = tag
  )
}

fun Fragment.pushOnBackStack(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  backStackName: String? = null,
  tag: String? = null
) {
  pushBackStack(
    context = requireContext(),
    fragmentManager = childFragmentManager,
    fragmentToPush = fragment,
    containerId = containerId,
    backStackName = backStackName,
    tag = tag
  )
}

fun Fragment.pushOnBackStackInParent(
  fragment: Fragment,
  @IdRes containerId: Int = R.id.fragment_container,
  backStackName: String? = null,
  tag: String? = null
) {
  // The entry goes on the parent manager's back stack, so popBackStackInParent, not popBackStack,
  // is the matching call.
  pushBackStack(
    context = requireContext(),
    fragmentManager = parentFragmentManager,
    fragmentToPush = fragment,
    containerId = containerId,
    backStackName = backStackName,
    tag = tag
  )
}

fun Fragment.popBackStack(
  @IdRes containerId: Int = R.id.fragment_container,
  backStackName: String? = null,
  inclusive: Boolean = false
) {
  popBackStack(
    context = requireContext(),
    fragmentManager = childFragmentManager,
    containerId = containerId,
    backStackName = backStackName,
    inclusive = inclusive
  )
}

fun Fragment.popBackStackInParent(
  @IdRes containerId: Int = R.id.fragment_container,
  backStackName: String? = null,
  inclusive: Boolean = false
) {
  popBackStack(
    context = requireContext(),
    fragmentManager = parentFragmentManager,
    containerId = containerId,
    backStackName = backStackName,
    inclusive = inclusive
  )
}

// endregion

private fun initWith(
  fragmentManager: FragmentManager,
  fragment: Fragment,
  @IdRes containerId: Int,
  tag: String? = null
) {
  fragmentManager.transact {
    // Falls back to the fragment's simple class name as the tag; two fragments of the same class
    // then share a tag.
    replace(containerId, fragment, tag ?: fragment.getSimpleTag())
  }
}

private fun push(
  context: Context,
  fragmentManager: FragmentManager,
  fragmentToPush: Fragment,
  @IdRes containerId: Int,
  tag: String? = null
) {

  // Transitions are assigned before the transaction is committed, so they are already on both
  // fragments when the replace runs.
  setupPushTransition(context, fragmentManager, fragmentToPush, containerId)

  fragmentManager.transact {
    replace(containerId, fragmentToPush, tag ?: fragmentToPush.getSimpleTag())
  }
}

private fun popTo(
  context: Context,
  fragmentManager: FragmentManager,
  fragmentToPopTo: Fragment,
  @IdRes containerId: Int,
  tag: String? = null
) {

  setupPopTransition(context, fragmentManager, fragmentToPopTo, containerId)

  fragmentManager.transact {
    replace(containerId, fragmentToPopTo, tag ?: fragmentToPopTo.getSimpleTag())
  }
}

private fun pushBackStack(
  context: Context,
  fragmentManager: FragmentManager,
  fragmentToPush: Fragment,
  @IdRes containerId: Int,
  backStackName: String? = null,
  tag: String? = null
) {
  setupPushBackStackTransition(context, fragmentManager, fragmentToPush, containerId)
  fragmentManager.transact {
    // replace modifies the same container, adding a new fragment and returns to replaced fragment
    // in back stack using popBackStack()
    replace(containerId, fragmentToPush, tag ?: fragmentToPush.getSimpleTag())
    // Only this helper adds to the back stack; backStackName may be null, giving an unnamed entry
    // that a null-name popBackStack still pops.
    addToBackStack(backStackName)
  }
}

private fun popBackStack(
  context: Context,
  fragmentManager: FragmentManager,
  @IdRes containerId: Int,
  backStackName: String? = null,
  inclusive: Boolean = false
) {
  setupPopBackStackTransition(context, fragmentManager, containerId)
  // Flags 0 keeps the named entry while POP_BACK_STACK_INCLUSIVE pops it too; the pop is queued
  // asynchronously, like commit.
  fragmentManager.popBackStack(
    backStackName,
    if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
  )
}

private fun setupPushTransition(
  context: Context,
  fragmentManager: FragmentManager,
  fragmentToPush: Fragment,
  @IdRes containerId: Int
) {
  val transitionInflater = TransitionInflater.from(context)
  // The incoming fragment gets its enter animation whether or not the container already holds a
  // fragment.
  fragmentToPush.enterTransition = transitionInflater
    .inflateTransition(R.transition.transition_fragment_push_enter)
  // findFragmentById returns the fragment currently in the container, or null when it is empty, in
  // which case only the enter transition is set.
  fragmentManager.findFragmentById(containerId)?.also { fragment ->
    fragment .requireView().apply {
      // requireView() above throws if the outgoing fragment has no view; the appbar lookup is
      // null-checked, whereas container_content goes through findRequiredViewById, so outgoing
      // fragments are expected to have that view.
      findOptionalViewById<View>(R.id.appbar)?.transitionName = "transition_appbar_exit"
      findRequiredViewById<View>(R.id.container_content).transitionName = "transition_content_exit"
    }
    // The fragment being replaced gets the exit animation, played as it leaves the container.
    fragment.exitTransition = transitionInflater
      .inflateTransition(R.transition.transition_fragment_push_exit)
  }
}

private fun setupPopTransition(
  context: Context,
  fragmentManager: FragmentManager,
  poppedFragment: Fragment,
  @IdRes containerId: Int
) {
  val transitionInflater = TransitionInflater.from(context)
  // The fragment popped to is a new instance, so its enter transition uses the pop-enter resource
  // instead of the push one.
  poppedFragment.enterTransition = transitionInflater
    .inflateTransition(R.transition.transition_fragment_pop_enter)
  fragmentManager.findFragmentById(containerId)?.also { fragment ->
    fragment .requireView().apply {
      findOptionalViewById<View>(R.id.appbar)?.transitionName = "transition_appbar_exit"
      findRequiredViewById<View>(R.id.container_content).transitionName = "transition_content_exit"
    }
    fragment.exitTransition = transitionInflater
      .inflateTransition(R.transition.transition_fragment_pop_exit)
  }
}

private fun setupPushBackStackTransition(
  context: Context,
  fragmentManager: FragmentManager,
  fragmentToPush: Fragment,
  @IdRes containerId: Int
) {
  val transitionInflater = TransitionInflater.from(context)
  // Same enter and exit setup as setupPushTransition; the difference is the reenter transition set
  // below.
  fragmentToPush.enterTransition = transitionInflater
    .inflateTransition(R.transition.transition_fragment_push_enter)
  fragmentManager.findFragmentById(containerId)?.also { fragment ->
    fragment.requireView().apply {
      findOptionalViewById<View>(R.id.appbar)?.transitionName = "transition_appbar_exit"
      findRequiredViewById<View>(R.id.container_content)
        .transitionName = "transition_content_exit"
    }
    fragment.exitTransition = transitionInflater
      .inflateTransition(R.transition.transition_fragment_push_exit)
    // played when this fragment comes back from the back stack
    fragment.reenterTransition = transitionInflater
      .inflateTransition(R.transition.transition_fragment_pop_enter)
  }
}

/**
 * The fragment that reappears from the back stack already got its reenterTransition when it was
 * pushed, so only the leaving fragment is configured here.
 */
private fun setupPopBackStackTransition(
  context: Context,
  fragmentManager: FragmentManager,
  @IdRes containerId: Int
) {
  val transitionInflater = TransitionInflater.from(context)

  fragmentManager.findFragmentById(containerId)?.also { fragment ->
    fragment .requireView().apply {
      findOptionalViewById<View>(R.id.appbar)?.transitionName = "transition_appbar_exit"
      findRequiredViewById<View>(R.id.container_content)
        .transitionName = "transition_content_exit"
    }
    // returnTransition, not exitTransition, is what plays when this fragment is removed by popping
    // the back stack.
    fragment.returnTransition = transitionInflater
      .inflateTransition(R.transition.transition_fragment_pop_exit)
  }
}

/**
 * The block must return the transaction it built; replace and addToBackStack each return it, so
 * the last call in the block supplies the value.
 */
private inline fun FragmentManager.transact(
  crossinline block: FragmentTransaction.() -> FragmentTransaction
) {
  val transaction = beginTransaction().block()
  // commit() schedules the transaction asynchronously and throws IllegalStateException if the
  // manager's state is already saved.
  transaction.commit()
}

/**
 * Default tag for every replace: the class's simple name, shared by all instances of that class.
 */
private fun Fragment.getSimpleTag() = javaClass.simpleName
