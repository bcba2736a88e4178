/*
 * Models the JSON body that pairs a username with a description of the device and app, with Moshi
 * mapping each property to its "username" or DeviceInfo_-prefixed key. The companion factory fills
 * every device field from a DeviceParameters instance, so callers supply only the user name.
 * UserNameAuthJsonAdapter reads and writes the same keys.
 */
package com.ralmetra.android.models.auth

import com.ralmetra.android.navigator.DeviceParameters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNameAuth(
    @Json(name = "username")
    val userName: String,
    @Json(name = "DeviceInfo_PlatformId")
    val platformId: String,
    @Json(name = "DeviceInfo_AppIdentifier")
    val appIdentifier: String,
    @Json(name = "DeviceInfo_AppVersion")
    var appVersion: String,
    @Json(name = "DeviceInfo_AppVersionCode")
    val appVersionCode: Int,
    @Json(name = "DeviceInfo_DeviceToken")
    val deviceToken: String,
    @Json(name = "DeviceInfo_OSName")
    val osName: String,
    @Json(name = "DeviceInfo_OSVersion")
    val osVersion: String,
    @Json(name = "DeviceInfo_Vendor")
    val vendorName: String,
    @Json(name = "DeviceInfo_Model")
    val modelName: String,
    @Json(name = "DeviceInfo_Type")
    val deviceType: String
) {
    companion object {
        fun from(userName: String, deviceParameters: DeviceParameters): UserNameAuth {
            // platformId is the one value not taken from the parameters: it is always the literal
            // "1". The other arguments are positional and must stay in constructor order, because
            // appVersionName lands in appVersion and swapping two String fields would still
            // compile.
            return UserNameAuth(
                userName,
                platformId = "1",
                deviceParameters.appIdentifier,
                deviceParameters.appVersionName,
                deviceParameters.appVersionCode,
                deviceParameters.deviceToken,
                deviceParameters.osName,
                deviceParameters.osVersion,
                deviceParameters.vendorName,
                deviceParameters.modelName,
                deviceParameters.deviceType
            )
        }
    }
}
