// Stand-in for compose-markdown's MarkdownText (the library is not served), on Markwon 4.6.2:
// renders the markdown into a TextView with the given style and colours; link taps go to
// onLinkClicked when given, else to Markwon's default handling.
package dev.jeziellago.compose.markdowntext

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    // Markwon here has only its core plugin, so tables, strikethrough and bare URLs are not
    // rendered as such, whereas the library adds plugins for them. Of the style, only the colour
    // and font size are applied.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { textView ->
            val textColor = if (color.isSpecified) color else style.color
            if (textColor.isSpecified) textView.setTextColor(textColor.toArgb())
            if (style.fontSize.isSpecified) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
            }
            val markwon = Markwon.builder(textView.context)
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        if (linkColor.isSpecified) builder.linkColor(linkColor.toArgb())
                    }

                    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                        if (onLinkClicked != null) builder.linkResolver { _, link -> onLinkClicked(link) }
                    }
                })
                .build()
            markwon.setMarkdown(textView, markdown)
        },
    )
}
