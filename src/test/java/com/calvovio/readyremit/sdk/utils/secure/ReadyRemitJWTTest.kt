/*
 * Checks that ReadyRemitJWT takes the client id from the subject of the token's payload and gives
 * an empty id for malformed tokens.
 */
package com.calvovio.readyremit.sdk.utils.secure

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.sdk.SdkBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReadyRemitJWTTest {

    @Test
    fun theClientIdIsTheSubjectOfTheTokensPayload() {
        // SdkBackend.issueToken signs a token for "acme", and the subject the test expects is
        // "acme@clients".
        assertEquals("acme@clients", ReadyRemitJWT.from(SdkBackend.issueToken("acme")).clientId)
    }

    @Test
    fun aTokenThatIsNotThreePartsOrNotJsonGivesAnEmptyClientId() {
        // Two dot-separated parts are too few, so no payload is read.
        assertEquals("", ReadyRemitJWT.from("abc.def").clientId)
        assertEquals("", ReadyRemitJWT.from("a.bm90IGpzb24.c").clientId)
    }
}
