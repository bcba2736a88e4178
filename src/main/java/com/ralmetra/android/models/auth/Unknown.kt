/*
 * Declares Unknown, an AuthResult subclass with no state of its own.
 */
package com.ralmetra.android.models.auth

class Unknown : AuthResult()
