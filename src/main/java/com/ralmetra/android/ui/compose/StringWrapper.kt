/*
 * Holds either plain text or styled AnnotatedString text under one sealed type.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.ui.text.AnnotatedString

sealed interface StringWrapper {
    class Plain(val text: String) : StringWrapper
    class Rich(val text: AnnotatedString) : StringWrapper
}
