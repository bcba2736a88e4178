/*
 * Checks ReadyRemitAppearanceMapper, which turns a host's theme JSON into a ReadyRemitAppearance.
 * A full theme must fill both the light and dark palettes from their per-scheme values and compute
 * tints from the primary it gives. It must also map the font name and the button, input field,
 * back link and home content settings to the SDK's enums and dp sizes. Input with one bad colour,
 * or text that is not JSON, gives null from fromJsonOrNull and ReadyRemitAppearance.default() from
 * fromJsonOrDefault.
 */
package com.calvovio.readyremit.sdk

import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReadyRemitAppearanceMapperTest {

    @Test
    fun hostThemeJsonFillsBothPalettesAndTheSchemes() {
        val appearance = ReadyRemitAppearanceMapper.fromJson(
            """
            {"foundations": {"colorPrimary": {"light": "#112233", "dark": "#445566"}, "fontFamily": "Source Sans 3"},
             "components": {"button": {"buttonTextCase": "uppercase", "buttonRadius": 8},
                            "inputFields": {"inputRadius": 6},
                            "backLink": {"backIconType": "chevron", "backTextCase": "capitalize"},
                            "content": {"contentHomepageHeadline": "Global transfer"}}}
            """.trimIndent()
        )
        assertEquals("#112233", appearance.colorScheme.lightAppearance!!.colorPrimary)
        assertEquals("#445566", appearance.colorScheme.darkAppearance!!.colorPrimary)
        // the tint follows the primary given, not the default palette's
        assertEquals(ColorTintUtils.colorPrimaryTint("#112233", true), appearance.colorScheme.lightAppearance!!.colorPrimaryTint)
        assertEquals(RrFontFamily.SOURCE_SANS, appearance.fontFamily)
        // buttonRadius 8 becomes 8.dp, and the middle flag, which no key in this JSON sets, is
        // expected to be false.
        assertEquals(RrButtonScheme(ButtonTextCase.UPPERCASE, false, 8.dp), appearance.buttonScheme)
        assertEquals(6.dp, appearance.shapesScheme.inputFieldCornerRadius)
        assertEquals(RrBackIconType.CHEVRON, appearance.rrBackIconType)
        assertEquals(ButtonTextCase.CAPITALIZE, appearance.rrBackTextCase)
        // The headline text is matched to the HomeTitle.GlobalTransfer object rather than kept as
        // free text.
        assertEquals(HomeScreenContent.HomeTitle.GlobalTransfer, appearance.homeScreenContent.title)
    }

    @Test
    fun aMalformedColourOrJsonFallsBackToTheDefaultAppearance() {
        // "red" is a colour name rather than a hex string, and this one value nulls the whole
        // result, not only the dark danger colour.
        val badColour = """{"foundations": {"colorDanger": {"dark": "red"}}}"""
        assertNull(ReadyRemitAppearanceMapper.fromJsonOrNull(badColour))
        assertEquals(ReadyRemitAppearance.default(), ReadyRemitAppearanceMapper.fromJsonOrDefault(badColour))
        assertEquals(ReadyRemitAppearance.default(), ReadyRemitAppearanceMapper.fromJsonOrDefault("{not json"))
    }
}
