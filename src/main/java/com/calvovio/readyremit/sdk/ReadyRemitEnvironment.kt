package com.calvovio.readyremit.sdk

/**
 * Represents the environments available within the ReadyRemit SDK.
 */
public enum class ReadyRemitEnvironment {
    /**
     * Production environment.
     */
    PRODUCTION,

    /**
     * Sandbox environment.
     */
    SANDBOX,

    /**
     * User Acceptance Testing environment.
     */
    UAT,

    /**
     * Development environment.
     */
    DEVELOPMENT,

    /**
     * (stg) Staging Environment
     */
    STG;
    companion object {

        /**
         * JvmStatic lets Java callers read DEFAULT as a static field instead of going through
         * Companion.
         */
        @JvmStatic
        val DEFAULT = DEVELOPMENT
        /**
         * Mutable and process-wide, starting false; visible only inside this module.
         */
        internal var shouldRedirectURL=false
        const val CALVOVIO_CUSTOM_PROD_URL="https://api.remit-provider.example/"
    }
}
