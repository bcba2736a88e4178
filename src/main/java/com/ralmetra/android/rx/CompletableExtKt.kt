/*
 * Completable helpers: observeOnMain delivers signals on the Android main thread; forceDuration
 * waits for both source and timer.
 */
package com.ralmetra.android.rx

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

fun Completable.observeOnMain(): Completable = observeOn(AndroidSchedulers.mainThread())

/**
 * mergeDelayError also holds back a source error until the timer has ended.
 */
fun Completable.forceDuration(duration: Long, timeUnit: TimeUnit): Completable = Completable.mergeDelayError(
    listOf(
        this,
        Completable.timer(duration, timeUnit)
    )
)
