/*
 * Holds four prebuilt composable lambdas for the transfer review screen: one top bar and three
 * small arrow icons used as button content. None of the blocks captures a value. Each is therefore
 * wrapped once by composableLambdaInstance, and the same instance is handed to callers on every
 * composition instead of being rebuilt. The casts turn the returned lambda objects into plain
 * Function2 or Function3 types that callers can pass as content slots.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R as UiR
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

/**
 * UNCHECKED_CAST covers the generic casts on each property below, and ObjectPropertyName covers
 * the backtick object name and the underscore property names.
 */
@Suppress("UNCHECKED_CAST", "ObjectPropertyName")
internal object `ComposableSingletons$TransferReviewScreenKt` {

    /**
     * Typed as a slot with no receiver, taking the Composer and the Int flags that Compose passes
     * to every composable lambda.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 188353079,
            tracked = false,
            block = @Composable {
                // Builds the top bar with a centered transfer details title and an empty actions
                // slot. The close button test tag lets UI tests find the navigation button.
                sdkTopBar(
                    onCloseClick = {},
                    navigationTestTag = CloseButtonTestTag,
                    actions = {},
                    titleContent = {
                        RrTopBarTitle(
                            title = RemittoResources.strings.transferDetails,
                            displayMode = RrTopBarTitleDisplayMode.Centered,
                        )
                    },
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * The scope argument is ignored. size(14.dp) followed by padding(end = 8.dp) leaves a 6 by 14
     * dp area for the painter. scale(-1f) then flips both axes, which turns the back arrow 180
     * degrees about its centre.
     */
    internal val lambda_2: Function3<RrButtonScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1726653781,
            tracked = false,
            block = @Composable { _: RrButtonScope ->
                Icon(
                    painter = painterResource(UiR.drawable.icon_arrow_back),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .padding(end = 8.dp)
                        .scale(-1f),
                    tint = RrPrimaryButtonDefaults.contentColor,
                )
            },
        ) as Function3<RrButtonScope, Composer, Int, Unit>

    /**
     * Uses the same 14.dp box with 8.dp end padding as lambda_2, but draws the forward arrow
     * unflipped.
     */
    internal val lambda_3: Function3<RrButtonScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 906898817,
            tracked = false,
            block = @Composable { _: RrButtonScope ->
                Icon(
                    painter = painterResource(UiR.drawable.icon_arrow_forward),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .padding(end = 8.dp),
                    tint = RrPrimaryButtonDefaults.contentColor,
                )
            },
        ) as Function3<RrButtonScope, Composer, Int, Unit>

    /**
     * Draws the same icon as lambda_3 but has its own key, so Compose tracks it as a separate
     * group.
     */
    internal val lambda_4: Function3<RrButtonScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1662702376,
            tracked = false,
            block = @Composable { _: RrButtonScope ->
                Icon(
                    painter = painterResource(UiR.drawable.icon_arrow_forward),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .padding(end = 8.dp),
                    tint = RrPrimaryButtonDefaults.contentColor,
                )
            },
        ) as Function3<RrButtonScope, Composer, Int, Unit>
}
