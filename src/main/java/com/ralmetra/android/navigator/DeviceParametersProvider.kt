/*
 * Builds a DeviceParameters once the device token arrives, taking the other fields from Build, the
 * injected phone-capability flag and fixed app identity values. The Build reads and the object
 * construction run only when the token Single emits.
 */
package com.ralmetra.android.navigator

import android.os.Build
import com.ralmetra.android.BuildConfig
import com.ralmetra.android.dagger.HasPhoneCapability
import io.reactivex.Single
import javax.inject.Inject

class DeviceParametersProvider @Inject constructor(
    private val deviceTokenProvider: DeviceTokenProvider,
    @HasPhoneCapability private val hasPhoneCapability: Boolean
) {
    fun fetchDeviceParameters(): Single<DeviceParameters> {
        return deviceTokenProvider.fetchDeviceToken().flatMap { deviceToken ->
            val osName = DeviceParameters.OS_NAME_ANDROID
            val osVersion = Build.VERSION.RELEASE
            val vendorName = Build.BRAND
            val modelName = Build.MODEL
            // A device without phone capability is reported as Tablet, such as a Wi-Fi-only
            // device.
            val deviceType = if (hasPhoneCapability) {
                DeviceParameters.DEVICE_TYPE_PHONE
            } else {
                DeviceParameters.DEVICE_TYPE_TABLET
            }
            val deviceParameters = DeviceParameters(
                deviceToken = deviceToken,
                osName = osName,
                osVersion = osVersion,
                vendorName = vendorName,
                modelName = modelName,
                deviceType = deviceType,
                appIdentifier = "com.ralmetra.android",
                appVersionName = "3.29.0",
                appVersionCode = BuildConfig.VERSION_CODE
            )

            // flatMap requires a Single back. If the token fetch fails, this step is skipped and
            // the error reaches the subscriber.
            Single.just(deviceParameters)
        }
    }

}
