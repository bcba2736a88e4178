/*
 * Renders one row of the other-countries section of the country dropdown, placed after the recent
 * countries. For each local index it takes the country, ranks it after the recent ones, and marks
 * it first only when there are no recent countries. It also builds or reuses a remembered
 * selection handler that holds the country and the shared countryTyped state. The row then gets
 * the rank instead of the local index.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel

/**
 * Item content for the remaining countries of the dropdown list, ranked after the recent ones.
 */
class RrCountryDropdownOtherItemContent(
    private val items: List<CountryUiModel>,
    private val recentCountriesSize: Int,
    private val hasRecentCountries: Boolean,
    private val itemFocusRequester: FocusRequester,
    private val onCountrySelected: (CountryUiModel) -> Unit,
    private val analytics: IAnalyticsProvider,
    private val countryTyped: MutableState<String?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        localIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var dirty = changed
        // Same flag scheme as the recent-item content: 4 or 2 for scope, 32 or 16 for localIndex,
        // each set only when the caller left those bits empty.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(localIndex)) 32 else 16)
        }

        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }

            // localIndex counts within items only, so it must stay inside items even though the
            // displayed rank is larger.
            val country = items[localIndex]

            composer.startReplaceGroup(1876797346)
            sourceInformation(composer, "CP(1)*451@18931L662,446@18638L973:RrCountryDropdown.kt#yeqyzc")
            // With recentCountriesSize 3 and localIndex 0, rank is 3, so numbering continues after
            // the recent rows.
            val rank = recentCountriesSize + localIndex
            // With no recent countries the first other country is the first item; otherwise no row
            // in this section is.
            val isFirstItem = !hasRecentCountries && localIndex == 0
            composer.startReplaceGroup(-770733078)
            sourceInformation(composer, "CC(remember):RrCountryDropdown.kt#9igjgp")
            val invalid = composer.changed(onCountrySelected) or
                    composer.changedInstance(analytics) or
                    // country is part of the key, so each row keeps a handler bound to its own
                    // country, rebuilt when that instance changes.
                    composer.changedInstance(country)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = CountryTypedSelectionHandler(onCountrySelected, analytics, country, countryTyped)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val countrySelectedCallback = remembered as (CountryUiModel) -> Unit
            composer.endReplaceGroup()

            // Passes only the fixed 3072 without the index bits, as the row receives rank, which
            // is not the tracked localIndex.
            RrCountryDropdownContentRow(
                country,
                rank,
                isFirstItem,
                itemFocusRequester,
                countrySelectedCallback,
                composer,
                3072
            )
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
