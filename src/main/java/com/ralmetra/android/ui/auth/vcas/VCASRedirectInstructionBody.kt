/*
 * Renders two strings in a column, a title in headlineSmall and a description in bodyMedium.
 * NavigatorTheme wraps them, so both text styles come from that theme's typography.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorTheme

/**
 * Tells the user the purchase was handled and that they finish it back at the merchant.
 */
@Composable
fun VCASRedirectInstructionBody() {
    NavigatorTheme {
        // Fills the available space, keeps 16dp from every edge, and puts 16dp between the title
        // and the description.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.vcas_redirect_instruction_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.vcas_redirect_instruction_description), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
