/*
 * Holds a no-op content lambda for a column.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Being empty, it adds nothing to any column it runs in.
 */
internal val receiptViewLambda1: (@Composable ColumnScope.() -> Unit) = {}
