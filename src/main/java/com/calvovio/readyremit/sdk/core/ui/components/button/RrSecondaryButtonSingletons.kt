/*
 * Holds fixed RrSecondaryButton setups, each a no-argument composable that draws one button with a
 * no-op onClick and a content lambda defined alongside it. The content lambdas build the label
 * inside RrButtonScope with text and, in some cases, rightArrow. The button lambdas vary enabled,
 * elevation and size. Several buttons share one content lambda, so editing it changes every button
 * that points to it.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

// Singleton composable lambdas for RrSecondaryButton
object `ComposableSingletons$RrSecondaryButtonKt` {
    /**
     * Text-only label, used by lambda_2 alone.
     */
    internal val lambda_1: @Composable (RrButtonScope.() -> Unit) = { 
        text("Send Money")
    }
    internal val lambda_2: @Composable () -> Unit = { 
        RrSecondaryButton(
            onClick = {},
            content = lambda_1,
        )
    }
    internal val lambda_3: @Composable (RrButtonScope.() -> Unit) = { 
        text("Send Money")
        rightArrow()
    }
    /**
     * Turns the button off through enabled = false and leaves size and elevation unset.
     */
    internal val lambda_4: @Composable () -> Unit = { 
        RrSecondaryButton(
            onClick = {},
            enabled = false,
            content = lambda_3,
        )
    }
    internal val lambda_5: @Composable (RrButtonScope.() -> Unit) = { 
        text("Send Money")
        rightArrow()
    }
    /**
     * lambda_6 and lambda_7 share lambda_5 and differ only in Elevation.Active versus
     * Elevation.Disabled.
     */
    internal val lambda_6: @Composable () -> Unit = { 
        RrSecondaryButton(
            onClick = {},
            elevation = Elevation.Active,
            content = lambda_5,
        )
    }
    internal val lambda_7: @Composable () -> Unit = { 
        RrSecondaryButton(
            onClick = {},
            elevation = Elevation.Disabled,
            content = lambda_5,
        )
    }
    internal val lambda_8: @Composable (RrButtonScope.() -> Unit) = { 
        text("Learn More")
    }
    internal val lambda_9: @Composable () -> Unit = { 
        RrSecondaryButton(
            onClick = {},
            size = RrSecondaryButtonSize.SMALL,
            content = lambda_8,
        )
    }
    /**
     * Shared by lambda_11 and lambda_12, while lambda_14 instead uses lambda_13, which draws the
     * same label and arrow.
     */
    internal val lambda_10: @Composable (RrButtonScope.() -> Unit) = { 
        text("Learn More")
        rightArrow()
    }
    internal val lambda_11: @Composable () -> Unit = { 
        RrSecondaryButton(
            onClick = {},
            size = RrSecondaryButtonSize.SMALL,
            content = lambda_10,
        )
    }
    internal val lambda_12: @Composable () -> Unit = { 
        RrSecondaryButton(
            onClick = {},
            size = RrSecondaryButtonSize.SMALL,
            elevation = Elevation.Active,
            content = lambda_10,
        )
    }
    internal val lambda_13: @Composable (RrButtonScope.() -> Unit) = { 
        text("Learn More")
        rightArrow()
    }
    internal val lambda_14: @Composable () -> Unit = { 
        RrSecondaryButton(
            onClick = {},
            size = RrSecondaryButtonSize.SMALL,
            elevation = Elevation.Disabled,
            content = lambda_13,
        )
    }
}
