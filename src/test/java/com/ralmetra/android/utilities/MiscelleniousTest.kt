/*
 * Checks that formatDecimal rounds to two decimals, as 3.456 to 3.46 and 2.03 + 5.0 to 7.03.
 */
package com.ralmetra.android.utilities

import org.junit.Assert.assertEquals
import org.junit.Test

class MiscelleniousTest {

    @Test
    fun formatDecimalRoundsLongerFractionsToCents() {
        assertEquals("3.46", formatDecimal(3.456))
        assertEquals("7.03", formatDecimal(2.03 + 5.0))
    }
}
