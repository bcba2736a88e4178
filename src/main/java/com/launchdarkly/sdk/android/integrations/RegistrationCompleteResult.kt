/*
 * Models a plugin registration outcome as one shared Success object or a Failure listing each
 * failing plugin, with static factories for callers.
 */
package com.launchdarkly.sdk.android.integrations

internal sealed class RegistrationCompleteResult {
    object Success : RegistrationCompleteResult()
    data class Failure(val failures: List<PluginFailure>) : RegistrationCompleteResult() {

        /**
         * Message and cause may each be null.
         */
        data class PluginFailure(val pluginName: String, val message: String?, val cause: Throwable?)
    }

    companion object {
        @JvmStatic
        fun success() = RegistrationCompleteResult.Success
        @JvmStatic
        fun failure(failures : List<Failure.PluginFailure>) = RegistrationCompleteResult.Failure(failures)
    }

}
