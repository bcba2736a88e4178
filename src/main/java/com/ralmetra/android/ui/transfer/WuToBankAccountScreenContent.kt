/*
 * Lays out a white, full-size lazy column with 16 dp horizontal and 36 dp vertical padding,
 * holding four fixed items. The background comes before the padding in the modifier chain, so the
 * white also fills the padded area.
 */
package com.ralmetra.android.ui.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The "send money to bank account" overview: the explanation banner, the label and the OnDemand
 * and Western Union rows, all held as singletons.
 */
@Composable
fun WuToBankAccountScreenContent() {
    LazyColumn(
        Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 36.dp)
            .fillMaxSize()
    ) {
        // The items appear in the order they are added here, so reordering these lines reorders
        // the screen. Each one is a fixed composable held in
        // `ComposableSingletons$WuToBankAccounScreenContentKt`.
        item(content = `ComposableSingletons$WuToBankAccounScreenContentKt`.`lambda$-723920754`)
        item(content = `ComposableSingletons$WuToBankAccounScreenContentKt`.`lambda$-1111755209`)
        item(content = `ComposableSingletons$WuToBankAccounScreenContentKt`.`lambda$-861653930`)
        item(content = `ComposableSingletons$WuToBankAccounScreenContentKt`.`lambda$-611552651`)
    }
}
