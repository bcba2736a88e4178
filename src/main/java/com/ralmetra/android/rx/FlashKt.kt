/*
 * Makes a Completable or Single finish no sooner than FLASH_PREVENTION_DURATION_SECS seconds after
 * subscription, then delivers its result on the Android main thread.
 */
package com.ralmetra.android.rx

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

const val FLASH_PREVENTION_DURATION_SECS = 1L

fun Completable.preventUIFlash(): Completable = forceDuration(
    FLASH_PREVENTION_DURATION_SECS,
    TimeUnit.SECONDS
).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.preventUIFlash(): Single<T> = forceDuration(
    FLASH_PREVENTION_DURATION_SECS,
    TimeUnit.SECONDS
).observeOn(AndroidSchedulers.mainThread())
