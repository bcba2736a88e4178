package com.ralmetra.android.navigator

import android.content.Context
import android.provider.Settings
import com.ralmetra.android.dagger.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A simple DeviceTokenProvider that asks the operating system for the android_id.
 *
 * The value is cached, but only for the lifetime of the process.
 */
@Singleton
class AndroidIDDeviceTokenProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : DeviceTokenProvider {

    /**
     * Read from the system once on first access and then reused; the lazy initializer blocks
     * concurrent callers until the first read finishes.
     */
    override val deviceToken: String by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Defers the first settings read until subscription, so it runs on whatever scheduler the
     * caller subscribes on.
     */
    override fun fetchDeviceToken(): Single<String> =
        Single.fromCallable { deviceToken }

}
