/*
 * Flags errors whose code marks an expired token or session; an empty list gives false.
 */
package com.ralmetra.android.network

import com.ralmetra.android.core.Error

internal fun Error.shouldEndSession() = this.code == ErrorCodes.Auth.EXPIRED_TOKEN || this.code == ErrorCodes.Client.ERROR_ACCESS_TOKEN_SESSION_EXPIRED

fun List<Error>.shouldEndSession() = any { it.shouldEndSession() }
