/*
 * Subscribes to a single Result, sending its success payload to onSuccess or its failure to
 * onFailure; an upstream error is turned into a Fatal failure, so onFailure handles it too.
 */
package com.ralmetra.android.core.rx

import com.ralmetra.android.core.Result

import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable

@CheckReturnValue
fun <T> Single<Result<T>>.subscribeToResult(
    onSuccess: (T) -> Unit,
    onFailure: (Result.Failure<*>) -> Unit
): Disposable {
    return this.onErrorReturn { Result.Failure.Fatal(it) }
        .subscribe {
            it
                .doOnSuccess { onSuccess(it) }
                .doOnFailure { onFailure(it) }
        }
}
