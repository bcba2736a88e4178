/*
 * Exposes network reachability as a StateFlow of Unknown, Available or Unavailable, plus a
 * synchronous connectivity check.
 */
package com.calvovio.readyremit.sdk.core.domain

import kotlinx.coroutines.flow.StateFlow

interface INetworkObserver {
    enum class Status { Unknown, Available, Unavailable }

    val status: StateFlow<Status>

    fun isConnectedToTheInternet(): Boolean
}
