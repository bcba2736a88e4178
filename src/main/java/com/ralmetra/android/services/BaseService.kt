/*
 * Base for services: withStandardExecution runs a request's Single on the io scheduler, delivers
 * results on the main thread and reports JSON payload errors to remoteLog without consuming them.
 */
package com.ralmetra.android.services

import com.ralmetra.android.logging.RemoteLog
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseService(
    protected val remoteLog: RemoteLog
) {

    /**
     * compose comes after observeOn, so doOnError and the reporting run on the main thread.
     */
    protected fun <T> Single<T>.withStandardExecution(): Single<T> =
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(reportApiPayloadErrorForSingles())

    @JvmName("withStandardExecutionOf")
    protected fun <T> withStandardExecution(service: Single<T>): Single<T> = service.withStandardExecution()

    protected fun <T> reportApiPayloadErrorForSingles() =
        SingleTransformer<T, T> { observable ->
            observable.doOnError { e -> reportApiPayloadError(e) }
        }

    /**
     * Only Moshi data or encoding errors are reported, and a failure while reporting is caught so
     * the subscriber still gets the original error.
     */
    protected fun reportApiPayloadError(error: Throwable) {
        try {
            if (error is JsonDataException || error is JsonEncodingException) {
                remoteLog.reportError(error)
            }
        } catch (e: Exception) {
            // Swallow errors raised while reporting
        }
    }
}
