/*
 * Subscribes to a stream of Result values, sending each success payload to onNext and each failure
 * to onFailure; an upstream error becomes one Fatal failure, after which the stream ends.
 */
package com.ralmetra.android.core.rx

import com.ralmetra.android.core.Result

import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable

@CheckReturnValue
fun <T> Observable<Result<T>>.subscribeToResult(
    onNext: (T) -> Unit,
    onFailure: (Result.Failure<*>) -> Unit
): Disposable {
    return this.onErrorReturn { Result.Failure.Fatal(it) }
        .subscribe {
            it
                .doOnSuccess { onNext(it) }
                .doOnFailure { onFailure(it) }
        }
}
