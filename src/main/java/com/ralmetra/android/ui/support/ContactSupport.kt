/*
 * Renders the logged-out support screen as one vertical column: a back link, a title, a
 * description, an e-mail button and a FAQs button. Navigation is left to the caller through the
 * three callbacks, and the view model only records analytics. The back and e-mail buttons log
 * their event first and then call out, while the FAQs button logs nothing.
 */
package com.ralmetra.android.ui.support

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.utilities.CalvovioConfig

/**
 * Pre-login contact support: write to support by e-mail, or go back to the FAQs of the help
 * screen.
 */
@Composable
fun ContactSupport(
    onBack: () -> Unit,
    onViewFaqsClicked: () -> Unit,
    onEmailClicked: (Intent) -> Unit,
    viewModel: ContactSupportViewModel,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The event is logged before onBack runs, so it is recorded even if the callback closes
        // this screen at once.
        TextButton(onClick = { viewModel.onBack(); onBack() }) {
            Text(stringResource(R.string.contact_support_back))
        }
        Text(stringResource(R.string.contact_support_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.contact_support_description), style = MaterialTheme.typography.bodyMedium)
        // Builds an ACTION_SENDTO intent whose URI is "mailto:" followed by the configured support
        // address, which Android resolves only to apps that handle mailto. The intent is handed to
        // the caller rather than started here, so the caller decides how to launch it.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                viewModel.onEmailClicked()
                onEmailClicked(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CalvovioConfig.SUPPORT_EMAIL_ADDRESS)))
            },
        ) {
            Text(stringResource(R.string.contact_support_email))
        }
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onViewFaqsClicked) {
            Text(stringResource(R.string.contact_support_view_faqs))
        }
    }
}
