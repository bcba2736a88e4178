/*
 * The call adapter runs this after thrown exceptions have become Fatal, so network and parsing
 * failures get reported while server error payloads do not.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Result
import com.ralmetra.android.logging.RemoteLog

/**
 * Reports the throwable of a fatal result to the remote log; other results are not logged.
 */
class ApiResultLogger<T>(private val remoteLog: RemoteLog) : ResultLogger<T> {

    override fun logIfRequired(result: Result<T>) {
        if (result is Result.Failure.Fatal) {
            remoteLog.reportError(result.throwable)
        }
    }
}
