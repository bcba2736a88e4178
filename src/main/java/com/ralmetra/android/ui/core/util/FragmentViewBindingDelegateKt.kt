/*
 * Lets a fragment declare a binding as a delegated property, with the reified type supplying the
 * class the delegate reflects on.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.ralmetra.android.ui.core.util

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate(T::class.java, this)
