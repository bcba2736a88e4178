/*
 * Delivers an Observable's signals on the Android main thread.
 */
package com.ralmetra.android.rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
