/*
 * Property reference that reads the integer stepId from an AuthenticationViewModel.State where a
 * KProperty1 is expected.
 */
package com.ralmetra.android.ui.auth

import kotlin.jvm.internal.PropertyReference1Impl

internal object StepIdProperty : PropertyReference1Impl(
    AuthenticationViewModel.State::class,
    "stepId",
    "getStepId()I"
) {
    override fun get(receiver: Any?) = (receiver as AuthenticationViewModel.State).stepId
}
