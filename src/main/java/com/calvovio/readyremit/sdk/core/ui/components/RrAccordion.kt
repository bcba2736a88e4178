/*
 * Draws a vertical list of collapsible sections. The items are collected by running a
 * scope-receiver builder against a remembered RrAccordionScopeImpl, and each registered item then
 * gets a clickable header, a rotating arrow, an animated body and a divider. Every recomposition
 * clears and refills the scope's item list before drawing, so the sections follow the latest
 * content lambda. Each item keeps its expansion state in a remember call inside a key block, which
 * ties that state to the item's key (or its title) and its position. When only one item is
 * registered, it starts expanded and clicks do nothing, so it stays open.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.scope.accordion.RrAccordionScope
import com.calvovio.readyremit.sdk.core.ui.scope.accordion.RrAccordionScopeImpl
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

@Composable
fun RrAccordion(
    modifier: Modifier = Modifier,
    content: RrAccordionScope.() -> Unit
) {
    // The same scope object survives recompositions, so its item list must be emptied on each pass
    // before the builder runs again. Without the clear, every recomposition would append the items
    // a second time.
    val impl = remember { RrAccordionScopeImpl() }
    impl.accordionItems.clear()
    // Runs the builder, whose item and items calls (as in the previews) register entries into
    // accordionItems for the loop below.
    impl.content()

    Column(modifier = modifier.padding(top = 16.dp)) {
        // The key combines item.key, falling back to item.title, with the index. The expansion
        // state therefore stays with an item across recompositions. Moving an item to a different
        // index gives it a fresh state.
        impl.accordionItems.forEachIndexed { index, item ->
            key(item.key ?: item.title, index) {
                // A lone item starts expanded
                val isExpanded = remember { mutableStateOf(impl.accordionItems.size == 1) }

                // An expanded item points the arrow up with 180 degrees and a collapsed one points
                // it down with 0. animateFloatAsState eases between the two values when isExpanded
                // flips.
                val rotationAngle = if (isExpanded.value) 180f else 0f
                val rotationState =
                    animateFloatAsState(rotationAngle, label = "arrow_rotation_$index")

                // The whole block, header and body together, is the click target. It is clipped to
                // the theme's small shape and shows no ripple.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RrTheme.shapes.small)
                        .clickableWithoutRipple {
                            // Toggling is allowed only when there are several items. This matches
                            // the single-item case, which starts expanded, so a lone section can
                            // never be collapsed.
                            if (impl.accordionItems.size > 1) {
                                isExpanded.value = !isExpanded.value
                            }
                        }
                ) {
                    // Header row with title and dropdown icon
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 0.dp, horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The title fills the left of the header row. SpaceBetween pushes the
                        // arrow to the far right.
                        Text(
                            text = item.title,
                            style = RrTheme.typography.bodyImportant,
                            color = RrTheme.colors.colorTextPrimary
                        )
                        // The arrow appears only for the same multi-item case in which a click
                        // does anything. A lone item therefore shows no affordance it cannot
                        // honour.
                        if (impl.accordionItems.size > 1) {
                            Icon(
                                imageVector = Icons.Default.ArrowDropDown,
                                contentDescription = null,
                                modifier = Modifier.rotate(rotationState.value),
                                tint = RrTheme.colors.colorPrimary
                            )
                        }
                    }

                    // Content with animation
                    AnimatedVisibility(
                        visible = isExpanded.value,
                        enter = expandVertically(
                            spring(
                                stiffness = Spring.StiffnessLow,
                                dampingRatio = Spring.DampingRatioNoBouncy,
                                visibilityThreshold = IntSize.VisibilityThreshold
                            )
                        ),
                        exit = shrinkVertically()
                    ) {
                        // The item's content is placed full width and top-start inside the expand
                        // and shrink animation. The animation only opens or closes its height.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            item.content()
                        }
                    }
                }
                // Dividers go between items only. For three items, dividers follow indexes 0 and
                // 1, and none follows index 2.
                if (index != impl.accordionItems.lastIndex) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(1.dp)
                            .background(RrTheme.colors.colorDivider)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun RrAccordionPreview() {
    // A preview-only model holding the id used as the key, the header title and the body text.
    data class DeliveryMethod(val id: String, val title: String, val description: String)

    val deliveryMethodList = listOf(
        DeliveryMethod(
            id = "PUSH_TO_CARD",
            title = "Deposit Via Debit Card",
            description = """

                    •${' '}Ensure you are prepared with the recipient's debit card details, including the cardholder name and card number. You may also be required to provide the CVV2 and expiration date.
                    •${' '}Recipient's card must be a Visa or Mastercard debit card.
                    •${' '}Funds are securely deposited into the linked bank account of the debit card.
                    
                """.trimIndent()
        ),

        DeliveryMethod(
            id = "CASH_PICKUP",
            title = "Cash pickup",
            description = """

                    •${' '}Your recipient's name must match their valid, government-issued ID in order to successfully collect their funds.
                    •${' '}Depending on the destination country you chose, you will either be guided through the process of selecting a specific location for your recipient to collect the funds, or your recipient will be able to collect cash from any of our partners.
                    •${' '}Advise your recipient to bring 1-2 government-issued IDs along with the reference number provided once your transfer is complete.
                    
                """.trimIndent()
        ),

        DeliveryMethod(
            id = "BANK_ACCOUNT",
            title = "Bank Account",
            description = """

                    •${' '}Ensure you are prepared with the recipient's bank account details.
                    •${' '}Funds are securely deposited into the recipient's bank account.
                    
                """.trimIndent()
        ),
    )

    // With three items registered through items, each supplies its id as the key and its title as
    // the header. All three start collapsed and can be toggled.
    RrAccordion {
        items(
            items = deliveryMethodList,
            key = { it.id },
            title = { it.title }
        ) {
            // The body lambda receives each DeliveryMethod and shows its description.
            Text(text = it.description)
        }
    }
}

@Preview
@Composable
private fun RrAccordionSingleItemsPreview() {
    // Two separate item calls register two sections. Because there is more than one item, both
    // start collapsed and both show the arrow.
    RrAccordion {
        item(
            key = "item1",
            title = "First Item"
        ) {
            Text("Content of first item")
        }
        item(
            key = "item2",
            title = "Second Item"
        ) {
            Text("Content of second item")
        }
    }
}
