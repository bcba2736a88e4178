@file:JvmName("ResultKt")

package com.ralmetra.android.core

// Non member extension functions

/**
 * Copies a result of a certain type to a new result of another type.
 * The new type is the result of the execution of the provided [transform] function.
 */
inline fun <T, R> Result<T>.transform(
    transform: (data: T) -> R
): Result<R> {
    // Failures are rebuilt rather than cast because T differs from R; the reported list and
    // throwable are carried over as is.
    return when (this) {
        is Result.Success -> Result.Success(transform(data))
        is Result.Failure.Errors -> Result.Failure.Errors(reported)
        is Result.Failure.Fatal -> Result.Failure.Fatal(throwable)
    }
}

/**
 * Maps a result of a certain type to a new result of another type.
 * The new type is the result of the execution of the provided [onSuccess] function.
 */
inline fun <T, R> Result<T>.reinterpret(onSuccess: (data: T) -> Result<R>): Result<R> {
    // Unlike transform, the block decides the outcome, so a Success can become a Failure here.
    return when (this) {
        is Result.Success -> onSuccess(data)
        is Result.Failure.Errors -> Result.Failure.Errors(reported)
        is Result.Failure.Fatal -> Result.Failure.Fatal(throwable)
    }
}

/**
 * Transforms the value of a certain type to a new type.
 * The new type is the result of the execution of the provided [onSuccess] function.
 * If the transform failed, returns the result of the execution of the provided [onFailure] function.
 */
inline fun <T, R> Result<T>.map(
    onSuccess: (data: T) -> R,
    onFailure: (failure: Result.Failure<T>) -> R
): R {
    // Both branches must yield the same R, which is returned directly instead of wrapped in a
    // Result.
    return when (this) {
        is Result.Success -> onSuccess(data)
        is Result.Failure -> onFailure(this)
    }
}

/**
 * Transforms the value of a certain type to a new type.
 * The new type is the result of the execution of the provided [onSuccess] function.
 * If the transform failed, returns the result of the execution of either [onErrors] or [onFatal]
 * function depending on the failure type.
 */
inline fun <T, R> Result<T>.map(
    onSuccess: (data: T) -> R,
    onErrors: (errors: List<Error>) -> R,
    onFatal: (throwable: Throwable) -> R
): R {
    return when (this) {
        is Result.Success -> onSuccess(data)
        is Result.Failure.Errors -> onErrors(reported)
        is Result.Failure.Fatal -> onFatal(throwable)
    }
}

/**
 * Transforms the value of a certain type to a new type.
 * The new type is the result of the execution of either [onErrors] or [onFatal]
 * function depending on the failure type.
 */
inline fun <T, R> Result.Failure<T>.map(
    onErrors: (errors: List<Error>) -> R,
    onFatal: (throwable: Throwable) -> R
): R {
    return when (this) {
        is Result.Failure.Errors -> onErrors(reported)
        is Result.Failure.Fatal -> onFatal(throwable)
    }
}

/**
 * Builds a single error with only the code set; the other two Error fields are empty strings.
 */
internal fun errorsFromCode(errorCode: String) = listOf(Error(errorCode, "", ""))

internal val illegalStateExceptionForUnreachableCode: IllegalStateException
    get() = IllegalStateException("This is unreachable.")

fun <T1, T2, R> combineResults(
    result1: Result<T1>,
    result2: Result<T2>,
    combine: (T1, T2) -> R
): Result<R> {
    // When both results fail, Errors wins over Fatal regardless of position, and result1 wins over
    // result2 within the same kind. For example, result1 Fatal and result2 Errors returns
    // result2's Errors.
    return when {
        // combine runs only when both results succeed; a failure never calls it.
        result1 is Result.Success && result2 is Result.Success -> {
            Result.Success(combine(result1.data, result2.data))
        }
        // Only the first failure is kept; errors from the other result are dropped, not merged.
        result1 is Result.Failure.Errors -> Result.Failure.Errors(result1.reported)
        result2 is Result.Failure.Errors -> Result.Failure.Errors(result2.reported)
        result1 is Result.Failure.Fatal -> Result.Failure.Fatal(result1.throwable)
        result2 is Result.Failure.Fatal -> Result.Failure.Fatal(result2.throwable)
        else -> throw illegalStateExceptionForUnreachableCode
    }
}

fun <T1, T2, T3, R> combineResults(
    result1: Result<T1>,
    result2: Result<T2>,
    result3: Result<T3>,
    combine: (T1, T2, T3) -> R
): Result<R> {
    // Same precedence as the two-argument form: any Errors beats any Fatal, and earlier arguments
    // beat later ones.
    return when {
        result1 is Result.Success && result2 is Result.Success && result3 is Result.Success -> {
            Result.Success(combine(result1.data, result2.data, result3.data))
        }
        // pick errors from the first result, then from the second, and lastly from the third
        result1 is Result.Failure.Errors -> Result.Failure.Errors(result1.reported)
        result2 is Result.Failure.Errors -> Result.Failure.Errors(result2.reported)
        result3 is Result.Failure.Errors -> Result.Failure.Errors(result3.reported)
        // pick fatal errors from the first result, then from the second, and lastly from the third
        result1 is Result.Failure.Fatal -> Result.Failure.Fatal(result1.throwable)
        result2 is Result.Failure.Fatal -> Result.Failure.Fatal(result2.throwable)
        result3 is Result.Failure.Fatal -> Result.Failure.Fatal(result3.throwable)
        else -> throw illegalStateExceptionForUnreachableCode
    }
}
