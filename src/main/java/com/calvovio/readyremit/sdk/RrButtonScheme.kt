package com.calvovio.readyremit.sdk

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Configurable styling for button elements.
 *
 * This data class defines the visual appearance of buttons,
 * including their text case, shadow effects, and corner radius.
 *
 * @property buttonTextCase The text transformation applied to button labels
 */
public data class RrButtonScheme(
    public val buttonTextCase: ButtonTextCase = ButtonTextCase.NONE,
    
    /**
     * Whether to apply a shadow effect to primary button text.
     *
     * Default value: false
     */
    public val buttonPrimaryTextShadow: Boolean = false,
    
    /**
     * The corner radius applied to button shapes.
     *
     * Default value: 4.dp
     */
    public val buttonRadius: Dp = 4.dp
)
