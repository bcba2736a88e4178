/*
 * Supplies one stored lambda for a lazy list item that draws a grey, round-cornered banner saying
 * that transfers have moved to a new place. The lambda is held in a val of a single object, so it
 * is built once and the same instance is reused whenever the list composes that item. Both banner
 * texts come from string resources, so they follow the device language.
 */
package com.ralmetra.android.ui.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStyling
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.SkyGrey

/**
 * Holds the composable lambdas of the send money screen as singletons.
 */
@Suppress("ObjectPropertyName", "RedundantSuppression")
internal object `ComposableSingletons$SendMoneyScreenContentKt`
{
    // Modifiers apply from the outside in. Padding comes first, so the border and fill sit inside
    // an 8dp side and 12dp top and bottom margin, which makes the box the item width minus 16dp.
    // The border comes before the background, so the SkyGrey outline is painted over the
    // IceBergGrey fill. Both use the same 8dp shape, so the fill's corners match the outline's
    // corners.
    internal val `lambda$-506965148`: @Composable() LazyItemScope.() -> Unit =
        {
            NavigatorBannerWithIconStyling(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .border(
                        1.dp,
                        SkyGrey,
                        RoundedCornerShape(8.dp)
                    )
                    .background(
                        IceBergGrey,
                        RoundedCornerShape(8.dp)
                    ),
                stringResource(R.string.things_have_moved),
                stringResource(R.string.transfers_with_western_union_and_ondemand_can_be_found_under_to_bank_account_now),
                iconStyleFrameVisibility = true
            )
        }
}
