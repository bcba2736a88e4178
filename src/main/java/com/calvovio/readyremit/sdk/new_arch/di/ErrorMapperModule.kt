/*
 * Derives two Retrofit response-body converters from the OldRetrofit instance: one for a single
 * ApiError and one for a List<ApiError>. That same pair then feeds six error mapper types. Every
 * binding is a singleton, so all mappers share one converter of each kind. How error JSON decodes
 * depends entirely on whichever converter factory OldRetrofit has registered.
 */
package com.calvovio.readyremit.sdk.new_arch.di

import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.errorMapper.TransferReviewErrorMapper
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusErrorMapper
import com.squareup.moshi.Types
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

@Module
class ErrorMapperModule {

    /**
     * Types.getRawType on a plain class returns that class, and the empty annotation array means
     * the converter is looked up by type alone. Retrofit throws IllegalArgumentException here if
     * no registered factory accepts ApiError.
     */
    @Provides
    @Singleton
    fun provideErrorBodyConverter(@Named("OldRetrofit") retrofit: Retrofit): Converter<ResponseBody, ApiError> = retrofit.responseBodyConverter(
        Types.getRawType(ApiError::class.java), emptyArray()
    )

    /**
     * Types.newParameterizedType yields the generic List<ApiError> type, so a JSON array body
     * decodes as a list rather than as one error object.
     */
    @Provides
    @Singleton
    fun provideErrorListBodyConverter(@Named("OldRetrofit") retrofit: Retrofit): Converter<ResponseBody, List<ApiError>> = retrofit.responseBodyConverter(
        Types.newParameterizedType(List::class.java, ApiError::class.java), emptyArray()
    )

    /**
     * The constructor takes the list converter before the single-error converter, the reverse of
     * this method's parameter order. Every mapper below follows the same order, so swapping the
     * arguments would hand each converter to the wrong slot.
     */
    @Provides
    @Singleton
    fun provideErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): ReadyRemitErrorMapper = ReadyRemitErrorMapperImpl(errorListConverter, errorConverter)

    @Provides
    @Singleton
    fun provideStartTransferErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): StartTransferErrorMapper = StartTransferErrorMapper(errorListConverter, errorConverter)

    @Provides
    @Singleton
    fun provideTransferStatusErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): TransferStatusErrorMapper = TransferStatusErrorMapper(errorListConverter, errorConverter)

    @Provides
    @Singleton
    @JvmName("provideCardCreationErrorMapper")
    internal fun provideCardCreationErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): CardCreationErrorMapper = CardCreationErrorMapper(errorListConverter, errorConverter)

    @Provides
    @Singleton
    fun provideDynamicStringErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): DynamicStringErrorMapper = DynamicStringErrorMapper(errorListConverter, errorConverter)

    @Provides
    @Singleton
    @JvmName("provideReviewErrorMapper")
    internal fun provideReviewErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): TransferReviewErrorMapper = TransferReviewErrorMapper(errorListConverter, errorConverter)
}
