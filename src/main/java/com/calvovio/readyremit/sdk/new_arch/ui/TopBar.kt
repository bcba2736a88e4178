/*
 * Draws the screen's top app bar: a back button on the left, a caller-supplied title and trailing
 * actions, with colors from RrTheme and test ids for UI tests. Taps on the back button go straight
 * to onClickBack. The button merges its children into one accessibility node that carries a
 * localized label and the button role.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

import unnamed.testId

/**
 * The opt-in is needed because TopAppBar is marked as an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBar(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit) = {},
    actions: @Composable RowScope.() -> Unit = {},
    onClickBack: () -> Unit,
) {
    // The context is read here because the semantics block below is not composable, so the label
    // must be resolved through getString.
    val context = LocalContext.current

    TopAppBar(
        title = title,
        modifier = modifier.testId("topBar"),
        navigationIcon = {
            IconButton(
                onClick = { onClickBack() },
                modifier = Modifier.testId("topBarButtonBack").semantics(
                    mergeDescendants = true
                ) {
                    contentDescription = context.getString(R.string.rrm_back_button)
                    role = Role.Button
                }
            ) {
                // The description is null because the merged IconButton node already supplies the
                // spoken label.
                Icon(painterResource(R.drawable.icon_arrow_back), contentDescription = null)
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = RrTheme.colors.colorForeground,
            navigationIconContentColor = RrTheme.colors.colorPrimary,
        )
    )
}

@Preview
@Composable
private fun TopBarPreview() {
    Surface {
        TopBar(
            title = { Text(text = "Send") },
            actions = {},
            onClickBack = { }
        )
    }
}
