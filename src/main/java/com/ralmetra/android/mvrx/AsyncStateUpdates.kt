/*
 * Holds one optional reducer per async state; each is called on the current state S and returns
 * the next one.
 */
package com.ralmetra.android.mvrx

@Suppress("unused", "RedundantVisibilityModifier")
public class AsyncStateUpdates<S, T> {

  public var uninitialized: (S.() -> S)? = null

  public var loading: (S.() -> S)? = null

  public var success: (S.(T) -> S)? = null

  public var failure: (S.(Throwable) -> S)? = null

}
