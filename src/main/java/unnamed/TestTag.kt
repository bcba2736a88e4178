/*
 * Applies a test tag and also exposes it as an Android resource id.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

fun Modifier.testId(tag: String) = semantics { testTagsAsResourceId = true }
    .testTag(tag)
