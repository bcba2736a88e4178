/*
 * Holds nineteen composable lambda instances for the ghost button. They are built once, when the
 * object is first accessed, and then reused, so callers get the same instance on every composition
 * instead of a fresh lambda. Nine take an RrButtonScope receiver and ten take no arguments, and
 * the body of each lives in a separate singleton object passed as block. The field numbers do not
 * match the block numbers: lambda_1 uses block $1, lambda_2 through lambda_9 use $12 through $19,
 * and lambda_10 through lambda_19 use $2 through $11.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

// Composable lambdas of the ghost button, each created once under a fixed group key.
internal object `ComposableSingletons$RrGhostButtonKt` {
    /**
     * With tracked set to false, the instance does not track recompose scopes, which fits a block
     * object that captures no changing state. The cast exposes it as a typed composable function
     * with an RrButtonScope receiver.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = 1725287555,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$1`,
    ) as @Composable RrButtonScope.() -> Unit

    /**
     * Same pattern, but with no receiver. The key is how Compose identifies this lambda's group,
     * so changing it makes the runtime treat the content as a different group.
     */
    internal val lambda_2 = composableLambdaInstance(
        key = 1127992071,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$12`,
    ) as @Composable () -> Unit

    /**
     * lambda_2 and lambda_3 both take no receiver, and they are the only adjacent pair of that
     * kind; from lambda_3 on, the two kinds alternate.
     */
    internal val lambda_3 = composableLambdaInstance(
        key = -1000272386,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$13`,
    ) as @Composable () -> Unit

    internal val lambda_4 = composableLambdaInstance(
        key = -226161628,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$14`,
    ) as @Composable RrButtonScope.() -> Unit

    internal val lambda_5 = composableLambdaInstance(
        key = -212449624,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$15`,
    ) as @Composable () -> Unit

    internal val lambda_6 = composableLambdaInstance(
        key = 325887066,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$16`,
    ) as @Composable RrButtonScope.() -> Unit

    internal val lambda_7 = composableLambdaInstance(
        key = -1010403754,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$17`,
    ) as @Composable () -> Unit

    internal val lambda_8 = composableLambdaInstance(
        key = 673113789,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$18`,
    ) as @Composable RrButtonScope.() -> Unit

    internal val lambda_9 = composableLambdaInstance(
        key = -1673873855,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$19`,
    ) as @Composable () -> Unit

    /**
     * From here the blocks restart at $2: lambda_10 maps to block $2, and each later field steps
     * up by one, ending with lambda_19 on $11.
     */
    internal val lambda_10 = composableLambdaInstance(
        key = -558512991,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$2`,
    ) as @Composable RrButtonScope.() -> Unit

    internal val lambda_11 = composableLambdaInstance(
        key = -790900699,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$3`,
    ) as @Composable () -> Unit

    internal val lambda_12 = composableLambdaInstance(
        key = -1373240813,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$4`,
    ) as @Composable RrButtonScope.() -> Unit

    internal val lambda_13 = composableLambdaInstance(
        key = -1115413745,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$5`,
    ) as @Composable () -> Unit

    internal val lambda_14 = composableLambdaInstance(
        key = -1016546687,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$6`,
    ) as @Composable RrButtonScope.() -> Unit

    internal val lambda_15 = composableLambdaInstance(
        key = -1613842171,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$7`,
    ) as @Composable () -> Unit

    internal val lambda_16 = composableLambdaInstance(
        key = -333888451,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$8`,
    ) as @Composable RrButtonScope.() -> Unit

    internal val lambda_17 = composableLambdaInstance(
        key = -931183935,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$9`,
    ) as @Composable () -> Unit

    internal val lambda_18 = composableLambdaInstance(
        key = -1543993318,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$10`,
    ) as @Composable RrButtonScope.() -> Unit

    internal val lambda_19 = composableLambdaInstance(
        key = -931945314,
        tracked = false,
        block = `ComposableSingletons$RrGhostButtonKt$11`,
    ) as @Composable () -> Unit
}
