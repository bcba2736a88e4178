/*
 * Process-wide flag recording that an SDK activity was created; once set, never cleared.
 */
package com.calvovio.readyremit.sdk.internal

internal object ReadyRemitProcessState {

    @Volatile
    var wasSdkActivityCreatedInThisProcess: Boolean = false
        private set

    fun markSdkActivityCreated() {
        wasSdkActivityCreatedInThisProcess = true
    }
}
