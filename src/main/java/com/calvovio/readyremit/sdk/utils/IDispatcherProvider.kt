/*
 * Hands out coroutine dispatchers for main-thread work and for IO work.
 */
package com.calvovio.readyremit.sdk.utils

import kotlinx.coroutines.CoroutineDispatcher

interface IDispatcherProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
}
