/*
 * Supplies four stored lambdas for lazy list items: an info banner, a bold blue heading, and two
 * rows with an icon and a title, one for each transfer method. Each lambda lives in a val of one
 * object, so it is built once and reused as the same instance on every composition. Unlike the
 * sibling files, the texts here are written inline instead of being read from string resources, so
 * changing the wording means editing this file.
 */
package com.ralmetra.android.ui.transfer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorBannerNoHtml
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.RowWithIconColumn
import com.ralmetra.android.ui.compose.Body_SM_Bold

/**
 * Holds the composable lambdas of the transfer-to-bank-account screen as singletons.
 */
@Suppress("ObjectPropertyName", "RedundantSuppression")
internal object `ComposableSingletons$WuToBankAccounScreenContentKt`
{
    // The text holds two paragraphs. Between them is a line that holds only a single space, and
    // the second paragraph starts with a leading space, because of the spaces around each "\n".
    internal val `lambda$-723920754`: @Composable() LazyItemScope.() -> Unit =
        {
            NavigatorBannerNoHtml(
                text =
                    "Choose from the options below to find out which " +
                        "transfer option is best for you. \n" +
                        " \n" +
                        " Your bank account and transfer details are not shared " +
                        "between transfer options to keep your bank account data secure."
            )
        }

    // The top padding is applied before the wrap modifiers, so the 8dp gap sits above the text.
    // Copying Body_SM_Bold changes only the color to OceanBlue and keeps the style's other
    // settings.
    internal val `lambda$-1111755209`: @Composable() LazyItemScope.() -> Unit =
        {
            Text(
                text = "Send money to bank account",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .wrapContentWidth()
                    .wrapContentHeight(),
                style =
                    Body_SM_Bold.copy(
                        color = OceanBlue
                    )
            )
        }

    // The OnDemand option is drawn through RowWithIconColumn with the ic_bw_chip_mark icon. It
    // uses the same component as the row below, so the two options differ only in icon and title.
    internal val `lambda$-861653930`: @Composable() LazyItemScope.() -> Unit =
        {
            RowWithIconColumn(
                iconDrawable = R.drawable.ic_bw_chip_mark,
                title = "Send OnDemand",
                subTitle = "",
                onClick = {}
            )
        }

    // The Western Union option uses the ge drawable and the same row layout as the OnDemand entry
    // above.
    internal val `lambda$-611552651`: @Composable() LazyItemScope.() -> Unit =
        {
            RowWithIconColumn(
                iconDrawable = R.drawable.ge,
                title = "Send with Western Union",
                subTitle = "",
                onClick = {}
            )
        }
}
