package com.calvovio.readyremit.sdk.new_arch.ui

/**
 * A model class representing the configuration of an RR Pill.
 *
 * @property pillType: The pill type
 * @property text: The text of the pill
 */
data class RRPillConfig(
    val pillType: PillType,
    val text: String = "",
) {
    /**
     * The definition of all the possible types of the pill
     */
    enum class PillType {
        /**
         * A pill has only these three types, fewer than an alert. An alert type cannot be passed
         * where a pill type is expected.
         */
        NEUTRAL, NEGATIVE, POSITIVE
    }
}
