/*
 * Supplies a vertical arrangement for Compose layouts, remembered so the same instance is reused
 * across recompositions.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density

@Composable
fun lastItemFillMaxSizeVerticalLayout(): Arrangement.Vertical {
    return remember {
        object : Arrangement.Vertical {
            // Stacks items from the top and pins the last item to the bottom edge.
            override fun Density.arrange(
                totalSize: Int,
                sizes: IntArray,
                outPositions: IntArray
            ) {
                // Only items before the last advance this offset, so the last item's position
                // ignores the others.
                var currentPosition = 0
                sizes.forEachIndexed { index, placeable ->
                    if (index == sizes.lastIndex) {
                        // Example: totalSize 500 with sizes [100, 50, 80] gives positions 0, 100
                        // and 420; with a single item it sits at the bottom, and if content
                        // exceeds totalSize the last item overlaps earlier ones.
                        outPositions[index] = totalSize - placeable
                    } else {
                        outPositions[index] = currentPosition
                        currentPosition += placeable
                    }
                }
            }
        }
    }
}
