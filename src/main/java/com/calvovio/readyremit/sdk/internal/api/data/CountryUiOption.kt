/*
 * Describes a country choice for a dropdown, holding its id, name and its currencies as
 * CurrencyBo. Its Icon draws a CountryFlag for the id at a fixed 21 by 16 dp, sized after any
 * modifiers the caller passes in.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag

public data class CountryUiOption(
  override val id: String,
  override val name: String,
  public val currencies: List<CurrencyBo>,
) : DefaultOption(), IDropdownOption {
  @Composable
  public fun Icon(modifier: Modifier = Modifier): Unit =
      CountryFlag(modifier.width(21.dp).height(16.dp), id)
}
