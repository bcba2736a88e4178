/*
 * Converts support categories into simple items, and simple items into picker options titled by
 * their name.
 */
package com.ralmetra.android.ui.model

import com.ralmetra.android.models.SimpleItem
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.ui.core.widget.field.OptionInputField

/**
 * Copies id and name; a null category gives null.
 */
fun SupportCategory?.asSimpleItem(): SimpleItem? =

    this?.let { SimpleItem(id, name) }

fun SimpleItem?.asOption(): OptionInputField.Option? =
    this?.let { SupportCategory ->

        OptionInputField.Option(
            title = SupportCategory.name,
            data = SupportCategory
        )
    }
