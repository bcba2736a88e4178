/*
 * Draws one full-width informational banner with an icon frame, using the shared banner composable
 * with a title and body taken from string resources. The padding comes first in the modifier
 * chain, so it lies outside the bordered box. The border and background share the same 8 dp
 * rounded shape, so their corners line up.
 */
package com.ralmetra.android.ui.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStyling
import com.ralmetra.android.ui.compose.SkyGrey

/**
 * The notice at the top of the send-money hub: Western Union and OnDemand transfers now sit under
 * "To bank account".
 */
@Composable
fun SendMoneyBanners() {
    NavigatorBannerWithIconStyling(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .border(1.dp, SkyGrey, RoundedCornerShape(8.dp))
            .background(IceBergGrey, RoundedCornerShape(8.dp)),
        stringResource(R.string.things_have_moved),
        stringResource(R.string.transfers_with_western_union_and_ondemand_can_be_found_under_to_bank_account_now),
        iconStyleFrameVisibility = true
    )
}
