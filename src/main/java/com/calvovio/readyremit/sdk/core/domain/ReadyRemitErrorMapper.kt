/*
 * Declares the conversion of any Throwable into an RrError.
 */
package com.calvovio.readyremit.sdk.core.domain

interface ReadyRemitErrorMapper {
    fun map(error: Throwable): RrError
}
