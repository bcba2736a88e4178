/*
 * Dagger qualifier annotation; source retention keeps it out of compiled classes.
 */
package com.ralmetra.android.mvrx.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityViewModelFactories
