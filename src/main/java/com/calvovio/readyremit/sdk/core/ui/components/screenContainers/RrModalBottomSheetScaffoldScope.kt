/*
 * Scope interface exposing paddingValues. @LayoutScopeMarker blocks implicit calls to enclosing
 * scopes of the same marker inside nested lambdas.
 */
package com.calvovio.readyremit.sdk.core.ui.components.screenContainers

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.PaddingValues

@LayoutScopeMarker
interface RrModalBottomSheetScaffoldScope {
    val paddingValues: PaddingValues
}
