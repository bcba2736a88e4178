/*
 * Injections of DeviceTokenProvider receive the Android-ID implementation, scoped as a singleton.
 */
package com.ralmetra.android.navigator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DeviceTokenProviderModule {

    @Binds
    @Singleton
    abstract fun bindsDeviceTokenProvider(provider: AndroidIDDeviceTokenProvider): DeviceTokenProvider

}
