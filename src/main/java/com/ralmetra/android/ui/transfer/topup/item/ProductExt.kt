package com.ralmetra.android.ui.transfer.topup.item

import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.models.getFieldById

// Id of the display field shown at the bottom left: 6 if present, else 5, else 2
val TopUpData.Product.bottomLeftFieldId: Int
    get() = when {
        // Checks run in order 6, 5, 2, so 6 wins when both 6 and 5 exist. Field 2 is assumed to
        // exist and is never checked.
        displayFields.getFieldById(6) != null -> {
            6
        }
        displayFields.getFieldById(5) != null -> {
            5
        }
        else -> 2
    }
