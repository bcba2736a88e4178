/*
 * Contract for passing a caught throwable to a remote error sink.
 */
package com.ralmetra.android.logging

interface RemoteLog {
    fun reportError(throwable: Throwable)
}
