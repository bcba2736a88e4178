/*
 * Replaces the value held in the start-transfer sheet-type state with the requested sheet.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.MutableState

/**
 * Switches the start-transfer sheet's content; callers hide or show the sheet around it.
 */
internal fun setSheetType(sheetType: MutableState<StartTransferSheet>, sheet: StartTransferSheet) {
    sheetType.value = sheet
}
