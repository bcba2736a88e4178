/*
 * Wraps a top-up operator as a picker option titled with its name.
 */
package com.ralmetra.android.ui.model

import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.ui.core.widget.field.OptionInputField

/**
 * A null operator gives null.
 */
fun TopUpData.Operator?.asOption(): OptionInputField.Option? =
    this?.let {
        OptionInputField.Option(
            title = it.name,
            data = it
        )
    }
