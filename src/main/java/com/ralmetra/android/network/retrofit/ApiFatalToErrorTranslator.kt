/*
 * Turns a fatal result into an Errors result holding one error chosen by the throwable's type, and
 * passes every other result through unchanged.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Result
import com.ralmetra.android.network.ApiException
import java.net.SocketException
import java.net.SocketTimeoutException

class ApiFatalToErrorTranslator<T : Any>(private val errorFactory: DefaultErrorFactory) :
    ResultInterpreter<T> {

    override fun interpretResult(result: Result<T>): Result<T> {
        return if (result is Result.Failure.Fatal) {
            val throwable: Throwable = result.throwable
            // E.g. a SocketTimeoutException yields errorCommunicatingWithServer(), while a
            // throwable matching none of the listed types gets defaultError().
            val exception = when (throwable) {
                is ApiException -> errorFactory.errorForInvalidResponseFromServer()
                is SocketException -> errorFactory.errorEstablishingConnectionToServer()
                is SocketTimeoutException -> errorFactory.errorCommunicatingWithServer()
                else -> errorFactory.defaultError()
            }

            Result.Failure.Errors(
                listOf(exception)
            )
        } else {
            result
        }
    }
}
