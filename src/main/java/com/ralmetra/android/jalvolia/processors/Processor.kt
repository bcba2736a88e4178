/*
 * Base type that exposes whether a processor's latest outcome succeeded.
 */
package com.ralmetra.android.jalvolia.processors

internal abstract class Processor {
    abstract fun isSuccess(): Boolean
}
