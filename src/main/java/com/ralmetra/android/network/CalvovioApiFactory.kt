/*
 * Builds a CalvovioApi for a given Environment by copying the injected Retrofit setup and
 * replacing only the base URL, so every call yields a new client.
 */
package com.ralmetra.android.network

import com.ralmetra.android.environment.Environment
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class CalvovioApiFactory @Inject constructor(
    private val retrofit: Retrofit
) {

    fun createApiForEnvironment(environment: Environment): CalvovioApi {
        return retrofit
            .newBuilder()
            .baseUrl(environment.baseUrl)
            .build()
            .create(CalvovioApi::class.java)
    }
}
