package com.ralmetra.android.rx

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Success and error are delivered on the Android main thread.
 */
fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

// Waits for both the timer and the source, dropping the timer's tick so only the source value is emitted
fun <T> Single<T>.forceDuration(duration: Long, timeUnit: TimeUnit): Single<T> =
    Observable.concatArrayEagerDelayError(Single.timer(duration, timeUnit).toObservable(), this.toObservable())
        .skip(1)
        .map { it as T }
        .firstOrError()
