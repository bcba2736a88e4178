package com.calvovio.readyremit.sdk

import java.util.Locale

/**
 * Defines the languages ReadyRemit can present its experiences in.
 * One of the languages should be chosen based on the current language of the user.
 *
 * @property locale represents the desired Locale setting for the ReadyRemit SDK.
 */
enum class Localization(
    val locale: Locale,
) {
    enUS(Locale("en", "US")),
    esMX(Locale("es", "MX")),
    ;

    /**
     * Turns Locale's "en_US" form into the hyphenated "en-US" form.
     */
    val localizationForApi: String
        get() = locale.toString().replace("_", "-")

    companion object {
        /**
         * Supported countries for ReadyRemit. This can be used to help understand if Readyremit has
         * been configured to support a given country.
         */
        val supportedCountries = setOf("US", "MX")
    }
}
