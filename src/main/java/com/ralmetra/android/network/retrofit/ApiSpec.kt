package com.ralmetra.android.network.retrofit

/**
 * Marks a CalvovioApi method: logTag names the route in logs and ApiException messages; a
 * non-empty rootKey means the answer's value sits under that key of a JSON object.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiSpec(val logTag: String, val rootKey: String = "")
