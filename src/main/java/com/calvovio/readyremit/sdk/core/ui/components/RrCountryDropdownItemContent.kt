/*
 * Renders one row of the recent-countries section of a country dropdown as lazy-list item content,
 * called with the item scope, the index, the composer and change flags. It looks up the country at
 * the index and builds or reuses a remembered selection handler from onCountrySelected, analytics
 * and recentCountries. It then passes both to RrCountryDropdownContentRow, with the index as the
 * row position. The change flags for scope and index decide whether the body runs or the group is
 * skipped.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel

/**
 * Item content for the recent countries section of the country dropdown list.
 */
class RrCountryDropdownItemContent(
    private val items: List<CountryUiModel>,
    private val itemFocusRequester: FocusRequester,
    private val onCountrySelected: (CountryUiModel) -> Unit,
    private val analytics: IAnalyticsProvider,
    private val recentCountries: List<CountryUiModel>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var dirty = changed
        // When the caller's flags carry nothing for scope, bit 4 is set if scope changed and bit 2
        // if not; index does the same with 32 and 16.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // With changed = 0 and neither argument changed, dirty is 2 or 16 = 18, and 18 and 147 is
        // 18, not 146, so the body still runs.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }

            // Throws if index is outside items, so items must be the list the index comes from.
            val country = items[index]

            composer.startReplaceGroup(1875050248)
            sourceInformation(composer, "CP(1)*410@17146L645,405@16878L935:RrCountryDropdown.kt#yeqyzc")
            val isFirstItem = index == 0
            composer.startReplaceGroup(-770790215)
            sourceInformation(composer, "CC(remember):RrCountryDropdown.kt#9igjgp")
            val invalid = composer.changed(onCountrySelected) or
                    composer.changedInstance(analytics) or
                    composer.changedInstance(recentCountries)
            var remembered = composer.rememberedValue()
            // The handler is rebuilt when any of its three inputs changed or nothing is stored
            // yet; otherwise the same instance is reused across recompositions.
            if (invalid || remembered === Composer.Empty) {
                remembered = CountrySelectedHandler(onCountrySelected, analytics, recentCountries)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val countrySelectedCallback = remembered as (CountryUiModel) -> Unit
            composer.endReplaceGroup()

            // The flags forward only the index bits of dirty (mask 112) beside the fixed 0xC00.
            RrCountryDropdownContentRow(
                country,
                index,
                isFirstItem,
                itemFocusRequester,
                countrySelectedCallback,
                composer,
                0xC00 or (dirty and 112)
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
