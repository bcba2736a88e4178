/*
 * Holds one optional callback per async state; success receives the value and failure the
 * Throwable.
 */
package com.ralmetra.android.mvrx

@Suppress("unused", "RedundantVisibilityModifier")
public class AsyncHandlers<T> {

  public var uninitialized: (() -> Unit)? = null

  public var loading: (() -> Unit)? = null

  public var success: ((T) -> Unit)? = null

  public var failure: ((Throwable) -> Unit)? = null

}
