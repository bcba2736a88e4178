/*
 * Builds Retrofit service proxies for two backends that share one OkHttpClient and the Moshi
 * instance qualified as OldMoshi. API targets the environment's transfer base URL and routes calls
 * through ResponseInterceptorAdapterFactory, while LogAPI targets the event base URL with only
 * default call adaptation. Neither provider is scoped, so Dagger builds a fresh Retrofit and proxy
 * each time it satisfies a request.
 */
package com.calvovio.readyremit.sdk.new_arch.di

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.environment.eventApiBaseUrl
import com.calvovio.readyremit.sdk.environment.transferApiBaseUrl
import com.calvovio.readyremit.sdk.internal.api.LogAPI
import com.calvovio.readyremit.sdk.new_arch.data.api.API
import com.calvovio.readyremit.sdk.new_arch.data.api.ResponseInterceptorAdapterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class APIModule {

    /**
     * The JvmName pins the JVM-level name of this internal provider. The call adapter factory is
     * registered only here, so it shapes API return types but not LogAPI's.
     */
    @Provides
    @JvmName("provideAPI\$sdk_release")
    internal fun provideAPI(
        environment: ReadyRemitEnvironment,
        client: OkHttpClient,
        @Named("OldMoshi") moshi: Moshi
    ): API = Retrofit.Builder()
            .client(client)
            .baseUrl(environment.transferApiBaseUrl)
            .addCallAdapterFactory(ResponseInterceptorAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(API::class.java)

    @Provides
    fun provideLogAPI(
        environment: ReadyRemitEnvironment,
        client: OkHttpClient,
        @Named("OldMoshi") moshi: Moshi
    ): LogAPI = Retrofit.Builder()
            .baseUrl(environment.eventApiBaseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(LogAPI::class.java)

}
