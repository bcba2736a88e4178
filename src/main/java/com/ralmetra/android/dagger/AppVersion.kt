/*
 * Qualifier, kept at runtime, that tells apart injected bindings of one type.
 */
package com.ralmetra.android.dagger

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersion
