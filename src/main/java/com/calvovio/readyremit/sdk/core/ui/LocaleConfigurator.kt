/*
 * Keeps one localization for the whole process: setLocalization replaces it, and both getters read
 * it again on each access, so later reads follow the latest setting.
 */
package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.Localization

/**
 * Holds the localization the host chose for the SDK; until one is set (or when null is set) it is
 * US English.
 */
internal object LocaleConfigurator : ILocaleConfigurator {
    private var localization: Localization? = null

    /**
     * Passing null clears an earlier choice and brings back the enUS fallback.
     */
    override fun setLocalization(localization: Localization?) {
        this.localization = localization
    }

    override val defaultLocale: Localization
        get() = localization ?: Localization.enUS

    /**
     * The language code of [defaultLocale], e.g. "en" or "es".
     */
    override val defaultLanguage: String
        get() = defaultLocale.locale.language
}
