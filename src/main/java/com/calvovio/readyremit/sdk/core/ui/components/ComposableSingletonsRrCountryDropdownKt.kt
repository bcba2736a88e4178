/*
 * Holds ready-made composable lambdas that render RrCountryDropdownContent with fixed sample
 * countries and no-op callbacks, plus three RrDivider variants for lazy lists. Each one is an
 * internal var, so it is created once with the object and shared by every caller, and reassigning
 * it changes what all later readers get. The divider lambdas take LazyItemScope as their receiver,
 * so they can only be invoked from inside a lazy list item.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.theming.RrColorTarget
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

object `ComposableSingletons$RrCountryDropdownKt` {
	/**
	 * Renders the dropdown full-size with a single country, an empty fourth-argument list, null as
	 * the second argument and three empty callbacks, so no interaction has any effect.
	 */
	internal var lambda_1: @Composable () -> Unit = {
		RrCountryDropdownContent(
			Modifier.fillMaxSize(),
			null,
			listOf(CountryUiModel(name = "Perú", isoCode = "PE", iso3Code = "PER", currencies = emptyList())),
			emptyList(),
			{},
			{},
			{}
		)
	}

	/**
	 * Pads the divider by spacingM on all four sides, which insets it vertically as well as
	 * horizontally.
	 */
	internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
		RrDivider(
			modifier = Modifier.fillMaxWidth().padding(RrTheme.spacings.spacingM),
			colorTarget = RrColorTarget.Light
		)
	}

	/**
	 * Horizontal-only padding keeps the side insets of lambda_2 but adds no vertical space.
	 */
	internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
		RrDivider(
			modifier = Modifier.fillMaxWidth().padding(horizontal = RrTheme.spacings.spacingM),
			colorTarget = RrColorTarget.Light
		)
	}

	/**
	 * Start-only padding lets the divider run to the end edge, unlike the two-sided inset of
	 * lambda_3.
	 */
	internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
		RrDivider(
			modifier = Modifier.fillMaxWidth().padding(start = RrTheme.spacings.spacingM),
			colorTarget = RrColorTarget.Light
		)
	}

	/**
	 * Passes thirteen countries plus a second list of three (United States, Argentina, Brazil)
	 * that all also appear in the first list, so both lists are filled at once; every currencies
	 * list is empty.
	 */
	internal var lambda_5: @Composable () -> Unit = {
		val modifier = Modifier.fillMaxSize()
		val asList13 = listOf(
			CountryUiModel(name = "Perú", isoCode = "PE", iso3Code = "PER", currencies = emptyList()),
			CountryUiModel(name = "United States", isoCode = "US", iso3Code = "USA", currencies = emptyList()),
			CountryUiModel(name = "Argentina", isoCode = "AR", iso3Code = "ARG", currencies = emptyList()),
			CountryUiModel(name = "Brazil", isoCode = "BR", iso3Code = "BRA", currencies = emptyList()),
			CountryUiModel(name = "Colombia", isoCode = "CO", iso3Code = "COL", currencies = emptyList()),
			CountryUiModel(name = "Mexico", isoCode = "MX", iso3Code = "MEX", currencies = emptyList()),
			CountryUiModel(name = "Uruguay", isoCode = "UY", iso3Code = "URY", currencies = emptyList()),
			CountryUiModel(name = "Venezuela", isoCode = "VE", iso3Code = "VEN", currencies = emptyList()),
			CountryUiModel(name = "Chile", isoCode = "CL", iso3Code = "CHL", currencies = emptyList()),
			CountryUiModel(name = "Ecuador", isoCode = "EC", iso3Code = "ECU", currencies = emptyList()),
			CountryUiModel(name = "Panama", isoCode = "PA", iso3Code = "PAN", currencies = emptyList()),
			CountryUiModel(name = "Paraguay", isoCode = "PY", iso3Code = "PRY", currencies = emptyList()),
			CountryUiModel(name = "Bolivia", isoCode = "BO", iso3Code = "BOL", currencies = emptyList())
		)
		val asList17 = listOf(
			CountryUiModel(name = "United States", isoCode = "US", iso3Code = "USA", currencies = emptyList()),
			CountryUiModel(name = "Argentina", isoCode = "AR", iso3Code = "ARG", currencies = emptyList()),
			CountryUiModel(name = "Brazil", isoCode = "BR", iso3Code = "BRA", currencies = emptyList())
		)
		RrCountryDropdownContent(
			modifier,
			null,
			asList13,
			asList17,
			{},
			{},
			{}
		)
	}

}
