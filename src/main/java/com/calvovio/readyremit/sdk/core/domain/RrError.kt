package com.calvovio.readyremit.sdk.core.domain

/**
 * Carries error information about a caught throwable.
 *
 * @property code error code if available
 * @property message error message
 * @property uiTitle error UI title
 * @property uiMessage error UI message
 * @property errorType one of our [ErrorType]
 * @property reason Throwable object that caused this error
 */
data class RrError(
    val code: String? = null,
    val message: String? = null,
    val uiTitle: UiString? = null,
    val uiMessage: UiString? = null,
    val requestId: String? = null,
    val errorType: ErrorType = ErrorType.UNKNOWN,
    val reason: Throwable? = null,
    val bulletPoints: List<UiString> = listOf(),
)
