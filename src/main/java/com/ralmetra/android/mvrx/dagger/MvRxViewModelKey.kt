/*
 * Dagger map key: each annotated provider method's entry is keyed by the given view model Class.
 */
package com.ralmetra.android.mvrx.dagger

import com.ralmetra.android.mvrx.MvRxViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MvRxViewModelKey(val value: KClass<out MvRxViewModel<*>>)
