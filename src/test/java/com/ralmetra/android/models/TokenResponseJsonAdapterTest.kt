/*
 * Checks the TokenResponse Moshi adapter directly, with no Android runtime. Known fields map to
 * the constructor and unknown keys such as x are skipped. A missing expires_in reads as 0 and an
 * explicit null refresh token stays null, while a missing access_token throws JsonDataException.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TokenResponseJsonAdapterTest {
    private val adapter = TokenResponseJsonAdapter(Moshi.Builder().build())

    @Test
    fun readsTheTokenPayloadAndDefaultsAMissingExpiry() {
        val full = adapter.fromJson("""{"access_token":"abc","expires_in":900,"token_type":"Bearer","refresh_token":"r1","x":1}""")!!
        assertEquals(TokenResponse("abc", 900, "Bearer", "r1"), full)

        val noExpiry = adapter.fromJson("""{"access_token":"abc","token_type":"Bearer","refresh_token":null}""")!!
        assertEquals(0L, noExpiry.expiresIn)
        assertNull(noExpiry.refreshToken)
    }

    @Test(expected = JsonDataException::class)
    fun refusesAPayloadWithoutAccessToken() {
        adapter.fromJson("""{"expires_in":900,"token_type":"Bearer"}""")
    }
}
