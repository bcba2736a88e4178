/*
 * Lists the kinds of result an authentication exchange can report, each pairing an integer code
 * with an annotated name.
 */
package com.ralmetra.android.models.auth

import com.ralmetra.android.core.EnumCoding

@EnumCoding.UseNames
enum class AuthResultType(override val code: Int) : EnumCoding {
    /**
     * Only UNKNOWN carries the default-value annotation, and its code is 0.
     */
    @EnumCoding.Name("Invalid")
    @EnumCoding.DefaultValue
    UNKNOWN(0),

    @EnumCoding.Name("Username")
    USERNAME(1),

    @EnumCoding.Name("FaceCheckLogin")
    FACECHECK(3),

    @EnumCoding.Name("SecurityQuestion")
    SECURITY_QUESTION(4),

    @EnumCoding.Name("Password")
    PASSWORD(5),

    @EnumCoding.Name("Authenticated")
    AUTHENTICATED(6),

    @EnumCoding.Name("Totp")
    TOTP(7)
}
