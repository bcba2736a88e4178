/*
 * Builds the recipient list screen in Compose: a search field, letter-grouped recipient rows with
 * destination flags, and an optional add-recipient button. Recipients pass through
 * getRecipientAndSections, which sorts them by first name and inserts a header entry before each
 * new initial. recipientsListItems emits one lazy item per entry, and RecipientSectionRow draws
 * each entry as either a header or a recipient row. rememberRecipientsSearchBehavior reads a
 * LazyListState to produce an animated top padding and a pinned-search flag, and these match the
 * parameters of recipientsSearchListItem and RecipientsPinnedSearchOverlay.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientAndSection.SectionType
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

import unnamed.testId

/**
 * Adds a single lazy item that holds the search field inside the list, so it scrolls away with the
 * recipients; searchTopPadding sets only its top inset.
 */
internal fun LazyListScope.recipientsSearchListItem(
    hasRecipients: Boolean,
    searchTopPadding: Dp,
    searchValue: String,
    onSearch: (String) -> Unit,
    noRecipientsFoundWithSearch: Boolean,
) {
    // With no recipients, no search item is added and nothing from this call reaches the list.
    if (!hasRecipients) return

    item {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(RrTheme.colors.colorForeground)
                .padding(
                    start = 16.dp,
                    top = searchTopPadding,
                    end = 16.dp,
                    bottom = 24.dp,
                ),
        ) {
            RecipientsSearch(
                value = searchValue,
                onValueChange = onSearch,
                showNoResults = noRecipientsFoundWithSearch,
            )
        }
    }
}

/**
 * Turns the list's scroll position into two values: a top padding that shrinks once the list
 * leaves its very top, and a flag for when a pinned search bar should cover the list.
 */
@Composable
internal fun rememberRecipientsSearchBehavior(
    listState: LazyListState,
    enabled: Boolean,
    basePadding: Dp,
): RecipientsSearchBehavior {
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // pixel; keying remember on listState rebuilds it when a different list state is passed.
    val scrolled = remember(listState) {
        derivedStateOf {
            // True as soon as the top item is scrolled by even one pixel, or any later item is
            // first.
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    // For example, with a basePadding of 24.dp and a 1px scroll, the padding animates from 24.dp
    // down to 8.dp; returning to the exact top animates it back to 24.dp.
    val animatedPadding by animateDpAsState(
        targetValue = if (scrolled.value) 8.dp else basePadding,
        label = "recipientsSearchTopPadding",
    )

    // Keyed on enabled as well, so toggling it builds a new derived state instead of keeping the
    // old captured value.
    val showPinnedSearch = remember(enabled, listState) {
        derivedStateOf {
            // Worked cases: index 1 at offset 0 gives false; index 1 at offset 5 gives true; index
            // 2 gives true; enabled false always gives false.
            enabled && (
                listState.firstVisibleItemIndex > 1 ||
                    (listState.firstVisibleItemIndex == 1 && listState.firstVisibleItemScrollOffset > 0)
                )
        }
    }

    // Reading showPinnedSearch.value here subscribes the calling composable to that derived state,
    // so it recomposes when the flag changes.
    return RecipientsSearchBehavior(
        animatedPadding,
        showPinnedSearch.value,
    )
}

/**
 * Draws the same search field as the in-list item, but as a standalone overlay controlled by
 * showSearch.
 */
@Composable
internal fun RecipientsPinnedSearchOverlay(
    showSearch: Boolean,
    searchValue: String,
    onSearch: (String) -> Unit,
    noRecipientsFoundWithSearch: Boolean,
    modifier: Modifier = Modifier,
) {
    // When hidden, it composes nothing, so the caller's modifier is not applied to any node.
    if (!showSearch) return

    // The fixed 8.dp top padding equals the scrolled padding of the in-list search item, so both
    // versions line up when the overlay appears.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(RrTheme.colors.colorForeground)
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
    ) {
        RecipientsSearch(
            value = searchValue,
            onValueChange = onSearch,
            showNoResults = noRecipientsFoundWithSearch,
        )
    }
}

@Composable
fun RecipientsList(
    modifier: Modifier = Modifier,
    recipients: List<RecipientBo>,
    onClick: (RecipientBo) -> Unit,
    showButton: Boolean = false,
    onAddNewRecipient: () -> Unit = {},
) {
    // Navigation bar insets become content padding, so the last row and the button can scroll
    // clear of the system bar instead of sitting under it.
    val paddingValues = WindowInsets.navigationBars.asPaddingValues()
    LazyColumn(
        modifier = modifier,
        contentPadding = paddingValues,
    ) {
        recipientsListItems(
            recipients = recipients,
            onClick = onClick,
            showButton = showButton,
            onAddNewRecipient = onAddNewRecipient,
        )
    }
}

/**
 * Adds the sectioned recipient rows and, when enabled, the add-recipient button; itemModifier is
 * applied to every row and to the button.
 */
internal fun LazyListScope.recipientsListItems(
    recipients: List<RecipientBo>,
    onClick: (RecipientBo) -> Unit,
    showButton: Boolean = false,
    onAddNewRecipient: () -> Unit = {},
    itemModifier: Modifier = Modifier,
) {
    // The header grouping is recalculated each time this scope builder runs.
    val sections = getRecipientAndSections(recipients)
    // No item keys are given, so rows are identified by position in the sectioned list.
    items(sections) { section ->
        RecipientSectionRow(
            section = section,
            onClick = onClick,
            modifier = itemModifier,
        )
    }
    // The button is always placed after every section, as the final item.
    if (showButton) {
        item {
            AddRecipientsButton(
                modifier = itemModifier.padding(
                    top = 24.dp,
                    bottom = 32.dp,
                ),
                onAddNewRecipient = onAddNewRecipient,
                fillParent = false,
                text = stringResource(R.string.rrm_add_new_recipient),
            )
        }
    }
}

@Composable
private fun RecipientSectionRow(
    section: RecipientAndSection,
    onClick: (RecipientBo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The !! casts depend on getRecipientAndSections, which sets headerLabel only for HEADER
    // entries and recipient only for ITEM entries; an entry that breaks this pairing throws here.
    when (section.sectionType) {
        SectionType.HEADER -> RecipientSection(
            section = section.headerLabel!!,
            modifier = modifier,
        )

        SectionType.ITEM -> RecipientItem(
            bo = section.recipient!!,
            onClick = onClick,
            modifier = modifier,
        )
    }
}

@Composable
@Suppress("MagicNumber")
private fun RecipientItem(
    bo: RecipientBo,
    onClick: (RecipientBo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row is one clickable, merged semantics node announced as a button with the
    // recipient's full legal name.
    Row(
        modifier = modifier
            .testId("recipientItem")
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Because the row supplies the name, the visible name Text below is hidden from
                // accessibility so it is not read twice.
                contentDescription = bo.fullLegalName
                role = Role.Button
            }
            .clickableWithoutRipple {
                onClick(bo)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 3 to 0.2 weight split gives the name and flags about 94% of the row width and the
        // arrow about 6%.
        Row(
            modifier = Modifier.weight(3f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .semantics {
                        hideFromAccessibility()
                    },
                text = bo.fullLegalName,
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Up to three distinct country flags; the fourth distinct country shows a marker icon instead.
            val countryCodes = mutableListOf<String>()
            // Trace with accounts jpn, mex, jpn, usa, can, bra: the flags are jpn, mex and usa;
            // the second jpn is skipped as a duplicate; can is the fourth code and draws the
            // marker; bra is ignored because four codes are already recorded.
            bo.recipientAccounts.forEach {
                if (countryCodes.contains(it.dstCountryIso3Code.name)) return@forEach
                // Once four codes are stored, every later account is skipped, so the marker is
                // drawn at most once per row.
                if (countryCodes.size == 4) return@forEach
                countryCodes.add(it.dstCountryIso3Code.name)
                if (countryCodes.size == 4) {
                    Icon(
                        modifier = Modifier
                            .testId("more_flags")
                            .width(19.dp)
                            .semantics {
                                hideFromAccessibility()
                            },
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_bank_account),
                        contentDescription = "More Account Flags",
                        tint = RrTheme.colors.colorTextSecondary,
                    )
                } else {
                    CountryFlag(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .testId("${it.dstCountryIso3Code}_country_flag")
                            .width(21.dp)
                            .height(16.dp)
                            .semantics {
                                hideFromAccessibility()
                            }
                            .focusProperties {
                                // Flags cannot take focus, so keyboard and accessibility focus
                                // stays on the row.
                                canFocus = false
                            },
                        countryCode = it.dstCountryIso3Code.name,
                    )
                }
            }
        }
        Row(
            modifier = Modifier.weight(.2f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The arrow sits at the top of its small weighted cell, and its content description is
            // kept even though the row merges its descendants.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
                contentDescription = "Recipient List",
                tint = RrTheme.colors.colorPrimary,
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun PreviewRecipientItem(
) {
    // Each preview recipient has four distinct countries, so both rows show three flags and the
    // marker, one with a long name that ellipsizes and one with a short name.
    val longNameBo = Recipient.mock(
        firstName = "Supercalifragilicious",
        lastName = "Supercalifragilicious",
        accounts = listOf(
            RecipientAccount(
                dstCountryIso3Code = "jpn",
            ),
            RecipientAccount(
                dstCountryIso3Code = "mex",
            ),
            RecipientAccount(
                dstCountryIso3Code = "usa",
            ),
            RecipientAccount(
                dstCountryIso3Code = "can",
            ),
        ),
    ).toBo()

    val shortNameBo = Recipient.mock(
        firstName = "John",
        lastName = "Smith",
        accounts = listOf(
            RecipientAccount(
                dstCountryIso3Code = "jpn",
            ),
            RecipientAccount(
                dstCountryIso3Code = "mex",
            ),
            RecipientAccount(
                dstCountryIso3Code = "usa",
            ),
            RecipientAccount(
                dstCountryIso3Code = "can",
            ),
        ),
    ).toBo()
    Column(modifier = Modifier.fillMaxWidth()) {
        RecipientItem(bo = longNameBo, onClick = {})
        RecipientItem(bo = shortNameBo, onClick = {})
    }
}

/**
 * Draws one section header: the letter, then a full-width divider.
 */
@Composable
private fun RecipientSection(
    section: Char,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics {
                hideFromAccessibility()
            },
            text = section.toString(),
            style = RrTheme.typography.bodySmall,
            color = RrTheme.colors.colorTextSecondary,
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            color = RrTheme.colors.colorDivider,
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun PreviewRecipientSection(
) {
    // Takes the first char of "A", so the preview shows the header 'A'.
    RecipientSection(section = "A".toCharArray()[0])
}

/**
 * Flattens recipients into a display list where each header entry comes right before the first
 * recipient with that initial.
 */
private fun getRecipientAndSections(recipients: List<RecipientBo>): List<RecipientAndSection> {
    val recipientAndSections = mutableListOf<RecipientAndSection>()
    // Empty input gives an empty list, with no headers.
    if (recipients.isEmpty()) return recipientAndSections.toList()
    val sections = mutableListOf<Char>()
    // The sort ignores case and is stable, so names that match after lowercasing, such as "Ellen"
    // and "ellen", stay in their input order.
    val orderedRecipients = recipients.sortedBy { recipient ->
        recipient.firstName.lowercase()
    }
    orderedRecipients.forEach { recipient ->
        val letter = recipient.firstName[0].uppercaseChar()
        // Because the list is sorted, each letter first appears at the start of its group, so each
        // header is added once, before that group. For example, Althea, Ellen, ellen and Uncle
        // give A, Althea, E, Ellen, ellen, U, Uncle.
        if (!sections.contains(letter)) {
            sections.add(letter)
            recipientAndSections.add(
                RecipientAndSection(
                    headerLabel = letter,
                    sectionType = SectionType.HEADER,
                ),
            )
        }
        recipientAndSections.add(
            RecipientAndSection(
                recipient = recipient,
                sectionType = SectionType.ITEM,
            ),
        )
    }
    // The mutable list is returned through the read-only List type.
    return recipientAndSections
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun PreviewRecipientList(
) {
    // Includes "Ellen" and "ellen" to show that both land under one E header, and a three-country
    // recipient to show three flags with no marker.
    val recipients = listOf(
        Recipient.mock(
            firstName = "Althea",
            lastName = "Alexandria",
            accounts = listOf(
                RecipientAccount(
                    dstCountryIso3Code = "bra",
                ),
                RecipientAccount(
                    dstCountryIso3Code = "mex",
                ),
                RecipientAccount(
                    dstCountryIso3Code = "can",
                ),
            ),
        ).copy(
            fields = listOf(
                OutputField.Text(
                    id = "SECOND_LAST_NAME",
                    name = "Second Last Name",
                    type = "SecondLastName",
                ),
            ),
        ),
        Recipient.mock(
            firstName = "Ellen",
            lastName = "Kimura",
            accounts = listOf(
                RecipientAccount(
                    dstCountryIso3Code = "jpn",
                ),
            ),
        ),
        Recipient.mock(
            firstName = "ellen",
            lastName = "Kimura",
            accounts = listOf(
                RecipientAccount(
                    dstCountryIso3Code = "jpn",
                ),
            ),
        ),
        Recipient.mock(
            firstName = "Uncle",
            lastName = "Mateo",
            accounts = listOf(
                RecipientAccount(
                    dstCountryIso3Code = "mex",
                ),
            ),
        ),
    )
    RecipientsList(
        recipients = recipients.map {
            // The raw mock recipients are converted with toBo, because RecipientsList takes only
            // RecipientBo.
            it.toBo()
        },
        onClick = {},
    )
}
