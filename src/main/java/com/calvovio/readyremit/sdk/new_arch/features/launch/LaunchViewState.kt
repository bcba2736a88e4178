/*
 * Immutable state for the launch flow, with defaults of null, false or empty lists so
 * LaunchViewState() is a valid starting value.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel

/**
 * Change it with copy(); availableCountries holds domain models, while destinationCountries holds
 * UI models ready for display.
 */
internal data class LaunchViewState(
    val error: String? = null,
    val recipients: List<RecipientBo> = listOf(),
    val senderDetails: SenderDetailsBo? = null,
    val senderHasAcceptedPolicies: Boolean = false,
    val possibleCorridors: List<CorridorBo> = listOf(),
    val availableCountries: List<CountryBo> = listOf(),
    val destinationCountries: List<CountryUiModel> = listOf(),
)
