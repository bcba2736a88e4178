package com.ralmetra.android.navigator.app

import androidx.fragment.app.Fragment
import com.ralmetra.android.ui.base.BaseActivity
import com.ralmetra.android.ui.base.BaseUserActivity

/**
 * Returns this fragment's hosting activity known to be a [BaseActivity].
 *
 * @receiver [Fragment]
 * @throws ClassCastException If the host is not a [BaseActivity].
 */
fun Fragment.requireBaseActivity(): BaseActivity =
    requireActivity() as BaseActivity

/**
 * Returns this fragment's hosting activity known to be a [BaseUserActivity].
 *
 * @receiver [Fragment]
 * @throws ClassCastException If the host is not a [BaseUserActivity].
 */
fun Fragment.requireBaseUserActivity(): BaseUserActivity =
    requireActivity() as BaseUserActivity
