package com.ralmetra.android.dagger.modules

import com.ralmetra.android.logging.RemoteLog
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.directive.Directive
import com.ralmetra.android.moshi.CodedEnumJsonAdapterFactory
import com.ralmetra.android.moshi.EnumeratedTypeJsonAdapterFactory
import com.ralmetra.android.moshi.ErrorPayloadV1JsonAdapter
import com.ralmetra.android.moshi.JWTJsonAdapter
import com.ralmetra.android.moshi.JavaDateJsonAdapter
import com.ralmetra.android.moshi.LocalDateJsonAdapter
import com.ralmetra.android.moshi.MoneyTransferValidationJsonAdapter
import com.ralmetra.android.moshi.ZonedDateTimeJsonAdapter
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.network.AuthenticationInterceptor
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.EmptyListInterceptor
import com.ralmetra.android.network.OAuthApi
import com.ralmetra.android.network.retrofit.ApiConverterFactory
import com.ralmetra.android.network.retrofit.ApiResultCallAdapterFactory
import com.ralmetra.android.network.retrofit.DefaultErrorFactory
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Qualifier
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Dagger module that provides an instance of Retrofit with a pre-baked moshi config and global
 * error handling
 */
@Module
class NetworkModule {

    /**
     * Qualifiers keep the three OkHttpClient bindings apart; without them Dagger would report
     * duplicate bindings for OkHttpClient.
     */
    @Qualifier
    annotation class OAuthApiHttpClient

    @Qualifier
    annotation class ExternalApiHttpClient

    @Qualifier
    annotation class BaseHttpClient

    /**
     * This method returns an instance of retrofit that api interface instances can
     * retrieve created retrofit instances of themselves from.
     */
    @Provides
    @Singleton
    fun providesRetrofit(
        environment: Environment,
        remoteLog: RemoteLog,
        errorFactory: DefaultErrorFactory
    ): Retrofit {
        // One Moshi instance is shared by both converter factories below so the custom adapters
        // apply to every request and response body.
        val moshi = Moshi.Builder()
            .add(CodedEnumJsonAdapterFactory())
            .add(
                EnumeratedTypeJsonAdapterFactory(
                    AuthResult,
                    Directive
                )
            )
            .add(JWTJsonAdapter())
            .add(JavaDateJsonAdapter())
            .add(LocalDateJsonAdapter())
            .add(ZonedDateTimeJsonAdapter())
            .add(ErrorPayloadV1JsonAdapter())
            .add(MoneyTransferValidationJsonAdapter())
            .build()
        // Converter and call adapter factories are tried in the order added, so
        // ApiConverterFactory and ApiResultCallAdapterFactory get first refusal before the generic
        // Moshi and RxJava2 factories. Reordering would let the generic ones claim types the
        // custom ones handle.
        return Retrofit.Builder()
            .baseUrl(environment.baseUrl)
            .addConverterFactory(ApiConverterFactory(moshi))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ApiResultCallAdapterFactory(remoteLog, errorFactory))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * This provides to dagger an instance of the api interface for the OAuth api interface
     */
    @Provides
    @Singleton
    fun providesOAuthApi(
        @OAuthApiHttpClient httpClient: OkHttpClient,
        retrofit: Retrofit
    ): OAuthApi {
        // newBuilder keeps the base URL, converters and call adapters and swaps only the HTTP
        // client.
        return retrofit.newBuilder()
            .client(httpClient)
            .build()
            .create(OAuthApi::class.java)
    }

    /**
     * This provides to dagger an instance of the api interface for the external api interface
     */
    @Provides
    @Singleton
    fun providesExternalApi(
        @ExternalApiHttpClient httpClient: OkHttpClient,
        retrofit: Retrofit
    ): CalvovioApi {
        // Same shared Retrofit setup, but on the client carrying the auth interceptor.
        return retrofit.newBuilder()
            .client(httpClient)
            .build()
            .create(CalvovioApi::class.java)
    }

    /**
     * This method provides @Inject the HttpClient instance configured for use with the OAuth api
     * interface instance, which is the base client without an auth interceptor
     */
    @OAuthApiHttpClient
    @Provides
    @Singleton
    fun providesOAuthHttpClient(
        @BaseHttpClient baseHttpClient: OkHttpClient
    ): OkHttpClient {
        // No auth interceptor.
        return baseHttpClient
    }

    /**
     * This method provides @Inject the HttpClient instance configured for use with the external api
     * interface instance where the appropriate auth interceptor is installed
     */
    @ExternalApiHttpClient
    @Provides
    @Singleton
    fun providesExternalHttpClient(
        @BaseHttpClient baseHttpClient: OkHttpClient,
        authInterceptor: AuthenticationInterceptor
    ): OkHttpClient {
        // newBuilder shares the base client's connection pool and settings. Interceptors run in
        // the order added, so authentication is applied before EmptyListInterceptor sees the
        // request.
        return baseHttpClient.newBuilder()
            .addInterceptor(authInterceptor)
            .addInterceptor(EmptyListInterceptor())
            .build()
    }

    /**
     * This method provides @Inject the base HttpClient instance that the other http clients
     * are built from.
     */
    @Provides
    @Singleton
    @BaseHttpClient
    fun providesBaseHttpClient(): OkHttpClient {
        // With caching disabled, every call reaches the network. Each timeout is 120 seconds,
        // applied per phase, so a slow exchange can exceed 120 seconds in total.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .cache(null)
            .connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()
    }

    /**
     * This method provides the interceptor that authenticates requests using the current session.
     */
    @Provides
    @Singleton
    fun providesAuthorizationInterceptor(
        sessionManager: SessionManager,
        environment: Environment
    ): AuthenticationInterceptor {
        return AuthenticationInterceptor(sessionManager, environment)
    }

    /**
     * Values are in seconds and are converted to Long for OkHttp's timeout API.
     */
    companion object {
        private const val CONNECTION_TIMEOUT = 120
        private const val READ_TIMEOUT = 120
        private const val WRITE_TIMEOUT = 120
    }

}
