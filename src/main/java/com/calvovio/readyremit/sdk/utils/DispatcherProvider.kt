/*
 * Supplies the standard Main and IO coroutine dispatchers through IDispatcherProvider.
 */
package com.calvovio.readyremit.sdk.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatcherProvider : IDispatcherProvider {
    override fun main(): CoroutineDispatcher = Dispatchers.Main
    override fun io(): CoroutineDispatcher = Dispatchers.IO
}
