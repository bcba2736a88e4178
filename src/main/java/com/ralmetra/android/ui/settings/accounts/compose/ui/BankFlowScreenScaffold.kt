/*
 * Builds the common frame for banking-flow screens: a Material 3 Scaffold whose top bar shows a
 * one-line title and, on request, a back button, with the caller's body drawn below it. The title
 * and back button carry tags from BankFlowTestTags, so UI tests can find them on any screen that
 * uses this frame.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.Display_MD_Bold
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.rowDividerColor

/**
 * Shared chrome for every full-screen composable in the banking flow.
 *
 * Shows a pinned, center-aligned top app bar with the screen title and an
 * optional back button, and hands the body a full-size modifier inside the
 * scaffold's padded content area. When [screenTag] is set it is applied as
 * the root `testTag`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankFlowScreenScaffold(
    title: String,
    onBackPressed: () -> Unit,
    showBackButton: Boolean = false,
    screenTag: String? = null,
    content: @Composable (modifier: Modifier) -> Unit,
) {
    // The scroll behavior is created here and passed only to the top app bar's scrollBehavior
    // parameter further down.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The test tag is added only when screenTag is non-null, so a null tag leaves just
    // fillMaxSize; for example, screenTag = BankFlowTestTags.REVIEW_SCREEN makes the whole
    // scaffold findable under that tag.
    val rootModifier =
        Modifier
            .fillMaxSize()
            .let { if (screenTag != null) it.testTag(screenTag) else it }
    // Scaffold measures the top bar and passes its height to the content lambda as innerPadding,
    // which is how the body ends up starting below the bar rather than under it.
    Scaffold(
        modifier = rootModifier,
        topBar = {
            CenterAlignedTopAppBar(
                modifier =
                    Modifier
                        .bottomBorder(
                            1.dp,
                            rowDividerColor,
                        ),
                navigationIcon = {
                    if (showBackButton) {
                        // This button exists only when showBackButton is true; otherwise the
                        // navigation slot stays empty and onBackPressed is never called, though
                        // callers must still supply it.
                        IconButton(
                            onClick = onBackPressed,
                            modifier =
                                Modifier.testTag(
                                    BankFlowTestTags.BACK_BUTTON,
                                ),
                        ) {
                            // With a null contentDescription the icon has no spoken label of its
                            // own, so tests locate the button by its BACK_BUTTON tag.
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    }
                },
                title = {
                    Text(
                        text = title,
                        modifier = Modifier.testTag(BankFlowTestTags.SCREEN_TITLE),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = Display_MD_Bold.copy(color = OceanBlue),
                    )
                },
                scrollBehavior = scrollBehavior,
                colors =
                    TopAppBarDefaults.topAppBarColors(
                        titleContentColor = MaterialTheme.colorScheme.primary,
                        containerColor = Color.White,
                    ),
            )
        },
        content = { innerPadding: PaddingValues ->
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                // The body gets a new fill-size modifier rather than rootModifier, so the screen
                // tag is not applied a second time. The surrounding Box has already applied
                // innerPadding, so the body fills only the area below the bar.
                content(Modifier.fillMaxSize())
            }
        },
    )
}
