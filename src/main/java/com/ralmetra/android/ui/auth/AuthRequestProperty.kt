/*
 * Property reference object that reads authRequest from an AuthenticationViewModel.State, usable
 * wherever a KProperty1 selecting that field is expected.
 */
package com.ralmetra.android.ui.auth

import kotlin.jvm.internal.PropertyReference1Impl

internal object AuthRequestProperty : PropertyReference1Impl(
    AuthenticationViewModel.State::class,
    "authRequest",
    "getAuthRequest()Lcom/airbnb/mvrx/Async;"
) {
    override fun get(receiver: Any?) = (receiver as AuthenticationViewModel.State).authRequest
}
