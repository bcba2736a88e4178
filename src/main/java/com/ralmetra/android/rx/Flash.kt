/*
 * Wraps Single.preventUIFlash as a SingleTransformer that Java code can pass to compose.
 */
package com.ralmetra.android.rx

import io.reactivex.SingleTransformer

object Flash {
    @JvmStatic
    fun <T> preventUIFlash() = SingleTransformer<T, T> { upstream ->
        upstream.preventUIFlash()
    }
}
