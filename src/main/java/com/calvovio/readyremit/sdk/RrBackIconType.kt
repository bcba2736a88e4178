package com.calvovio.readyremit.sdk

/**
 * Represents the visual style of the back button icon in navigation headers.
 *
 * @property ARROW A left-pointing arrow icon (←)
 * @property CHEVRON A left-pointing chevron icon (〈)
 */
public enum class RrBackIconType {
    /** A left-pointing arrow icon (←) */
    ARROW,
    
    /** A left-pointing chevron icon (〈) */
    CHEVRON
}
