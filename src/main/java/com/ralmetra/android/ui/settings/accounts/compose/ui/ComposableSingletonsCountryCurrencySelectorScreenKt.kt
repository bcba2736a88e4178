/*
 * Keeps the fixed lambdas of the country and currency selector screen: a prompt label, a search
 * label and a preview of the whole screen. Each is built once through composableLambdaInstance and
 * shared across compositions because none of them captures state. Both labels use Body_SM_Regular
 * and differ only in their string resource.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.Body_SM_Regular

object `ComposableSingletons$CountryCurrencySelectorScreenKt` {
    /**
     * Label text that asks the user to select a country, drawn from text_select_country_sentence.
     */
    internal val `lambda$1819475684`: @Composable () -> Unit =
        composableLambdaInstance(
            1819475684,
            false,
        ) @Composable {
            Text(
                text =
                    stringResource(R.string.text_select_country_sentence),
                style = Body_SM_Regular,
            )
        } as @Composable () -> Unit

    /**
     * Search label, drawn from the search string resource.
     */
    internal val `lambda$_1896862511`: @Composable () -> Unit =
        composableLambdaInstance(
            -1896862511,
            false,
        ) @Composable {
            Text(
                text = stringResource(R.string.search),
                style = Body_SM_Regular,
            )
        } as @Composable () -> Unit

    internal val `lambda$102879782`: @Composable () -> Unit =
        composableLambdaInstance(
            102879782,
            false,
        ) @Composable {
            // currentCountry is the first preview country, and currentCurrency is the first
            // currency of that same country. If either list is empty, first() throws
            // NoSuchElementException and the preview fails to render. Country selection is not
            // required here, phoneNumberState is null, and every change, focus and save callback
            // does nothing.
            CountryCurrencySelectionScreen(
                countries = BankFlowPreviewData.countries,
                countryIsoByOptionValue = BankFlowPreviewData.countryIsoByOptionValue,
                currentCountry = BankFlowPreviewData.countries.first(),
                currentCurrency = BankFlowPreviewData.countries.first().currencies.first(),
                countrySelectionRequired = false,
                phoneNumberState = null,
                onCountryChange = {},
                onCurrencyChange = { },
                onPhoneNumberChange = { },
                onTriggerRequestFocusOnPhoneField = {},
                onSaveClick = {},
                onPhoneFieldAttachedToWindow = {},
            )
        } as @Composable () -> Unit
}
