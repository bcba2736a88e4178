/*
 * A search input built on the Material TextField, themed from RrTheme. It draws its own border
 * around the field and hides the built-in indicator lines. The border width and color follow
 * focus, which is read back from the interaction source handed to the TextField. The caller owns
 * the text through value and onValueChange, and the leading icon defaults to a search glyph.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
fun RRSearch(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String = stringResource(id = R.string.rrm_search),
    maxLines: Int = 1,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    val primary = RrTheme.colors.colorPrimary
    // Remembered so the same source lives across recompositions; passing it to the TextField lets
    // its focus events drive isFocused below.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Unfocused state is a 1dp border in the input border color; focus switches it to 2dp in the
    // primary color, so the field redraws on every focus change.
    var borderSize = 1.dp
    var borderColor = RrTheme.colors.inputBorderColor
    if (isFocused) {
        borderSize = 2.dp
        borderColor = primary
    }

    val shape = RrTheme.shapes.inputField
    // The border sits first in the modifier chain, so caller modifiers such as padding apply
    // inside it. Both indicator colors are transparent, so this border is the only visible
    // outline.
    TextField(
        value = value, onValueChange = onValueChange, modifier = Modifier
            .border(borderSize, borderColor, shape)
            .then(modifier),
        textStyle = LocalTextStyle.current.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            lineHeight = 22.sp
        ),
        placeholder = {
            Text(
                text = placeholder,
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.body
            )
        },
        maxLines = maxLines,
        // Falls back to a search icon when no leading icon is given
        leadingIcon = leadingIcon ?: {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        trailingIcon = trailingIcon,
        interactionSource = interactionSource,
        shape = shape,
        colors = TextFieldDefaults.textFieldColors(
            textColor = RrTheme.colors.colorTextPrimary,
            backgroundColor = RrTheme.colors.inputBackgroundColor,
            cursorColor = primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedLabelColor = primary
        )
    )
}

@Composable
@Preview(showBackground = true)
fun RRSearchPreview() {
    // Destructuring the state yields its current text and its setter, wired straight into the
    // field.
    val (value, onValueChange) = mutableStateOf("")
    com.calvovio.readyremit.sdk.new_arch.ui.RRSearch(
        value = value,
        onValueChange = onValueChange
    )
}
