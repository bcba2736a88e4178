/*
 * Contract for applying a chosen Localization and exposing the default locale and language.
 */
package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.Localization

interface ILocaleConfigurator {
    fun setLocalization(localization: Localization?)
    val defaultLocale: Localization
    val defaultLanguage: String
}
