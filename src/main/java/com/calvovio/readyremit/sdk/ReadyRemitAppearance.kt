/*
 * Groups the SDK's UI customization into one immutable data class; every field has a default, so
 * callers set only what they change, by named arguments or copy().
 */
package com.calvovio.readyremit.sdk

data class ReadyRemitAppearance(
    val colorScheme: RrColorScheme = RrColorScheme.default(),
    val shapesScheme: RrShapesScheme = RrShapesScheme(),
    val fontFamily: RrFontFamily = RrFontFamily.DEFAULT,
    val buttonScheme: RrButtonScheme = RrButtonScheme(),
    val homeScreenContent: HomeScreenContent = HomeScreenContent(),
    val rrBackIconType: RrBackIconType = RrBackIconType.ARROW,
    val rrBackTextCase: ButtonTextCase = ButtonTextCase.NONE
) {
    /**
     * Each default() call builds a new instance, equal by value to any other.
     */
    companion object {
        /**
         * Lets Java callers write ReadyRemitAppearance.getDefault() without going through Companion.
         */
        @JvmStatic
        @JvmName("getDefault")
        fun default() = ReadyRemitAppearance()
    }
}
