package com.ralmetra.android.core

/**
 * Retrieves the configuration that should be used at runtime.
 */
interface RemoteConfig {
    /**
     * A key to retrieve or set [Value].
     */
    sealed class Key<Value>(val name: String) {
        /**
         * The key name is the lookup string, so it must match the server-side parameter name
         * exactly.
         */
        object AuthenticationMonitorDisabled : Key<Boolean>("AuthenticationMonitorDisabled")

        /**
         * Custom allows arbitrary names and value types, bypassing the fixed set of keys.
         */
        @Deprecated("must be only used for tests")
        class Custom<Value>(name: String) : Key<Value>(name)
    }

    /**
     * Fetches config values from the server, then activates them.
     */
    suspend fun fetchAndActivate()

    /**
     * Returns the value of a [RemoteConfig.Key] as a Boolean, or null when it could not be read.
     */
    suspend fun getBoolean(key: Key<Boolean>): Boolean?

    /**
     * Returns the value of a [RemoteConfig.Key] as a String, or null when it could not be read.
     */
    suspend fun getString(key: Key<String>): String?

    /**
     * Sets up the config before use.
     */
    fun initialize()
}
