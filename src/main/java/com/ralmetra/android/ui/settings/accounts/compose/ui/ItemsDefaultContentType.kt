/*
 * Default content type that ignores the item and always returns null.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

val ItemsDefaultContentType: (Any?) -> Nothing? = { null }
