/*
 * Renders a titled card that lists label/value pairs from transfer data fields, with an optional
 * edit action and optional trailing content. The public composable draws a header row, then a
 * divider, then one row per field. The `vertical` flag picks a stacked layout or a side-by-side
 * layout for every row. Each field's `UiString` label and value are resolved to text with the
 * current Android context. The two private row views group each pair for screen readers in
 * different ways: the stacked view merges its children's semantics, while the side-by-side view
 * replaces them with one built description.
 */
package com.calvovio.readyremit.sdk.core.ui.components.transferSummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock.Field
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding

/**
 * Both top corners share `topCornerRadius` and both bottom corners share `bottomCornerRadius`; the
 * 0.dp defaults give square corners. The field's `isImportant` and `accessibilityFootnote` reach
 * only the horizontal layout, so they have no effect when `vertical` is true.
 */
@Suppress("TooManyFunctions")
@Composable
fun RrTransferFieldsInformationCard(
    modifier: Modifier = Modifier,
    title: String,
    topCornerRadius: Dp = 0.dp,
    bottomCornerRadius: Dp = 0.dp,
    vertical: Boolean = false,
    fieldsData: List<Field>,
    onEdit: (() -> Unit)? = null,
    additionalContent: (@Composable () -> Unit)? = null,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = topCornerRadius,
            topEnd = topCornerRadius,
            bottomEnd = bottomCornerRadius,
            bottomStart = bottomCornerRadius,
        ),
        colors = CardDefaults.cardColors(containerColor = RrTheme.colors.colorForeground),
    ) {
        // The 16.dp padding is applied before `contentSafeAreaPadding`, so the safe-area inset is
        // added inside the fixed padding.
        Column(
            modifier = Modifier.padding(16.dp).contentSafeAreaPadding(),
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without `onEdit`, the title is the only weighted child and takes the whole row
                // width.
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = title,
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.titleSection,
                )
                // With `onEdit`, the button keeps its natural width and the title and spacer split
                // what remains equally. For example, in a 300dp row with an 80dp button, each gets
                // 110dp, so a long title wraps at half the free space.
                onEdit?.let {
                    Spacer(modifier = Modifier.weight(weight = 1f))
                    RrGhostButton(
                        modifier = Modifier,
                        onClick = { it() },
                        content = { text("Edit") },
                    )
                }
            }
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = RrTheme.colors.colorDivider,
                thickness = 1.dp,
                startIndent = 0.dp,
            )
            if (vertical) {
                // The stacked layout builds each row from only the label and value; emphasis and
                // footnotes are dropped here.
                fieldsData.forEach { data ->
                    VerticalKeyValueView(
                        modifier = Modifier.padding(vertical = 8.dp),
                        label = data.label.asString(LocalContext.current),
                        value = data.value.asString(LocalContext.current),
                    )
                }
            } else {
                fieldsData.forEach { data ->
                    HorizontalKeyValueView(
                        modifier = Modifier.padding(vertical = 8.dp),
                        label = data.label.asString(LocalContext.current),
                        value = data.value.asString(LocalContext.current),
                        important = data.isImportant,
                        accessibilityFootnote = data.accessibilityFootnote?.asString(LocalContext.current),
                    )
                }
            }
            // Extra content goes below the last field, inside the padded column, so it shares the
            // card's insets.
            additionalContent?.invoke()
        }
    }
}

@Composable
private fun VerticalKeyValueView(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
) {
    // `mergeDescendants` with an empty block adds no properties of its own. It makes the label and
    // value Texts focusable and read as a single node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = label,
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodySmall,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = value,
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.bodyImportant,
        )
    }
}

@Composable
private fun HorizontalKeyValueView(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    important: Boolean = false,
    accessibilityFootnote: String?,
) {
    // `clearAndSetSemantics` discards the child Texts' semantics, so only the built description
    // below is announced.
    Row(
        // Screen readers get label, optional footnote and value as one description
        modifier = modifier.clearAndSetSemantics {
            // A null footnote still leaves both separating spaces. For example, label "Fee" with
            // value "2.00 USD" becomes "Fee  2.00 USD" with a double space, while a footnote
            // "incl. tax" gives "Fee incl. tax 2.00 USD".
            contentDescription = "$label ${accessibilityFootnote ?: ""} $value"
        },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The label has no weight, so it is measured first at the width it needs. A long label
        // therefore narrows the space left for the value.
        Text(
            modifier = Modifier,
            text = label,
            color = if (important) RrTheme.colors.colorTextPrimary else RrTheme.colors.colorTextSecondary,
            fontWeight = if (important) FontWeight.Bold else FontWeight.W400,
            textAlign = TextAlign.Start,
            style = RrTheme.typography.body,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // As the only weighted child, with the default fill, the value takes all width left after
        // the label and the 8.dp spacer, whatever the .55f fraction is. End alignment keeps
        // wrapped value lines flush right.
        Text(
            modifier = Modifier.weight(weight = .55f),
            text = value,
            color = RrTheme.colors.colorTextPrimary,
            fontWeight = if (important) FontWeight.Bold else FontWeight.W400,
            textAlign = TextAlign.End,
            style = RrTheme.typography.body,
        )
    }
}

@Preview
@Composable
fun RrTransferFieldsInformationCardPreview() {
    // The first label comes from a string resource and the second from a literal default, so the
    // preview exercises both `UiString` sources in the stacked layout.
    val fields = listOf(
        Field(
            id = "1",
            label = UiString(R.string.rrm_method),
            value = UiString(defaultValue = "Method 1"),
        ),
        Field(
            id = "2",
            label = UiString(defaultValue = "Label 2"),
            value = UiString(defaultValue = "Method 1"),
        ),
    )
    RrTransferFieldsInformationCard(
        modifier = Modifier,
        title = "Information card",
        vertical = true,
        fieldsData = fields,
        onEdit = {},
    )
}

@Preview
@Composable
fun RrTransferFieldsHorizontalInformationCardPreview() {
    // The sample values cover wrapping text over several lines, a single unbroken long word, and
    // an important row rendered bold in the side-by-side layout.
    val fields = listOf(
        Field(
            id = "1",
            label = UiString(R.string.rrm_method),
            value = UiString(defaultValue = "Value with a lot of characters and probably need to add two lines or three or four"),
        ),
        Field(
            id = "2",
            label = UiString(defaultValue = "Label 2"),
            value = UiString(defaultValue = "Value withalotofcharactersinasinglewordreallylongwordandalso a smallword"),
        ),
        Field(
            id = "3",
            label = UiString(defaultValue = "Exchange rate"),
            value = UiString(defaultValue = "$1 USD = S/ 3.49 PEN"),
            isImportant = true,
        ),
    )
    // A non-null `additionalContent` shows where trailing content appears relative to the field
    // rows.
    RrTransferFieldsInformationCard(
        modifier = Modifier,
        title = "Information card",
        vertical = false,
        fieldsData = fields,
        onEdit = {},
        additionalContent = { Text("fee") },
    )
}
