/*
 * Supplies fixed composable item bodies for a lazy list about card details and PINs. The items are
 * a bold blue section heading, a bordered banner whose body is an HTML bullet list of PIN
 * warnings, two red error rows for PIN and card number mismatches, and a tappable row that expands
 * to explain what a card PIN is. Each value is a LazyItemScope lambda, so it can run only as item
 * content inside a lazy list. The lambdas share no state; only the expandable row holds any, in a
 * remembered flag local to that item.
 */
package com.ralmetra.android.ui.settings.newcard.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.GenericRow
import com.ralmetra.android.ui.compose.HtmlCapableTextColumn
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStyling
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.SkyGrey
import com.ralmetra.android.ui.compose.White

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$MyCardActivationContentKt` {
    /**
     * Heading item: maxLines of Int.MAX_VALUE with Clip overflow lets the text wrap onto as many
     * lines as it needs, so clipping only matters if something limits the item's height.
     */
    internal val `lambda$1470258633`: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = 8.dp,
                            end = 8.dp,
                        ),
                text = stringResource(R.string.card_details),
                overflow = TextOverflow.Clip,
                maxLines = Int.MAX_VALUE,
                style =
                    Body_MD_Bold.copy(
                        color = OceanBlue,
                    ),
            )
        }

    /**
     * The banner content is HTML markup passed as a plain string, with its leading newline and
     * indentation kept; how that markup and whitespace are rendered is up to
     * NavigatorBannerWithIconStyling.
     */
    internal val `lambda$_87848308`: @Composable LazyItemScope.() -> Unit =
        {
            val value =
                "\n                            <ul>\n                                <li>DO NOT share your PIN with anyone</li>\n                                <li>DO NOT write your PIN on your card</li>\n                            </ul>\n                        "
            NavigatorBannerWithIconStyling(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = SkyGrey,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .background(
                            color = IceBergGrey,
                            shape = RoundedCornerShape(2.dp),
                        ),
                title = stringResource(R.string.important),
                content = value,
                showLeadingIcon = true,
            )
        }

    /**
     * Error row for a PIN mismatch. A 2.dp spacer sits above a fixed 40.dp-high row. Because
     * background comes before padding, the white fill covers the full 40.dp while the content is
     * inset by 4.dp on each side.
     */
    internal val `lambda$_1152765646`: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(2.dp))
            GenericRow(
                title = "Pin code doesn't match",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(color = White)
                        .padding(4.dp),
                titleColor = Color.Red,
                lineOneColor = Color.Red,
            )
        }

    /**
     * Same layout as the PIN mismatch row and differs only in its title, so a change to one row's
     * sizing or colours must be repeated here to keep the two rows matching.
     */
    internal val `lambda$_1704926578`: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(2.dp))
            GenericRow(
                title = "Card number doesn't match",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(color = White)
                        .padding(4.dp),
                titleColor = Color.Red,
                lineOneColor = Color.Red,
            )
        }

    /**
     * isExpanded is remembered for this item's time in composition, so it starts collapsed and
     * goes back to false if the item is disposed and composed again.
     */
    internal val `lambda$571217773`: @Composable LazyItemScope.() -> Unit =
        {
            var isExpanded by remember { mutableStateOf(false) }
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                verticalAlignment = Alignment.Top,
                modifier =
                    Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable {
                            // Toggling the flag recomposes the row, which shows or hides the
                            // answer and swaps the icon. Because padding(vertical = 16.dp) comes
                            // before clickable, that 16.dp strip above and below lies outside both
                            // the tap area and the border.
                            isExpanded = !isExpanded
                        }.border(
                            width = 1.dp,
                            color = SkyGrey,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(8.dp),
                        ),
            ) {
                // A 2.dp gap at the start of the row; spacedBy then adds 16.dp between children,
                // so the text column begins 18.dp in from the left border.
                Spacer(modifier = Modifier.width(2.dp))
                // weight(1f) gives the column all the width left after the spacer, the gaps and
                // the 20.dp icon, so long text wraps instead of pushing the icon out of the row.
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(vertical = 8.dp),
                ) {
                    Text(
                        modifier = Modifier.wrapContentWidth(),
                        text =
                            stringResource(
                                R.string.what_is_card_pin,
                            ),
                        style = Body_SM_Bold.copy(color = Color.Black),
                    )
                    // The answer is composed only while expanded. When collapsed it is removed
                    // rather than hidden, and wrapContentHeight lets the row grow and shrink with
                    // it.
                    if (isExpanded) {
                        // The third argument is passed by position, so its meaning depends on the
                        // parameter order of HtmlCapableTextColumn.
                        HtmlCapableTextColumn(
                            heading = "",
                            body = stringResource(R.string.a_card_pin_is_like_a_secret_code),
                            false,
                        )
                    }
                }
                // The painter and contentDescription both follow isExpanded: a minus icon with
                // "Collapse" when open and a plus icon with "Expand" when closed, so the announced
                // action matches the next tap. Color.Unspecified keeps the drawable's own colours,
                // and size(20.dp) followed by padding(2.dp) leaves 16.dp for the painter.
                Icon(
                    painter =
                        painterResource(
                            if (isExpanded) R.drawable.ic_gray_minus else R.drawable.ic_plus_gray,
                        ),
                    contentDescription = if (isExpanded) "Collapse" else "Expand",
                    tint = Color.Unspecified,
                    modifier =
                        Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(20.dp)
                            .padding(2.dp),
                )
            }
        }
}
