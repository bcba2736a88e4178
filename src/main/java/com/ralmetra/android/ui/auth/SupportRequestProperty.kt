/*
 * Property reference that reads supportRequest, an Async, from an AuthenticationViewModel.State
 * wherever a KProperty1 for that field is expected.
 */
package com.ralmetra.android.ui.auth

import kotlin.jvm.internal.PropertyReference1Impl

internal object SupportRequestProperty : PropertyReference1Impl(
    AuthenticationViewModel.State::class,
    "supportRequest",
    "getSupportRequest()Lcom/airbnb/mvrx/Async;"
) {
    override fun get(receiver: Any?) = (receiver as AuthenticationViewModel.State).supportRequest
}
