package com.ralmetra.android.ui.item

import androidx.annotation.DrawableRes
import com.ralmetra.android.R
import com.ralmetra.android.models.MoreInfo

/**
 * Returns the resource id for a [MoreInfo.Icon].
 */
@get:DrawableRes
val MoreInfo.Icon?.iconResId: Int
    get() = when (this) {
        // A null icon maps to 0, meaning no drawable; callers must treat 0 as empty rather than
        // load it.
        null -> 0
        // The when is exhaustive with no else, so adding an Icon value forces a case here.
        MoreInfo.Icon.INFO -> R.drawable.ic_info_circle_blue
    }
