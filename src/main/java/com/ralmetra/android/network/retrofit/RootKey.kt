/*
 * Marks functions with a key that is kept at runtime, so it can be read by reflection.
 */
package com.ralmetra.android.network.retrofit

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RootKey(val key: String)
