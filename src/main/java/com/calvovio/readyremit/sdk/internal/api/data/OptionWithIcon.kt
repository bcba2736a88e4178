/*
 * An option with an id, a name and a composable that draws its icon.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.Composable

open class OptionWithIcon(
    override val id: String = "",
    override val name: String = "",
    open val Icon: @Composable () -> Unit
) : DefaultOption()
