/*
 * Extension helpers for Mavericks. They store and read a Parcelable argument under the
 * "mavericks:arg" key of an Intent or Bundle. They run a callback or a state update chosen by
 * which of the four Async states a value is in. They also resolve an activity view model whose
 * class is known only at run time, using stateClassOf to find its state class.
 */
package com.ralmetra.android.mvrx

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.lifecycleAwareLazy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Intent.applyMvRxArguments(args: T): Intent =
    putExtra("mavericks:arg", args)

/**
 * Reads back what applyMvRxArguments stored and throws IllegalArgumentException if the extra is
 * missing. The cast to T is unchecked, so a wrong type fails only where the caller uses the
 * result.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Intent.extractMvRxArguments(): T =
    (getParcelableExtra<Parcelable>("mavericks:arg")
        ?: throw IllegalArgumentException("MvRx arguments are not present.")) as T


@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.applyMvRxArguments(args: T): Bundle =
    apply { putParcelable("mavericks:arg", args) }


@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.extractMvRxArguments(): T =
    (getParcelable<Parcelable>("mavericks:arg")
        ?: throw IllegalArgumentException("MvRx argument are not present.")) as T

/**
 * Keeps the state and the error but drops any value, so Success(42) becomes Success(Unit).
 */
fun Async<*>.typedAsUnit(): Async<Unit> =
    when (this) {
        is Uninitialized -> Uninitialized
        is Loading -> Loading(Unit)
        is Success -> Success(Unit)
        is Fail -> Fail(error)
    }

/**
 * Runs block only for Uninitialized. The let hands back the receiver so calls can chain, as
 * doOnSuccess and doOnFailure below also do.
 */
inline fun <T> Async<T>.doOnUninitialized(block: () -> Unit): Async<T> =
    when (this) {
        is Uninitialized -> block()
        else -> Unit
    }.let { this }

inline fun <T> Async<T>.doOnSuccess(block: (T) -> Unit): Async<T> =
    when (this) {
        is Success<T> -> block(invoke())
        else -> Unit
    }.let { this }

inline fun <T> Async<T>.doOnFailure(block: (Throwable) -> Unit): Async<T> =
    when (this) {
        is Fail<T> -> block(error)
        else -> Unit
    }.let { this }

inline fun <T> Async<T>.doOn(block: AsyncHandlers<T>.() -> Unit): Async<T> {
    val handlers = AsyncHandlers<T>()
    block(handlers)
    // Only the handler for the current state runs, and a handler left null is skipped.
    when (this) {
        is Uninitialized -> handlers.uninitialized?.invoke()
        is Loading -> handlers.loading?.invoke()
        is Success -> handlers.success?.invoke(invoke())
        is Fail -> handlers.failure?.invoke(error)
    }
    return this
}

/**
 * Applies the update registered for the current state of async to the receiver, passing in the
 * success value or the error. If that state has no update, the receiver is returned unchanged: a
 * Loading async with only success set yields this.
 */
fun <S, T> S.buildUponWhen(
    async: Async<T>,
    block: AsyncStateUpdates<S, T>.() -> Unit
): S {
    val updates = AsyncStateUpdates<S, T>()
    block(updates)
    return when (async) {
        is Uninitialized -> updates.uninitialized?.invoke(this)
        is Loading -> updates.loading?.invoke(this)
        is Success -> updates.success?.invoke(this, async.invoke())
        is Fail -> updates.failure?.invoke(this, async.error)
    } ?: this
}

/**
 * The activity-scoped view model of [viewModelClass], for activities that are given their view
 * model's class at run time. The state class is read from the view model's type arguments, and
 * the activity's "mavericks:arg" extra is the state's argument.
 */
@OptIn(InternalMavericksApi::class)
fun <VM : MavericksViewModel<S>, S : MavericksState> ComponentActivity.activityViewModelFor(
    viewModelClass: KClass<VM>
): Lazy<VM> = lifecycleAwareLazy(this) {
    MavericksViewModelProvider.get(
        viewModelClass = viewModelClass.java,
        stateClass = stateClassOf<S>(viewModelClass.java),
        viewModelContext = ActivityViewModelContext(this, intent.extras?.get(Mavericks.KEY_ARG)),
        key = viewModelClass.java.name
    )
}

/**
 * Walks up the generic superclasses to MavericksViewModel, recording what each class's type
 * parameters are bound to. It then resolves MavericksViewModel's first argument through those
 * bindings. For FooVM : Base<FooState>() with Base<T> : MavericksViewModel<T>, it records T as
 * FooState and returns FooState.
 */
@Suppress("UNCHECKED_CAST")
private fun <S : MavericksState> stateClassOf(viewModelClass: Class<*>): Class<S> {
    var type = viewModelClass.genericSuperclass
    val bound = mutableMapOf<TypeVariable<*>, Type>()
    while (true) {
        val raw = (type as? ParameterizedType)?.rawType ?: type
        if (raw == MavericksViewModel::class.java) {
            var state = (type as ParameterizedType).actualTypeArguments[0]
            // Follows chains of type variables until one resolves to a concrete type or has no
            // binding.
            while (state is TypeVariable<*>) state = bound[state] ?: break
            // A parameterized state such as Foo<Bar> yields its raw class Foo.
            return ((state as? ParameterizedType)?.rawType ?: state) as Class<S>
        }
        (type as? ParameterizedType)?.actualTypeArguments?.forEachIndexed { i, arg ->
            bound[(raw as Class<*>).typeParameters[i]] = arg
        }
        type = (raw as Class<*>).genericSuperclass
    }
}
