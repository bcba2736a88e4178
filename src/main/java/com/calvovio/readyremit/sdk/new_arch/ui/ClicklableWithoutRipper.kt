/*
 * Attaches a clickable behaviour to the receiver modifier, passing through the caller's
 * interaction source, indication and accessibility role, and forwarding each click to onClick.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The default interaction source is remembered at the call site, so press state survives
 * recomposition.
 */
@Composable
fun Modifier.clickableWithoutRipple(
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication = ripple(),
    role: Role = Role.Button,
    onClick: () -> Unit
) = then(
    Modifier.clickable(
        interactionSource = source,
        indication = indication,
        role = role,
        onClick = { onClick() }
    )
)
