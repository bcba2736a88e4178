/*
 * Keeps the composable blocks for the card preview screen as fields of one object, so each block
 * exists as a single lambda instance. Two of the blocks fill an RrButtonScope with a localized
 * label read through stringResource. The third renders CardPreviewView with fixed sample values.
 * Its recipient account has only one field, the card brand, set to the Visa value and converted
 * with toBo().
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.utils.CardBrandType

/**
 * A Kotlin object is created once, on first access, so each of the three fields holds one lambda
 * for the life of the process.
 */
internal object `ComposableSingletons$CardPreviewViewKt` {
    /**
     * Label for the edit button. text() is a member of the RrButtonScope receiver, and
     * stringResource resolves the label during composition, so it follows the current resource
     * configuration.
     */
    internal val lambda_1: @Composable RrButtonScope.() -> Unit =
        {
            text(stringResource(R.string.rrm_edit_button))
        }

    /**
     * Same shape as lambda_1. The two differ only in the string resource they read, here the
     * continue label.
     */
    internal val lambda_2: @Composable RrButtonScope.() -> Unit =
        {
            text(stringResource(R.string.rrm_continue_button))
        }

    // Preview of the card screen filled with sample data.
    internal val lambda_3: @Composable () -> Unit =
        {
            CardPreviewView(
                screenTitle = "Deposit via debit card",
                screenDescription = "Long description",
                contentTitle = "Card details",
                disclaimer =
                    DynamicStringBo(
                        resolvedValue = "Please review your details carefully before proceeding.",
                        uniqueId = "",
                        reference = DynamicStringReference.REVIEW_CAREFULLY,
                    ),
                hasDisclaimerBeenChecked = true,
                recipientCardData =
                    RecipientAccount(
                        fields =
                            listOf(
                                OutputField.Text(
                                    id = "CARD_BRAND",
                                    value = CardBrandType.VISA.value,
                                ),
                            ),
                    ).toBo(),
                onDisclaimerCheck = {},
                onEditClick = {},
                iconUrl = "",
            )
        }
}
