package com.ralmetra.android.models.auth

import com.ralmetra.android.moshi.EnumeratedType

/**
 * Sealed class representing different types of authentication results.
 * - [UsernameAuthStep]: Represents a username authentication step.
 * - [PasswordAuthStep]: Represents a password authentication step.
 * - [SecurityQuestionAuthStep]: Represents a security question authentication step.
 * - [FaceCheckAuthStep]: Represents a face check authentication step.
 * - [TotpAuthStep]: Represents a Time-based One-Time Password (TOTP) authentication step.
 * - [Authentication]: Represents a successful authentication result.
 * - [Unknown]: Represents an unknown authentication result type.
 */
sealed class AuthResult {
    /**
     * A companion object to [AuthResult].
     *
     * Cannot be instantiated, but exposes the [enumeratedTypeSpecification].
     */
    companion object : EnumeratedType<AuthResult, AuthResultType> {
        /**
         * Built lazily on first access. Every AuthResultType constant needs a subclass here,
         * including UNKNOWN, so a type read from JSON always resolves to a concrete AuthResult
         * class.
         */
        override val enumeratedTypeSpecification: EnumeratedType.Specification<AuthResult, AuthResultType> by lazy {
            EnumeratedType.Specification(
                AuthResult::class.java,
                AuthResultType::class.java,
                EnumeratedType.TypeMapper.Builder<AuthResult, AuthResultType>()
                    .map(AuthResultType.UNKNOWN, Unknown::class.java)
                    .map(AuthResultType.USERNAME, UsernameAuthStep::class.java)
                    .map(AuthResultType.PASSWORD, PasswordAuthStep::class.java)
                    .map(AuthResultType.SECURITY_QUESTION, SecurityQuestionAuthStep::class.java)
                    .map(AuthResultType.FACECHECK, FaceCheckAuthStep::class.java)
                    .map(AuthResultType.TOTP, TotpAuthStep::class.java)
                    .map(AuthResultType.AUTHENTICATED, Authentication::class.java)
                    .build()
            )
        }
    }
}
