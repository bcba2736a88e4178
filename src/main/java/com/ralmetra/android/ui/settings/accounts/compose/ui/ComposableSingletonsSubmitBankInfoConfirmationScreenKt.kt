/*
 * Keeps a single preview lambda for SubmitBankInfoConfirmationScreenContent. It is built once
 * through composableLambdaInstance and reused because it captures no state. It shows how the
 * screen lays out an annotated description in which part of the sentence is styled differently
 * from the rest.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

object `ComposableSingletons$SubmitBankInfoConfirmationScreenKt` {
    internal val `lambda$1509675009`: @Composable () -> Unit =
        composableLambdaInstance(
            1509675009,
            false,
        ) @Composable {
            SubmitBankInfoConfirmationScreenContent(
                title = "Bank account added",
                description =
                    buildAnnotatedString {
                        // The annotated string is built in three appends: plain text, a bold span,
                        // then plain text again. Only the middle part gets FontWeight.Bold.
                        append("Bank account for ")
                        // The bold style applies only to text appended inside this block. After
                        // the block ends, later appends return to the default weight.
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append("Jane Doe")
                        }
                        append(" has been added")
                    },
                onDone = {},
                onAnotherBankClick = {},
            )
        } as @Composable () -> Unit
}
