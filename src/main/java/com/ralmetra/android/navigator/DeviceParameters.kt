/*
 * Carries one device and app description as a value; every field except appVersionName is
 * read-only.
 */
package com.ralmetra.android.navigator

data class DeviceParameters(
    val deviceToken: String,
    val osName: String,
    val osVersion: String,
    val vendorName: String,
    val modelName: String,
    val deviceType: String,
    val appIdentifier: String,
    var appVersionName: String,
    val appVersionCode: Int
) {
    companion object {
        const val OS_NAME_ANDROID: String = "Android"
        /**
         * deviceType takes one of these two values, chosen by whether the device has phone
         * capability.
         */
        const val DEVICE_TYPE_PHONE: String = "Mobile"
        const val DEVICE_TYPE_TABLET: String = "Tablet"
    }
}
