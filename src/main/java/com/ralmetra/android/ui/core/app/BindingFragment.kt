package com.ralmetra.android.ui.core.app

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Handles self-binding based on [BindingTarget].
 */
abstract class BindingFragment<T> : Fragment() {

    /**
     * Stays null when no binding target is given, and outside the lifecycle window of the chosen
     * target.
     */
    protected var binding: T? = null

    /**
     * Gets type of [BindingTarget] from arguments.
     */
    protected val bindingType: BindingTarget?
        get() = arguments?.let {
            // No arguments, no key, or a value of another type all yield null, which means no
            // binding.
            when (val target = it.getSerializable(EXTRA_BINDING_TARGET)) {
                is BindingTarget -> {
                    target
                }
                else -> null
            }
        }

    /**
     * Defines where should fragment bind for interaction.
     */
    enum class BindingTarget {
        /**
         * When [Fragment] is nested in other [Activity] and should set up
         * its interaction with host [Activity].
         */
        ACTIVITY,
        /**
         * When [Fragment] is nested in other [Fragment] and should set up
         * its interaction with host [Fragment].
         */
        FRAGMENT_PARENT
    }

    /**
     * Performs binding to [BindingTarget.ACTIVITY] depending on [bindingType].
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity binding is set in onAttach and cleared in onDetach. Parent binding is set in
        // onCreate and cleared in onDestroy, so each reference lives only within its own pair of
        // lifecycle calls.
        when (bindingType) {
            BindingTarget.ACTIVITY -> {
                binding = context as? T
                    ?: throw ClassCastException("Expected Activity to implement Binding Interface")
            }
            else -> {}
        }
    }

    /**
     * Perform binding to [BindingTarget.FRAGMENT_PARENT] depending on [bindingType].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (bindingType) {
            BindingTarget.FRAGMENT_PARENT -> {
                // requireParentFragment throws IllegalStateException when this fragment is not
                // nested in another fragment.
                binding = requireParentFragment() as? T
                    ?: throw ClassCastException(
                        "Expected parent Fragment to implement Binding Interface"
                    )
            }
            else -> {}
        }
    }

    /**
     * Performs dissociation from [BindingTarget.FRAGMENT_PARENT] depending on [bindingType].
     */
    override fun onDestroy() {
        super.onDestroy()
        when (bindingType) {
            BindingTarget.FRAGMENT_PARENT -> {
                binding = null
            }
            else -> {}
        }
    }

    /**
     * Performs dissociation from [BindingTarget.ACTIVITY] depending on [bindingType].
     */
    override fun onDetach() {
        super.onDetach()
        when (bindingType) {
            BindingTarget.ACTIVITY -> {
                binding = null
            }
            else -> {}
        }
    }

    companion object {
        private const val EXTRA_BINDING_TARGET = "EXTRA_BINDING_TARGET"

        /**
         * Creates [Bundle] arguments for [bindingType].
         */
        @JvmStatic
        protected fun createArguments(bindingTarget: BindingTarget): Bundle {
            // Subclasses set this bundle as their arguments to choose which host to bind to.
            return Bundle().apply {
                putSerializable(EXTRA_BINDING_TARGET, bindingTarget)
            }
        }
    }
}
