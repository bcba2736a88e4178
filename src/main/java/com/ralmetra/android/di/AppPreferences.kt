package com.ralmetra.android.di

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Provide access to shared preferences.
 */
object AppPreferences {

    /**
     * Build instance of encrypted shared preferences.
     *
     * Failures while retrieving the master key or creating the preferences are rethrown
     * as a [SecurityException].
     *
     * @param application Global application context.
     */
    @JvmStatic
    fun buildSharedPreferences(application: Context): SharedPreferences {
        // Both failure types are rethrown as unchecked SecurityException, so callers see a single
        // exception type.
        return try {
            // Uses the keystore master key, creating it on first call and reusing it afterwards.
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            EncryptedSharedPreferences.create(
                FILE_NAME,
                masterKey,
                application,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            throw SecurityException(e)
        } catch (e: IOException) {
            throw SecurityException(e)
        }
    }

    /**
     * Renaming this opens a new empty file and abandons values stored under the old name.
     */
    private const val FILE_NAME = "CalvovioSharedPreferences"
}
