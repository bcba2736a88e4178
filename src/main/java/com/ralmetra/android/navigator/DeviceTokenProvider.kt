package com.ralmetra.android.navigator

import io.reactivex.Single

interface DeviceTokenProvider {

    /**
     * An opaque identifier for this device
     */
    val deviceToken: String

    /**
     * Asynchronous form of deviceToken for reactive callers.
     */
    fun fetchDeviceToken(): Single<String>

}
