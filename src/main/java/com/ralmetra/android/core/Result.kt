package com.ralmetra.android.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every value is Success or one of the two Failure subclasses, so the when expressions over it
 * need no else branch.
 */
sealed class Result<T> {

    data class Success<T>(val data: T) : Result<T>()

    sealed class Failure<T> : Result<T>() {

        @JsonClass(generateAdapter = true)
        data class Errors<T>(@param:Json(name = "errors") var reported: List<Error>) : Failure<T>() {

            fun firstErrorOrNull(code: String): Error? {
                // Returns the first match in list order; later errors with the same code are
                // ignored.
                return reported.firstOrNull { it.code == code }
            }

            /**
             * First item is the list of errors that don't match the provided error codes.
             * Second item is the list of errors that match the provided errors codes.
             */
            fun extractErrorsFor(errorCodes: Set<String>): kotlin.Pair<Errors<T>, Errors<T>> {
                // Both outputs keep the original relative order; an empty errorCodes set puts
                // every error in the first list.
                val remainingErrors = mutableListOf<Error>()
                val filteredErrors = mutableListOf<Error>()

                reported.forEach {
                    if (it.code in errorCodes) {
                        filteredErrors.add(it)
                    } else {
                        remainingErrors.add(it)
                    }
                }
                return Pair(Errors(remainingErrors), Errors(filteredErrors))
            }
        }

        data class Fatal<T>(val throwable: Throwable) : Failure<T>()
    }

    /**
     * If the Result is [Success], executes the provided [block] passing the [data].
     */
    inline fun doOnSuccess(block: (data: T) -> Unit): Result<T> {
        // Each doOn function returns the same instance unchanged, so several calls can be chained
        // whatever the outcome.
        if (this is Success) {
            block(data)
        }
        return this
    }

    /**
     * If the Result is a [Failure], executes the provided [block] passing the failure itself.
     */
    inline fun doOnFailure(block: (failure: Failure<T>) -> Unit): Result<T> {
        if (this is Failure) {
            block(this)
        }
        return this
    }

    /**
     * If the Result is [Errors], executes the provided [block] passing the [Errors.reported]
     */
    inline fun doOnErrors(block: (errors: List<Error>) -> Unit): Result<T> {
        if (this is Failure.Errors<T>) {
            block(reported)
        }
        return this
    }

    /**
     * If the Result is [Fatal], executes the provided [block] passing the [Fatal.throwable].
     */
    inline fun doOnFatal(block: (throwable: Throwable) -> Unit): Result<T> {
        if (this is Failure.Fatal<T>) {
            block(throwable)
        }
        return this
    }
}
