package com.calvovio.readyremit.sdk.new_arch.ui

/**
 * A model class representing the configuration of an RR Alert.
 *
 * @property alertType: The alert type
 * @property title: The title of the alert
 * @property accessibilityTitle: The accessibility title
 * @property detail: The details of the alert
 * @property accessibilityDetail: The accessibility details
 */
data class RRAlertConfig(
    val alertType: AlertType,
    val title: String = "",
    val accessibilityTitle: String = title,
    val detail: String = "",
    val accessibilityDetail: String = detail,
) {
    /**
     * The definition of all the possible types of the alert
     */
    enum class AlertType {
        /**
         * Each constant is one alert type; the enum has no other properties. Reordering changes
         * ordinal values, so code that relies on ordinal or declaration order would see different
         * numbers.
         */
        NEUTRAL,
        NEGATIVE,
        POSITIVE,
        TIME,
        WARNING,
    }
}
