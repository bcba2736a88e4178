/*
 * Decodes a theme JSON string with kotlinx.serialization into private data classes whose
 * properties are all optional, then maps them into a ReadyRemitAppearance, filling each missing
 * value from a default. fromJson is the strict entry point; fromJsonOrNull and fromJsonOrDefault
 * wrap it so that failures become null or the default appearance. The root RRSDKCustomerTheming
 * builds a light and a dark ColorPalette separately and verifies both before it assembles the
 * shapes, font, button, home-screen text and back-link settings. Free-text fields are matched
 * first against known strings, then against enum names, and otherwise get a fixed fallback.
 */
package com.calvovio.readyremit.sdk

import androidx.compose.ui.unit.dp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Maps theme JSON to [ReadyRemitAppearance].
 */
object ReadyRemitAppearanceMapper {

    /**
     * ignoreUnknownKeys lets themes carry extra keys without failing. isLenient relaxes JSON
     * syntax. coerceInputValues has little effect here because every decoded property is nullable
     * with a null default, so an explicit null and an absent key mean the same thing.
     * encodeDefaults only affects encoding, which this object never does.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
    }

    /**
     * Parses the given JSON string into a [ReadyRemitAppearance].
     *
     * @param jsonString JSON matching the ReadyRemit theme schema.
     * @return [ReadyRemitAppearance] built from the JSON.
     * @throws SerializationException if decoding fails (e.g. invalid JSON or unexpected structure).
     * @throws IllegalArgumentException if a value cannot be mapped.
     */
    @Throws(SerializationException::class, IllegalArgumentException::class)
    fun fromJson(jsonString: String): ReadyRemitAppearance {
        // Malformed JSON, or a value of the wrong JSON type for a property, makes decodeFromString
        // throw a SerializationException before any mapping runs.
        val theming = json.decodeFromString<RRSDKCustomerTheming>(jsonString)
        // Mapping can throw after a successful decode: ButtonTextCase.valueOf throws
        // IllegalArgumentException for an unknown button text case, and palette verification can
        // also abort.
        return theming.toReadyRemitAppearance()
    }

    /**
     * Parses the given JSON string into a [ReadyRemitAppearance] or null if parsing fails.
     * Use this when you prefer to handle errors yourself without try/catch.
     *
     * @param jsonString JSON matching the ReadyRemit theme schema.
     * @return [ReadyRemitAppearance] or null.
     */
    fun fromJsonOrNull(jsonString: String): ReadyRemitAppearance? = try {
        // The catch below takes every Exception, whether from decoding, enum lookup or palette
        // verification, so any failure collapses to null and its cause is lost.
        fromJson(jsonString)
    } catch (e: Exception) {
        null
    }

    /**
     * Parses the given JSON string into a [ReadyRemitAppearance]. If parsing fails, returns
     * [ReadyRemitAppearance.default] and does not throw.
     *
     * Use [fromJson] or [fromJsonOrNull] if you need to handle parse errors yourself.
     *
     * @param jsonString JSON matching the ReadyRemit theme schema.
     * @return [ReadyRemitAppearance] from the JSON, or [ReadyRemitAppearance.default] if decoding fails.
     */
    fun fromJsonOrDefault(jsonString: String): ReadyRemitAppearance =
        fromJsonOrNull(jsonString) ?: ReadyRemitAppearance.default()

    /**
     * The input is trimmed and lowercased only for the known labels, so "  Inter " maps to INTER.
     * Any other value goes to RrFontFamily.fromName as the original, untrimmed string.
     */
    private fun parseFontFamily(value: String): RrFontFamily {
        return when (value.trim().lowercase()) {
            "roboto", "sf pro" -> RrFontFamily.ROBOTO
            "inter" -> RrFontFamily.INTER
            "source sans 3" -> RrFontFamily.SOURCE_SANS
            else -> RrFontFamily.fromName(value)
        }
    }

    private fun parseHomeTitle(value: String): HomeScreenContent.HomeTitle {
        // Only surrounding whitespace is ignored; matching is case-sensitive. The HTML-escaped
        // "&amp;" spelling is accepted as the same headline as the plain "&" one.
        return when (value.trim()) {
            "International & domestic transfers",
            "International &amp; domestic transfers",
            -> HomeScreenContent.HomeTitle.InternationalAndDomestic
            "Send money internationally" -> HomeScreenContent.HomeTitle.SendMoneyInternational
            "Global transfer" -> HomeScreenContent.HomeTitle.GlobalTransfer
            "International transfers" -> HomeScreenContent.HomeTitle.InternationalTransfers
            else -> try {
                // This fallback matches enum constant names exactly and uses the untrimmed value,
                // so "GlobalTransfer" resolves but " GlobalTransfer" does not.
                HomeScreenContent.HomeTitle.valueOf(value)
            } catch (e: IllegalArgumentException) {
                // An unrecognised headline never fails parsing and gives the same title as an
                // absent one in Content.toHomeScreenContent.
                HomeScreenContent.HomeTitle.InternationalAndDomestic
            }
        }
    }

    /**
     * Follows the same three-step scheme as parseHomeTitle: an exact match on the trimmed text,
     * then the enum name, then FriendsAndFamilyAbroad.
     */
    private fun parseHomeSubtitle(value: String): HomeScreenContent.HomeSubtitle {
        return when (value.trim()) {
            "Send money to friends and family in other countries" ->
                HomeScreenContent.HomeSubtitle.FriendsAndFamilyAbroad
            "Send funds to your recipients with convenience and flexibility." ->
                HomeScreenContent.HomeSubtitle.ConvenienceAndFlexibility
            else -> try {
                HomeScreenContent.HomeSubtitle.valueOf(value)
            } catch (e: IllegalArgumentException) {
                HomeScreenContent.HomeSubtitle.FriendsAndFamilyAbroad
            }
        }
    }

    /** Maps API value e.g. "CHEVRON" or "ARROW" to [RrBackIconType]. */
    private fun parseBackIconType(value: String): RrBackIconType {
        // Matching ignores case and surrounding spaces, so " chevron" gives CHEVRON. Any unknown
        // value quietly becomes ARROW, the same result as a missing key.
        return when (value.trim().uppercase()) {
            "ARROW" -> RrBackIconType.ARROW
            "CHEVRON" -> RrBackIconType.CHEVRON
            else -> RrBackIconType.ARROW
        }
    }

    /** Maps API value e.g. "NONE", "UPPERCASE" to [ButtonTextCase]. */
    private fun parseTextCase(value: String): ButtonTextCase {
        // Unknown values fall back to NONE here, while the button's own text case in
        // Button.extractButtonScheme throws instead.
        return when (value.trim().uppercase()) {
            "NONE" -> ButtonTextCase.NONE
            "UPPERCASE" -> ButtonTextCase.UPPERCASE
            "LOWERCASE" -> ButtonTextCase.LOWERCASE
            "CAPITALIZE" -> ButtonTextCase.CAPITALIZE
            else -> ButtonTextCase.NONE
        }
    }

    // region JSON data classes (decoding only)

    @Serializable
    private data class ColorValue(
        @SerialName("light") val light: String? = null,
        @SerialName("dark") val dark: String? = null,
    )

    /**
     * Each colour holds separate light and dark strings; any colour left out keeps the value from
     * ColorPalette.default for that mode.
     */
    @Serializable
    private data class Foundations(
        @SerialName("colorPrimary") val colorPrimary: ColorValue? = null,
        @SerialName("colorTextPrimary") val colorTextPrimary: ColorValue? = null,
        @SerialName("colorTextSecondary") val colorTextSecondary: ColorValue? = null,
        @SerialName("colorTextLink") val colorTextLink: ColorValue? = null,
        @SerialName("colorForeground") val colorForeground: ColorValue? = null,
        @SerialName("colorBackground") val colorBackground: ColorValue? = null,
        @SerialName("colorDivider") val colorDivider: ColorValue? = null,
        @SerialName("colorSuccess") val colorSuccess: ColorValue? = null,
        @SerialName("colorWarning") val colorWarning: ColorValue? = null,
        @SerialName("colorDanger") val colorDanger: ColorValue? = null,
        @SerialName("fontFamily") val fontFamily: String? = null,
    )

    /**
     * inputRadius is a whole number of dp; when it is absent, toReadyRemitAppearance uses 10.
     */
    @Serializable
    private data class InputFields(
        @SerialName("inputBorderColor") val inputBorderColor: ColorValue? = null,
        @SerialName("inputBackgroundColor") val inputBackgroundColor: ColorValue? = null,
        @SerialName("inputRadius") val inputRadius: Int? = null,
    )

    /**
     * Only the light or dark side of each colour is read, depending on which palette is being
     * built.
     */
    @Serializable
    private data class Loading(
        @SerialName("loadingBackgroundColor") val loadingBackgroundColor: ColorValue? = null,
        @SerialName("loadingTextColor") val loadingTextColor: ColorValue? = null,
        @SerialName("loadingSpinnerColor") val loadingSpinnerColor: ColorValue? = null,
    )

    /**
     * The colour fields feed buildColorPalette, and the rest feed extractButtonScheme.
     */
    @Serializable
    private data class Button(
        @SerialName("buttonPrimaryBackgroundColor") val buttonPrimaryBackgroundColor: ColorValue? = null,
        @SerialName("buttonPrimaryTextColor") val buttonPrimaryTextColor: ColorValue? = null,
        @SerialName("buttonSecondaryBorderColor") val buttonSecondaryBorderColor: ColorValue? = null,
        @SerialName("buttonSecondaryTextColor") val buttonSecondaryTextColor: ColorValue? = null,
        @SerialName("buttonTextCase") val buttonTextCase: String? = null,
        @SerialName("buttonPrimaryTextShadow") val buttonPrimaryTextShadow: Boolean? = null,
        @SerialName("buttonRadius") val buttonRadius: Int? = null,
    ) {
        fun extractButtonScheme(): RrButtonScheme {
            // The value is only uppercased, with no trimming or fallback: "capitalize" gives
            // CAPITALIZE, but "bold" or " none" makes valueOf throw IllegalArgumentException and
            // fails the whole fromJson call. A missing key gives NONE.
            val textCase = ButtonTextCase.valueOf(buttonTextCase?.uppercase() ?: "NONE")
            val textShadow = buttonPrimaryTextShadow ?: false
            // An integer radius becomes Dp, for example 8 gives 8.dp; a missing radius gives 4.dp.
            val radius = (buttonRadius?.toFloat() ?: 4f).dp

            return RrButtonScheme(
                buttonTextCase = textCase,
                buttonPrimaryTextShadow = textShadow,
                buttonRadius = radius
            )
        }
    }

    /**
     * Both strings are parsed leniently, so unknown values fall back instead of throwing.
     */
    @Serializable
    private data class BackLink(
        @SerialName("backIconType") val backIconType: String? = null,
        @SerialName("backTextCase") val backTextCase: String? = null,
    )

    @Serializable
    private data class Content(
        @SerialName("contentHomepageHeadline") val contentHomepageHeadline: String? = null,
        @SerialName("contentHomepageDescription") val contentHomepageDescription: String? = null,
    ) {
        fun toHomeScreenContent(): HomeScreenContent {
            // A missing headline and an unrecognised one end at the same InternationalAndDomestic
            // title.
            val title = contentHomepageHeadline?.let { parseHomeTitle(it) }
                ?: HomeScreenContent.HomeTitle.InternationalAndDomestic
            val subtitle = contentHomepageDescription?.let { parseHomeSubtitle(it) }
                ?: HomeScreenContent.HomeSubtitle.FriendsAndFamilyAbroad
            return HomeScreenContent(title = title, subTitle = subtitle)
        }
    }

    /**
     * Every group is optional; a missing group makes each setting that depends on it fall back to
     * its default in toReadyRemitAppearance.
     */
    @Serializable
    private data class Components(
        @SerialName("button") val button: Button? = null,
        @SerialName("inputFields") val inputFields: InputFields? = null,
        @SerialName("loading") val loading: Loading? = null,
        @SerialName("backLink") val backLink: BackLink? = null,
        @SerialName("content") val content: Content? = null,
    )

    /**
     * The root of the decoded theme is also where the mapping into ReadyRemitAppearance takes
     * place.
     */
    @Serializable
    private data class RRSDKCustomerTheming(
        @SerialName("foundations") val foundations: Foundations? = null,
        @SerialName("components") val components: Components? = null,
    ) {
        fun toReadyRemitAppearance(): ReadyRemitAppearance {
            // The two palettes are built independently, so a colour that gives only "light" leaves
            // the dark palette on its default for that slot.
            val lightColorPalette = this.buildColorPalette(isLight = true)
            val darkColorPalette = this.buildColorPalette(isLight = false)
            // Verification runs only after both palettes are built, and a badly formatted colour
            // in either mode aborts the whole mapping.
            lightColorPalette.verifyColorsFormatOrThrowException()
            darkColorPalette.verifyColorsFormatOrThrowException()
            // RrColorScheme receives the dark palette first and the light palette second.
            val colorScheme = RrColorScheme(darkColorPalette, lightColorPalette)

            val fontFamily = foundations?.fontFamily
                ?.let { parseFontFamily(it) }
                ?: RrFontFamily.DEFAULT
            // The input corner radius defaults to 10 dp; for example "inputRadius": 6 gives 6.dp.
            val rrShapesScheme = RrShapesScheme((components?.inputFields?.inputRadius?.toFloat() ?: 10f).dp)
            // Without a content group, the HomeScreenContent constructor defaults apply instead of
            // the fallbacks in toHomeScreenContent.
            val contentScheme = components?.content?.toHomeScreenContent() ?: HomeScreenContent()
            val buttonScheme = components?.button?.extractButtonScheme() ?: RrButtonScheme()
            // loadingIndicatorType holds the back-link icon type and is passed on as
            // rrBackIconType.
            val loadingIndicatorType = components?.backLink?.backIconType
                ?.let { parseBackIconType(it) } ?: RrBackIconType.ARROW
            val backLinkTextCase = components?.backLink?.backTextCase
                ?.let { parseTextCase(it) } ?: ButtonTextCase.NONE

            return ReadyRemitAppearance(
                colorScheme = colorScheme,
                shapesScheme = rrShapesScheme,
                fontFamily = fontFamily,
                buttonScheme = buttonScheme,
                homeScreenContent = contentScheme,
                rrBackIconType = loadingIndicatorType,
                rrBackTextCase = backLinkTextCase
            )
        }

        /**
         * Returns null when the ColorValue is absent or lacks the requested side, which signals
         * the caller to use the default palette value.
         */
        private fun paletteValue(value: ColorValue?, isLight: Boolean): String? {
            return if (isLight) {
                value?.light
            } else {
                value?.dark
            }
        }

        /**
         * Starts from ColorPalette.default(isLight) and overrides only the slots the theme
         * supplies.
         */
        private fun buildColorPalette(isLight: Boolean): ColorPalette {
            val palette = ColorPalette.default(isLight)
            val foundations = this.foundations
            val components = this.components
            val button = components?.button
            val inputFields = components?.inputFields
            val loading = components?.loading

            // Primary and danger are resolved before the palette is built because their tints are
            // derived from the final hex. As a result, a theme that sets only colorPrimary still
            // gets a matching colorPrimaryTint, and tints can never be set directly from JSON.
            val colorPrimary = paletteValue(foundations?.colorPrimary, isLight)
                ?: palette.colorPrimary
            val colorDanger = paletteValue(foundations?.colorDanger, isLight)
                ?: palette.colorDanger

            // Every other slot follows the pattern "theme value for this mode, else default".
            return ColorPalette(
                colorBackground = paletteValue(foundations?.colorBackground, isLight)
                    ?: palette.colorBackground,
                colorPrimary = colorPrimary,
                colorPrimaryTint = ColorTintUtils.colorPrimaryTint(
                    primaryHex = colorPrimary,
                    isLight = isLight
                ),
                colorDanger = colorDanger,
                colorDangerTint = ColorTintUtils.colorDangerTint(
                    dangerHex = colorDanger,
                    isLight = isLight
                ),
                colorDivider = paletteValue(foundations?.colorDivider, isLight)
                    ?: palette.colorDivider,
                colorForeground = paletteValue(foundations?.colorForeground, isLight)
                    ?: palette.colorForeground,
                inputBackgroundColor = paletteValue(inputFields?.inputBackgroundColor, isLight)
                    ?: palette.inputBackgroundColor,
                inputBorderColor = paletteValue(inputFields?.inputBorderColor, isLight)
                    ?: palette.inputBorderColor,
                loadingBackgroundColor = paletteValue(loading?.loadingBackgroundColor, isLight)
                    ?: palette.loadingBackgroundColor,
                loadingSpinnerColor = paletteValue(loading?.loadingSpinnerColor, isLight)
                    ?: palette.loadingSpinnerColor,
                loadingTextColor = paletteValue(loading?.loadingTextColor, isLight)
                    ?: palette.loadingTextColor,
                colorSuccess = paletteValue(foundations?.colorSuccess, isLight)
                    ?: palette.colorSuccess,
                colorTextPrimary = paletteValue(foundations?.colorTextPrimary, isLight)
                    ?: palette.colorTextPrimary,
                colorTextSecondary = paletteValue(foundations?.colorTextSecondary, isLight)
                    ?: palette.colorTextSecondary,
                colorTextLink = paletteValue(foundations?.colorTextLink, isLight)
                    ?: palette.colorTextLink,
                colorWarning = paletteValue(foundations?.colorWarning, isLight)
                    ?: palette.colorWarning,
                buttonPrimaryBackgroundColor = paletteValue(
                    button?.buttonPrimaryBackgroundColor,
                    isLight
                ) ?: palette.buttonPrimaryBackgroundColor,
                buttonPrimaryTextColor = paletteValue(button?.buttonPrimaryTextColor, isLight)
                    ?: palette.buttonPrimaryTextColor,
                buttonSecondaryBorderColor = paletteValue(
                    button?.buttonSecondaryBorderColor,
                    isLight
                ) ?: palette.buttonSecondaryBorderColor,
                buttonSecondaryTextColor = paletteValue(button?.buttonSecondaryTextColor, isLight)
                    ?: palette.buttonSecondaryTextColor,
            )
        }
    }

    // endregion
}
