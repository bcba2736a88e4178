/*
 * Carries an option's id, name and Composable icon together with a countryCodeNumber and
 * countryName, passing the icon up to OptionWithIcon.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.Composable

public data class CountryOptionWithIcon(
  override val id: String,
  override val name: String,
  override val Icon: @Composable () -> Unit,
  val countryCodeNumber: String,
  val countryName: String,
) : OptionWithIcon(Icon = Icon) {
}
