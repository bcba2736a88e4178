/*
 * Keeps two fixed lambdas for the bank information review screen: a preview of the whole screen,
 * and a banner item for a lazy list. Both are built once through composableLambdaInstance and
 * reused across compositions because neither captures state. The banner lambda takes a
 * LazyItemScope receiver only to match the item content slot, and it ignores that receiver. The
 * banner draws its title and description from string resources, so the text follows the device
 * locale.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStyling
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.SkyGrey

object `ComposableSingletons$ReviewBankInformationScreenKt` {
    internal val `lambda$_1912413591`: @Composable () -> Unit =
        composableLambdaInstance(
            -1912413591,
            false,
        ) @Composable {
            // The review sections come from BankFlowPreviewData. isSubmitting is false and no
            // submit error is set, so the screen renders in its idle state. The edit, submit and
            // dismiss callbacks do nothing.
            ReviewBankInformationScreen(
                reviewSections = BankFlowPreviewData.reviewSections,
                submitErrorMessage = null,
                isSubmitting = false,
                onEditSection = {},
                onSubmitClick = {},
                onDismissSubmitError = {},
            )
        } as @Composable () -> Unit

    /**
     * Padding comes first in the modifier chain, so the border and the IceBergGrey fill both sit
     * inside an 8dp horizontal and 12dp vertical margin. The 1dp SkyGrey border and the background
     * share an 8dp rounded shape, so the outline and the fill have matching corners. The title is
     * contact_support_title and the description is bank_review_make_sure_to_check.
     */
    internal val `lambda$_335165870`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            -335165870,
            false,
        ) @Composable { _: LazyItemScope ->
            NavigatorBannerWithIconStyling(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 8.dp,
                            vertical = 12.dp,
                        ).border(
                            width = 1.dp,
                            color = SkyGrey,
                            shape = RoundedCornerShape(8.dp),
                        ).background(
                            color = IceBergGrey,
                            shape = RoundedCornerShape(8.dp),
                        ),
                title = stringResource(R.string.contact_support_title),
                description =
                    stringResource(R.string.bank_review_make_sure_to_check),
                iconHorizontalEnd = true,
            )
        } as @Composable LazyItemScope.() -> Unit
}
