/*
 * Checks ColorTintUtils' blending against exact hex results. A primary or danger color is mixed
 * over white for a light scheme and over #1F1F1F for a dark one, and a string that does not parse
 * joins the blend as black.
 */
package com.calvovio.readyremit.sdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ColorTintUtilsTest {
    @Test
    fun tintsBlendThePrimaryTowardTheSchemeBase() {
        // Light scheme: 10% of #FF0000 over white keeps red at 255 and puts green and blue at 0.9
        // × 255 = 229.5, cut to 229, which is E5.
        assertEquals("#FFE5E5", ColorTintUtils.colorPrimaryTint("#FF0000", isLight = true))
        // dark scheme: 10% primary over #1F1F1F; danger keeps 25%
        assertEquals("#351B1B", ColorTintUtils.colorPrimaryTint("#FF0000", isLight = false))
        // 25% of FF over 1F gives red 0.25 × 255 + 0.75 × 31 = 87, hex 57, and green and blue 0.75
        // × 31 = 23.25, cut to 23, hex 17.
        assertEquals("#571717", ColorTintUtils.colorDangerTint("#FF0000", isLight = false))
    }

    @Test
    fun anUnparseableColorBlendsAsBlack() {
        // The first color carries the 0.1 weight: black at 10% over white leaves 0.9 × 255 =
        // 229.5, again E5 in every channel.
        assertEquals("#E5E5E5", ColorTintUtils.blendColors("not-a-color", "#FFFFFF", 0.1f))
    }
}
