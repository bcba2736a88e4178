/*
 * Generic wrapper that carries one decoded payload in its result property.
 */
package com.ralmetra.android.network

class ApiResponse<T>(val result: T)
