/*
 * Maps a delivery service-level id to its localized message, and reads string resources, so it can
 * only be called from a composable.
 */
package com.calvovio.readyremit.sdk.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R

/**
 * Ids not listed give an empty string. TWO_BUSINESS_DAYS and FIVE_BUSINESS_DAYS map to range
 * messages, one to two and one to five business days.
 */
@Composable
internal fun getSlaMessage(slaId: String): String = when(slaId) {
    "INSTANT" -> stringResource(id = R.string.rrm_sla_seconds)
    "TEN_MINUTES" -> stringResource(id = R.string.rrm_sla_10_minutes)
    "THIRTY_MINUTES" -> stringResource(id = R.string.rrm_sla_30_minutes)
    "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS" -> stringResource(id = R.string.rrm_sla_between_30_minutes_and_2_business_days)
    "SAME_BUSINESS_DAY" -> stringResource(id = R.string.rrm_sla_same_business_day)
    "NEXT_BUSINESS_DAY" -> stringResource(id = R.string.rrm_sla_next_business_day)
    "TWO_BUSINESS_DAYS" -> stringResource(id = R.string.rrm_sla_1_to_2_business_days)
    "FIVE_BUSINESS_DAYS" -> stringResource(id = R.string.rrm_sla_1_to_5_business_days)
    else -> ""
}
