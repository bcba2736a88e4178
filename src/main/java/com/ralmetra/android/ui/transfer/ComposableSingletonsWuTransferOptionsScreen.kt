/*
 * Supplies two stored lambdas for transfer option list items: a generic banner that holds the
 * choose-from-options text, and a heading item with a spacer above it. Both read their texts from
 * string resources, so they follow the device language. Each lambda is built once inside the
 * object and reused as the same instance when the list composes.
 */
package com.ralmetra.android.ui.transfer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorGenericBanner
import com.ralmetra.android.ui.compose.AbyssBlue
import com.ralmetra.android.ui.compose.Body_SM_Bold

/**
 * Holds the composable lambdas of the transfer options screen as singletons.
 */
@Suppress("ObjectPropertyName", "RedundantSuppression")
internal object `ComposableSingletons$WuTransferOptionsScreenKt`
{
    // Only secondHeader is passed, so every other NavigatorGenericBanner parameter keeps its
    // default.
    internal val `lambda$977811855`: @Composable() LazyItemScope.() -> Unit =
        {
            NavigatorGenericBanner(
                secondHeader = stringResource(R.string.choose_from_the_options_below_wu)
            )
        }

    // This item emits two siblings: an 8dp full-width spacer and then the heading. The heading's
    // 12dp padding on all sides leaves a text width of the full width minus 24dp. Setting maxLines
    // to Int.MAX_VALUE lets the heading wrap over as many lines as it needs instead of being cut
    // to a fixed line count. The style copy changes only the color, to AbyssBlue.
    internal val `lambda$-45796538`: @Composable() LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )

            Text(
                text = stringResource(R.string.send_money_to_bank_account),
                maxLines = Int.MAX_VALUE,
                overflow = TextOverflow.Clip,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .wrapContentHeight(),
                style =
                    Body_SM_Bold.copy(
                        color = AbyssBlue
                    )
            )
        }
}
