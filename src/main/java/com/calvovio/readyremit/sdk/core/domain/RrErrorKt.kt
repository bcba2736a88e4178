/*
 * Internal helpers for classifying ErrorType values and defaulting null throwables.
 */
@file:JvmName("RrErrorKt")

package com.calvovio.readyremit.sdk.core.domain

internal val ErrorType.isApiError: Boolean get() = this is ErrorType.API

/**
 * True only for API errors carrying exactly this internal code.
 */
internal val ErrorType.isApiCurrencyMismatchError: Boolean get() =
    this is ErrorType.API && this.internalErrorCode == "AccountCurrencyCodeDiscrepancyError"

internal fun Throwable?.orGenericThrowable() = this ?: Throwable()
