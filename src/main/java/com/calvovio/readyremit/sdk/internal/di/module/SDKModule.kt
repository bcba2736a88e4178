/*
 * Provides SDK-wide infrastructure: a shared coroutine scope, a network observer, analytics, a
 * locale provider, a dynamic-string provider and the HTTP stack. One singleton OkHttpClient backs
 * two Retrofit instances that both point at the environment's transfer API base URL. The "Old"
 * Retrofit pairs the InputField/OutputField Moshi with ApiCallAdapterFactory and yields
 * TransferApi. The "New" Retrofit uses the DTO Moshi and yields ReadyRemitApi. The @Named
 * qualifiers alone keep the two Moshi and Retrofit bindings apart, so each consumer must request
 * the matching name.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import android.app.Application

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.field.InputFieldDto
import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.calvovio.readyremit.sdk.core.domain.INetworkObserver
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchDynamicStringUseCase
import com.calvovio.readyremit.sdk.core.ui.AndroidNetworkObserver
import com.calvovio.readyremit.sdk.core.ui.ILocaleConfigurator
import com.calvovio.readyremit.sdk.core.ui.LocaleConfigurator
import com.calvovio.readyremit.sdk.core.ui.managers.DynamicStringManager
import com.calvovio.readyremit.sdk.core.ui.managers.MixpanelManager
import com.calvovio.readyremit.sdk.environment.transferApiBaseUrl
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.internals.ApiCallAdapterFactory
import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor
import com.calvovio.readyremit.sdk.internal.api.internals.RequestInterceptor
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class SDKModule {

    /**
     * With SupervisorJob, a failing child coroutine does not cancel the scope or its siblings.
     * Work runs on Dispatchers.IO, and every injection shares this one scope.
     */
    @Provides
    @Singleton
    @JvmName("provideApplicationScope\$sdk_release")
    internal fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One AndroidNetworkObserver per component, built from the Application and the injected
     * dispatcher provider.
     */
    @Provides
    @Singleton
    @JvmName("providerNetworkObserver\$sdk_release")
    internal fun providerNetworkObserver(
        application: Application,
        iDispatcherProvider: IDispatcherProvider,
    ): INetworkObserver = AndroidNetworkObserver(application, iDispatcherProvider)


    /**
     * A singleton, so all analytics go through one MixpanelManager set up for the bound
     * environment.
     */
    @Provides
    @Singleton
    @JvmName("provideAnalyticsProvider\$sdk_release")
    internal fun provideAnalyticsProvider(application: Application, environment: ReadyRemitEnvironment): IAnalyticsProvider = MixpanelManager(
        application,
        environment
    )

    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        requestInterceptor: RequestInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // Interceptors run in the order they are added: requestInterceptor first, then the logger,
        // then authInterceptor. The logger therefore never sees changes authInterceptor makes to a
        // request, and responses come back in reverse order. A connect attempt fails after 10 s,
        // and a read fails after 30 s without data.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(authInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRequestInterceptor(
        environment: ReadyRemitEnvironment,
    ): RequestInterceptor = RequestInterceptor(environment)

    @Provides
    @Singleton
    fun provideAuthInterceptor(): AuthInterceptor = AuthInterceptor()

    @Provides
    @Singleton
    fun provideHttpInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor logs nothing and only passes each call through.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    @Named("OldMoshi")
    @Singleton
    fun providesMoshi(): Moshi {
        // The OutputField subtype is chosen by the JSON "type" label. A label not listed here,
        // such as "DATE", decodes to OutputField.Unhandled instead of failing.
        val outputFieldAdapterFactory = PolymorphicJsonAdapterFactory.of(OutputField::class.java, "type")
            .withSubtype(OutputField.Text::class.java, "TEXT")
            .withSubtype(OutputField.Dropdown::class.java, "DROPDOWN")
            .withSubtype(OutputField.Phone::class.java, "PHONE_NUMBER")
            .withDefaultValue(OutputField.Unhandled())

        // Input fields are read by their "fieldType" label, not "type", and unknown labels fall
        // back to InputField.Unhandled.
        val inputFieldAdapterFactory = PolymorphicJsonAdapterFactory.of(InputField::class.java, "fieldType")
            .withSubtype(InputField.Text::class.java, "TEXT")
            .withSubtype(InputField.Dropdown::class.java, "DROPDOWN")
            .withSubtype(InputField.Phone::class.java, "PHONE_NUMBER")
            .withDefaultValue(InputField.Unhandled())

        val moshi: Moshi = Moshi.Builder()
            .add(outputFieldAdapterFactory)
            .add(inputFieldAdapterFactory)
            .build()

        return moshi
    }

    /**
     * Uses the same labels as OldMoshi but for the DTO classes, falling back to the Unknown
     * variants. It is not scoped, so each injection builds a new Moshi.
     */
    @Provides
    @Named("NewMoshi")
    fun providesNewMoshi(): Moshi {
        val outputFieldAdapterFactory = PolymorphicJsonAdapterFactory.of(OutputFieldDto::class.java, "type")
            .withSubtype(OutputFieldDto.Text::class.java, "TEXT")
            .withSubtype(OutputFieldDto.Dropdown::class.java, "DROPDOWN")
            .withSubtype(OutputFieldDto.Phone::class.java, "PHONE_NUMBER")
            .withDefaultValue(OutputFieldDto.Unknown())

        val inputFieldAdapterFactory = PolymorphicJsonAdapterFactory.of(InputFieldDto::class.java, "fieldType")
            .withSubtype(InputFieldDto.Text::class.java, "TEXT")
            .withSubtype(InputFieldDto.Dropdown::class.java, "DROPDOWN")
            .withSubtype(InputFieldDto.Phone::class.java, "PHONE_NUMBER")
            .withDefaultValue(InputFieldDto.Unknown())

        val moshi: Moshi = Moshi.Builder()
            .add(outputFieldAdapterFactory)
            .add(inputFieldAdapterFactory)
            .build()

        return moshi
    }

    @Provides
    @Named("OldRetrofit")
    fun provideRetrofit(
        environment: ReadyRemitEnvironment,
        okHttpClient: OkHttpClient,
        @Named("OldMoshi") moshi: Moshi,
    ): Retrofit {
        // This Retrofit shares the singleton OkHttpClient with NewRetrofit, so both use the same
        // interceptors, timeouts and connection pool. Retrofit throws if the base URL's path does
        // not end in "/".
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(environment.transferApiBaseUrl)
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Builds TransferApi from OldRetrofit, with a new proxy for each injection.
     */
    @Provides
    @JvmName("provideTransferApi\$sdk_release")
    internal fun provideTransferApi(@Named("OldRetrofit") retrofit: Retrofit): TransferApi =
        retrofit.create(TransferApi::class.java)

    /**
     * Has no ApiCallAdapterFactory, so ReadyRemitApi methods rely only on Retrofit's built-in call
     * adapters.
     */
    @Provides
    @Named("NewRetrofit")
    fun provideNewRetrofit(
        environment: ReadyRemitEnvironment,
        okHttpClient: OkHttpClient,
        @Named("NewMoshi") moshi: Moshi,
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(environment.transferApiBaseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @JvmName("provideRrTransferApi\$sdk_release")
    internal fun provideRrTransferApi(@Named("NewRetrofit") retrofit: Retrofit): ReadyRemitApi = retrofit.create(
        ReadyRemitApi::class.java
    )

    @Provides
    @Singleton
    @JvmName("provideLocaleConfigurator\$sdk_release")
    internal fun provideLocaleConfigurator(): ILocaleConfigurator {
        // LocaleConfigurator is a Kotlin object, so this returns that same single instance.
        return LocaleConfigurator
    }

    @Provides
    @Singleton
    @JvmName("provideDynamicStringProvider\$sdk_release")
    internal fun provideDynamicStringProvider(
        fetchDynamicStringUseCase: FetchDynamicStringUseCase,
    ): IDynamicStringProvider {
        // Every consumer shares one DynamicStringManager that wraps the injected
        // FetchDynamicStringUseCase.
        return DynamicStringManager(fetchDynamicStringUseCase)
    }
}
