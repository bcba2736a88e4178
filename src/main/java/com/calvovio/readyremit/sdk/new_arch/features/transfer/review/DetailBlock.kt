/*
 * Renders a review-screen detail card in Jetpack Compose with an optional title, a list of
 * label/value rows and an optional total-cost footer. DetailBlock drives the layout and sends each
 * DetailField through RenderField. RenderField shows a STANDARD field with TextDetailField and any
 * other type with ClickableField, whose underlined label runs the field's bottom sheet handler.
 * When a MoneyBo is given, TotalField adds a divider, the formatted amount and a CountryFlag. Test
 * ids are built from titles, labels and currency codes, so UI tests depend on those strings.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.utils.capitalize

import unnamed.testId

/**
 * Builds the card as a single Column. A null title skips the heading, and a null bo skips the
 * total footer. With withPadding false the content touches the card's edges.
 */
@Composable
internal fun DetailBlock(
    modifier: Modifier = Modifier,
    title: String? = null,
    fields: List<DetailField>,
    bo: MoneyBo? = null,
    totalDescription: String? = null,
    withPadding: Boolean = true,
    dimmed: Boolean = false,
) {
    // Background comes before padding, so the colour fills the padded area too. Alpha comes last
    // and fades the whole card to half opacity when dimmed. With a null title the test id is just
    // "detailBlock".
    Column(
        modifier = modifier
            .testId("detailBlock${title?.capitalize()?.trim() ?: ""}")
            .background(RrTheme.colors.colorForeground)
            .padding(if (withPadding) 16.dp else 0.dp)
            .fillMaxWidth()
            .alpha(if (dimmed) 0.5f else 1.0f),
    ) {
        // This tag capitalizes the title but, unlike the column's id, does not trim it.
        title?.let {
            Text(
                text = title,
                modifier = Modifier.testId("detailBlockTextViewTitle${title.capitalize()}"),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleSection,
            )
        }

        // Fields render in list order. A STANDARD field with an empty value produces nothing, so
        // it adds no row or spacing.
        fields.forEach {
            RenderField(field = it)
        }

        // The footer appears only with a MoneyBo, and a null totalDescription reaches TotalField
        // as an empty string.
        bo?.let {
            TotalField(
                modifier = Modifier.testId("detailBlockTotalField"),
                bo = bo,
                description = totalDescription.orEmpty(),
            )
        }
    }
}

/**
 * Draws a divider, then a row that splits the width evenly between the total label and the amount
 * with its flag.
 */
@Composable
private fun TotalField(
    modifier: Modifier = Modifier,
    bo: MoneyBo,
    description: String,
) {
    Column(modifier = modifier) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 16.dp),
            color = RrTheme.colors.colorDivider,
        )

        // Top alignment keeps the label level with the top of the amount group if the two differ
        // in height.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.rrm_total_cost),
                modifier = Modifier.weight(1f),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.bodyImportant,
            )

            // Arrangement.End pushes the amount and flag to the right edge of their half. The 8dp
            // start padding keeps a gap from the label.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // A single line keeps a long amount from wrapping under the flag.
                Text(
                    text = bo.getDisplayValue(),
                    color = RrTheme.colors.colorTextPrimary,
                    maxLines = 1,
                    style = RrTheme.typography.bodyImportant,
                )

                // Size is applied before padding, so the 12dp start padding eats into the 32dp box
                // and leaves 20dp by 23dp for the flag. The tag uses the ISO code, for example
                // "USD_country_flag".
                CountryFlag(
                    Modifier
                        .size(width = 32.dp, height = 23.dp)
                        .padding(start = 12.dp)
                        .testId("${bo.currency.iso3Code}_country_flag"),
                    description,
                )
            }
        }
    }
}

/**
 * Shows the footer alone, with a fake analytics provider supplied through the composition local.
 */
@Composable
@Preview
private fun PreviewTotalField() {
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        TotalField(
            bo = MoneyBo(10000, CurrencyBo(name = "US Dollar", iso3Code = "USD", symbol = "$", decimalPlaces = 2)),
            description = "Transfer to Chile",
        )
    }
}

/**
 * Only STANDARD fields get the plain text row. Every other type, FEE and EXCHANGE_RATE included,
 * becomes a ClickableField, even when its value is empty.
 */
@Composable
private fun RenderField(modifier: Modifier = Modifier, field: DetailField) {
    when (field.fieldType) {
        DetailField.FieldType.STANDARD ->
            if (field.value.isNotEmpty()) {
                TextDetailField(
                    modifier = modifier,
                    label = field.label,
                    value = field.value,
                    testTag = "detailBlockTextField${field.label.capitalize()}",
                )
            }
        else -> ClickableField(modifier = modifier, field = field)
    }
}

/**
 * A fixed-height 22dp row with a tappable label on the left and an icon and value on the right,
 * each taking half the width.
 */
@Composable
private fun ClickableField(modifier: Modifier = Modifier, field: DetailField) {
    Row(
        modifier = modifier
            .padding(top = 12.dp, bottom = 4.dp)
            .height(22.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the label is tappable. It carries a Button role for accessibility and has no
        // ripple.
        Text(
            text = field.label,
            modifier = Modifier
                .weight(1f)
                .semantics { role = Role.Button }
                .clickableWithoutRipple {
                    // If bottomSheetHandler or its show action is null, the tap does nothing,
                    // which is how the previews render.
                    field.bottomSheetHandler?.show?.invoke()
                }
                .testId("clickableField${field.label.capitalize()}"),
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.bodyImportant,
            textDecoration = TextDecoration.Underline,
        )

        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // RoundedCornerShape(100) means 100 percent corners, giving the icon a round or
            // pill-shaped backdrop.
            Box(
                modifier = Modifier.background(
                    color = RrTheme.colors.colorBackground,
                    shape = RoundedCornerShape(100),
                ),
            ) {
                // EXCHANGE_RATE gets the multiplication icon and every other clickable type gets
                // the addition icon. The null description leaves the icon out of accessibility.
                Icon(
                    imageVector = ImageVector.vectorResource(
                        if (field.fieldType == DetailField.FieldType.EXCHANGE_RATE) {
                            R.drawable.ic_multiplication
                        } else {
                            R.drawable.ic_addition
                        },
                    ),
                    contentDescription = null,
                    tint = RrTheme.colors.colorTextSecondary,
                    modifier = Modifier.padding(4.5.dp),
                )
            }

            Text(
                text = field.value,
                modifier = Modifier.padding(start = 12.dp),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.body,
            )
        }
    }
}

/**
 * Shows both clickable variants with null handlers, so tapping the labels does nothing.
 */
@Composable
@Preview
private fun PreviewExchangeRateAndFeeFields() {
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        ClickableField(
            field = DetailField(
                label = stringResource(R.string.rrm_fee_label),
                value = "2.99",
                fieldType = DetailField.FieldType.FEE,
                bottomSheetHandler = null
            ),
        )

        ClickableField(
            field = DetailField(
                label = stringResource(R.string.rrm_exchange_rate_label),
                value = "1 USD = 1.01 MXN",
                fieldType = DetailField.FieldType.EXCHANGE_RATE,
                bottomSheetHandler = null
            ),
        )
    }
}

/**
 * The label and value share the row width in a 0.8 to 1 ratio after a 24dp spacer. With 324dp left
 * over, for example, the label gets 144dp and the value 180dp. Merged semantics let accessibility
 * read the label and value as one node.
 */
@Composable
fun TextDetailField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    testTag: String = "",
) {
    Row(
        modifier = modifier
            .padding(top = 12.dp, bottom = 4.dp)
            .testId(testTag)
            .semantics(mergeDescendants = true) {},
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.8f),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.body,
        )
        Spacer(modifier = Modifier.width(24.dp))
        // Right alignment keeps short values flush with the card edge, while long values wrap
        // inside their weighted share.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = RrTheme.colors.colorTextPrimary,
            textAlign = TextAlign.Right,
            style = RrTheme.typography.body,
        )
    }
}

/**
 * Shows a card with one STANDARD field and no title or total.
 */
@Composable
@Preview
private fun PreviewDetailBlock() {
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        DetailBlock(
            fields = listOf(
                DetailField(
                    label = "Legal name",
                    value = "Mateo Garcia",
                    fieldType = DetailField.FieldType.STANDARD,
                ),
            ),
        )
    }
}

@Composable
@Preview
private fun PreviewTextDetailField() {
    // The second row uses long strings to show how both weighted texts wrap instead of
    // overlapping.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        TextDetailField(
            label = "Legal name",
            value = "Mateo Garcia",
        )
        TextDetailField(
            label = "Nombre de titular de la tarjeta texto largo muy largoi",
            value = "Pharringalbertastien Albertastienpherrin gcolad",
        )
    }
}

/**
 * Passes the currency's name as the total description, so the flag gets that text.
 */
@Composable
@Preview
private fun PreviewDetailBlockWithExchangeAndTotal() {
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        val bo = MoneyBo(10025, CurrencyBo(name = "Mexican Peso", iso3Code = "MXN", symbol = "$", decimalPlaces = 2))

        DetailBlock(
            fields = listOf(
                DetailField(
                    label = "Exchange rate",
                    value = "1 USD = 1.01 MXN",
                    fieldType = DetailField.FieldType.EXCHANGE_RATE,
                    bottomSheetHandler = null
                ),
            ),
            bo = bo,
            totalDescription = bo.currency.name,
        )
    }
}
