package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * value is var so the output can be replaced in place; both fields default to null.
 */
internal data class UiField(
    val inputField: InputField? = null,
    var value: OutputField? = null
)
