/*
 * Renders a settings screen. The public adapter initializes a SettingsViewModel, collects its
 * state flow with lifecycle awareness, and hands the resulting SettingsViewState to a private
 * stateless view. The view stacks a back-enabled top bar above a foreground panel that holds a
 * heading and a lazy list of setting titles. The preview feeds the view a fixed state, so it
 * renders without a model.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar

@Composable
fun SettingsViewAdapter(
    onBack: () -> Unit,
    model: SettingsViewModel
) {
    // Runs before the state is read, and again each time this composable recomposes.
    model.initialize()

    // Collection happens only while the lifecycle is at least STARTED, and each new state value
    // recomposes SettingsView.
    val state by model.state.collectAsStateWithLifecycle()

    SettingsView(onBack, state)
}

@Composable
private fun SettingsView(
    onBack: () -> Unit,
    state: SettingsViewState
) {
    // The scaffold's inner padding goes to the outer column so the top bar and panel stay clear of
    // its insets.
    Scaffold(
        containerColor = RrTheme.colors.colorBackground
    ) { innerPaddings ->
        Column(
            modifier = Modifier
                .padding(innerPaddings)
                .fillMaxSize()
        ) {
            TopBar(onClickBack = { onBack() })
            Column(
                modifier = Modifier
                    .background(RrTheme.colors.colorForeground)
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.rrm_settings),
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.titleScreen
                )

                LazyColumn() {
                    // Each row shows only the item's title, so an empty list leaves just the
                    // heading.
                    items(state.settingsList) {
                        Text(
                            text = it.title,
                            color = RrTheme.colors.colorTextPrimary,
                            style = RrTheme.typography.body
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewTransferListView() {
    // Three hard-coded items show a typical list without a view model.
    SettingsView(
        onBack = {},
        state = SettingsViewState(
            settingsList = arrayListOf<SettingsItem>(
                SettingsItem(
                    "Settings Item #1"
                ),
                SettingsItem(
                    "Settings Item #2"
                ),
                SettingsItem(
                    "About"
                ),
            )
        )
    )
}
