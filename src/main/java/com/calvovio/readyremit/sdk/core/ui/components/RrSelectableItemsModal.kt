/*
 * Shows a scrollable single-choice sheet with a title, a description, a list of option rows and a
 * Continue button. The sheet keeps no selection state of its own. It draws each row from the
 * option's isSelected flag and reports taps through onOptionSelected. The caller must then supply
 * a list with updated flags before the rows change. Continue is enabled only while some option is
 * flagged and hands the first flagged option to onContinue, and back presses and the landscape
 * close icon both call onClose.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.model.BottomSheetSelectableOption
import com.calvovio.readyremit.sdk.core.ui.model.UpdateCard
import com.calvovio.readyremit.sdk.core.ui.model.UpdateCurrency
import com.calvovio.readyremit.sdk.core.ui.model.UpdateMethod
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding
import unnamed.testId

/**
 * A modal for displaying selectable items.
 *
 * @param modifier The modifier to be applied to the modal.
 * @param title The title of the modal.
 * @param description The description of the modal.
 * @param selectableOptions The options to be displayed in the modal.
 * @param onOptionSelected The callback to be invoked when an option is selected.
 * @param onContinue The callback to be invoked when the continue button is clicked.
 * @param continueButtonTestId The test id of the continue button.
 * @param onClose The callback to be invoked when the modal is closed.
 */
@Composable
fun RrSelectableItemsModal(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    selectableOptions: List<BottomSheetSelectableOption>,
    onOptionSelected: (BottomSheetSelectableOption) -> Unit,
    onContinue: (BottomSheetSelectableOption) -> Unit,
    continueButtonTestId: String,
    onClose: () -> Unit,
) {
    // While this composable is in composition, the system back press is intercepted and routed to
    // onClose instead of the default back behaviour.
    BackHandler { onClose() }

    // The background is applied before sheetBottomSafeAreaPadding, so the colour fills the whole
    // area that modifier receives, including any space it adds.
    BoxWithConstraints(
        modifier =
            modifier
                .fillMaxWidth()
                .background(RrTheme.colors.colorForeground)
                .sheetBottomSafeAreaPadding(),
    ) {
        // minHeight comes from the BoxWithConstraints scope, the minimum height the parent
        // requires. The column fills at least that height, and verticalScroll lets a long option
        // list scroll rather than be clipped.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = minHeight)
                    .verticalScroll(rememberScrollState()),
        ) {
            // The same onClose is passed down, so the close icon and the back press end in one
            // callback.
            RrSelectableItemModalHeader(title = title, onClose = onClose)

            RrSelectableItemsModalDescription(
                modifier = Modifier.padding(horizontal = 16.dp),
                description = description,
            )

            // The option rows are drawn straight from selectableOptions on every recomposition, so
            // a selection shows only after the caller supplies options with changed isSelected
            // flags.
            RrSelectableItemsModalOptions(
                modifier =
                    Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp),
                list = selectableOptions,
                onOptionSelected = onOptionSelected,
            )

            // This is recomputed on each recomposition and used only for the enabled flag. If
            // several options are flagged, the first one in list order is used; if none are, the
            // value is null and Continue is disabled.
            val selectedOption = selectableOptions.find { it.isSelected }

            // If no option is flagged when the click arrives, let never runs and onContinue is not
            // called.
            RrPrimaryButton(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .testId(continueButtonTestId)
                        .padding(vertical = 16.dp),
                enabled = selectedOption != null,
                // The selection is looked up again at click time
                onClick = { selectableOptions.find { it.isSelected }?.let(onContinue) },
            ) {
                text("Continue")
            }
        }
    }
}

/**
 * The header is a title plus, in landscape only, a close icon. In portrait this sheet reaches
 * onClose only through the BackHandler.
 */
@Composable
private fun RrSelectableItemModalHeader(
    modifier: Modifier = Modifier,
    title: String,
    onClose: () -> Unit,
) {
    // Orientation is read from LocalConfiguration, so a rotation recomposes the header and shows
    // or hides the icon.
    val isLandScape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Box(modifier = modifier.fillMaxWidth()) {
        // The title fills the whole Box width. The icon below is placed on top of it at CenterEnd
        // in the same Box, not laid out beside it.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = RrTheme.paddings.large,
                        top = RrTheme.paddings.large,
                        bottom = RrTheme.paddings.medium,
                        end = RrTheme.paddings.medium,
                    )
                    .align(Alignment.Center),
            text = title,
            style = RrTheme.typography.titleSection,
            color = RrTheme.colors.colorTextPrimary,
        )

        if (isLandScape) {
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = onClose,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = "Close",
                    tint = RrTheme.colors.colorIndicatorSecondary,
                )
            }
        }
    }
}

@Composable
private fun RrSelectableItemsModalDescription(
    modifier: Modifier = Modifier,
    description: String,
) {
    // The 8dp top padding is added after the caller's modifier, so it stacks with the horizontal
    // padding the caller passes.
    Text(
        modifier = modifier.padding(top = 8.dp),
        text = description,
        style = RrTheme.typography.bodySmall,
        color = RrTheme.colors.colorTextSecondary,
    )
}

@Composable
private fun RrSelectableItemsModalOptions(
    modifier: Modifier = Modifier,
    list: List<BottomSheetSelectableOption>,
    onOptionSelected: (BottomSheetSelectableOption) -> Unit,
) {
    // Rows are spaced 12dp apart. Each row's click forwards that row's own option object, not an
    // index.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        list.forEach { item ->
            RrSelectableItem(
                modifier = Modifier.fillMaxWidth().testId(item.testId),
                selected = item.isSelected,
                title = item.titleLocalizable(),
                desc = item.descriptionLocalizable(),
                onClick = { onOptionSelected(item) },
            )
        }
    }
}

/**
 * This preview shows the caller-side state the modal expects: it keeps the list in state and
 * replaces it whenever an option is tapped.
 */
@Preview
@Composable
fun RrSelectableItemsModalPreview() {
    // Referential equality is needed here. The handler below mutates the same option objects in
    // place, and map only builds a new list around them. With the default structural policy, the
    // new list would compare equal to the old one, the state would not change, and nothing would
    // recompose.
    var options by remember {
        mutableStateOf(
            listOf(
                UpdateCurrency(
                    isSelected = true,
                    currency =
                        CurrencyBo(
                            name = "Dollar",
                            iso3Code = "USD",
                            symbol = "$",
                            decimalPlaces = 2,
                        ),
                ),
                UpdateMethod(
                    isSelected = false,
                    country =
                        CountryBo(
                            name = "United States",
                            iso2Code = "US",
                            iso3Code = "USA",
                        ),
                ),
                UpdateCard(
                    isSelected = false,
                    country =
                        CountryBo(
                            name = "United States",
                            iso2Code = "US",
                            iso3Code = "USA",
                        ),
                    currency =
                        CurrencyBo(
                            name = "Dollar",
                            iso3Code = "USD",
                            symbol = "$",
                            decimalPlaces = 2,
                        ),
                ),
            ),
            referentialEqualityPolicy(),
        )
    }

    // In the preview, onContinue and onClose do nothing, so only selection can be tried.
    RrSelectableItemsModal(
        modifier = Modifier,
        title = "Select an option",
        description = "Choose one of the following options:",
        selectableOptions = options,
        onOptionSelected = { selectedOption ->
            options =
                options.map {
                    // Each flag is set by comparing titles, not identity. Tapping the UpdateMethod
                    // row sets its flag true and clears the others, unless another option has an
                    // equal title, in which case both end up selected.
                    it.isSelected = it.title == selectedOption.title
                    // The same mutated instance is returned, so the new list holds the old
                    // objects; this is why the referential policy above is required.
                    it
                }
        },
        onContinue = {},
        onClose = {},
        continueButtonTestId = "continue_button",
    )
}
