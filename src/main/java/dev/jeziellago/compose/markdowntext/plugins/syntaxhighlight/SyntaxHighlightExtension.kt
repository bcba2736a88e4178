/*
 * Registers one object with both the commonmark parser and its plain-text renderer, adding an '='
 * delimiter processor and a node renderer factory.
 */
package dev.jeziellago.compose.markdowntext.plugins.syntaxhighlight

import org.commonmark.Extension
import org.commonmark.parser.Parser
import org.commonmark.renderer.text.TextContentRenderer

class SyntaxHighlightExtension private constructor() : Parser.ParserExtension,
    TextContentRenderer.TextContentRendererExtension {

    override fun extend(parserBuilder: Parser.Builder) {
        parserBuilder.customDelimiterProcessor(SyntaxHighlightDelimiterProcessor('=', '=', 2))
    }

    override fun extend(rendererBuilder: TextContentRenderer.Builder) {
        rendererBuilder.nodeRendererFactory { context -> SyntaxHighlightNodeRenderer(context) }
    }

    companion object {
        /**
         * The private constructor makes this the only entry point, and callers receive a plain
         * commonmark Extension.
         */
        fun create(): Extension {
            return SyntaxHighlightExtension()
        }
    }
}
