/*
 * Qualifier with source retention, so it is dropped from compiled class files.
 */
package com.ralmetra.android.dagger

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class HasPhoneCapability
