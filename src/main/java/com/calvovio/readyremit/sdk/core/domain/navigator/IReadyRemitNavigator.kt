/*
 * Contract for SDK screen navigation that exposes its history as a java.util.Stack of
 * RrDestination values.
 */
package com.calvovio.readyremit.sdk.core.domain.navigator

import java.util.Stack

interface IReadyRemitNavigator {
    fun getPreviousScreen(): RrDestination?
    val stack: Stack<RrDestination>
    fun navigate(destination: RrDestination, poppingOut: Boolean = false)
    fun back()
    fun close()
}
