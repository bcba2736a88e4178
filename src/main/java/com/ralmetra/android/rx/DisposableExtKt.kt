/*
 * Adds a Disposable to a given CompositeDisposable, as a Kotlin extension and as a plain function
 * that Java callers can reach under its JvmName.
 */
package com.ralmetra.android.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addToCustomDisposable(composite: CompositeDisposable) { composite.add(this) }

@JvmName("addDisposableToCustomDisposable")
fun addToCustomDisposable(disposable: Disposable, composite: CompositeDisposable) = disposable.addToCustomDisposable(composite)
