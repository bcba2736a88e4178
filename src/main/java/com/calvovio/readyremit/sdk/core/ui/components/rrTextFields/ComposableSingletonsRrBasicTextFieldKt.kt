/*
 * Defines two icon lambdas and a preview lambda that stacks six RrBasicTextField variants in a
 * full-width column on the theme foreground colour, 16dp apart and centred. Each variant keeps its
 * own remembered string and writes input back through onValueChange, so typed text shows on the
 * next recomposition. The variants step through plain, with icons, disabled, static, errored, and
 * disabled plus errored. The icon lambdas are passed only to the second variant. @JvmField makes
 * each lambda a plain static field for Java callers rather than a getter.
 */
package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Search glyph tinted with the theme's secondary text colour; a null contentDescription marks it
 * as decorative to accessibility services.
 */
@Suppress("FunctionName")
@JvmField
internal val basicTextFieldSearchIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, null, Modifier, tint = RrTheme.colors.colorTextSecondary)
}

/**
 * Same look as the search icon but with the Close glyph, used here as the trailing icon of the
 * second variant.
 */
@Suppress("FunctionName")
@JvmField
internal val basicTextFieldCloseIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, null, Modifier, tint = RrTheme.colors.colorTextSecondary)
}

// Preview content showing the RrBasicTextField variants
@Suppress("FunctionName")
@JvmField
internal val basicTextFieldPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RrTheme.colors.colorForeground),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember keeps the text across recompositions; without it each recomposition would reset
        // the field to an empty string.
        var text by remember { mutableStateOf("") }
        // Writing the new value back into text in onValueChange is the only way input reaches the
        // displayed text in this preview.
        RrBasicTextField(
            text = text,
            placeholder = "Simple input placeholder",
            label = "Simple label",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            onValueChange = { text = it }
        )

        // Each variant needs its own state, so typing in one field does not change the others.
        var text1 by remember { mutableStateOf("") }
        // Fully decorated variant, with the shared search icon as the leading icon and the close
        // icon as the trailing icon.
        RrBasicTextField(
            text = text1,
            placeholder = "Custom placeholder full input",
            label = "Custom label",
            leadingIcon = basicTextFieldSearchIcon,
            trailingIcon = basicTextFieldCloseIcon,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            onValueChange = { text1 = it }
        )

        // Starts with text so the disabled variant shows written content, not just its
        // placeholder.
        var text2 by remember { mutableStateOf("Written text in disabled field") }
        // Passes enabled = false and null icons explicitly, so this shows the disabled look with
        // no decoration.
        RrBasicTextField(
            text = text2,
            placeholder = "Disabled placeholder for simple input field",
            label = "Disabled label",
            enabled = false,
            leadingIcon = null,
            trailingIcon = null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            onValueChange = { text2 = it }
        )

        // Pre-filled so the static variant is shown with a value.
        var text3 by remember { mutableStateOf("Written text in static field") }
        // Keeps enabled = true while setting isStatic = true, which sets the static state apart
        // from the disabled one above.
        RrBasicTextField(
            text = text3,
            placeholder = "Disabled placeholder for simple input field",
            label = "Static label",
            enabled = true,
            isStatic = true,
            leadingIcon = null,
            trailingIcon = null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            onValueChange = { text3 = it }
        )

        // Starts empty so the errored state is shown without input.
        var text4 by remember { mutableStateOf("") }
        // Uses ImeAction.Done where the earlier variants use Next.
        RrBasicTextField(
            text = text4,
            placeholder = "Custom placeholder",
            label = "Custom errored label",
            errored = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            onValueChange = { text4 = it }
        )

        // Separate state for the last variant.
        var text5 by remember { mutableStateOf("") }
        // Sets both enabled = false and errored = true to show how the two states combine.
        RrBasicTextField(
            text = text5,
            placeholder = "Custom placeholder",
            label = "Custom errored label",
            enabled = false,
            errored = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            onValueChange = { text5 = it }
        )
    }
}
