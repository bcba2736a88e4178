/*
 * Supplies the sender and KYC repositories. Neither method is scoped, so each injection gets a new
 * repository.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.repository.sender.SenderRepositoryImpl
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.kyc.KycRepository
import com.calvovio.readyremit.sdk.kyc.KycRepositoryImpl
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider

import dagger.Module
import dagger.Provides

@Module
class InternalKycModule {

    /**
     * Uses ReadyRemitApi, which SDKModule creates from the NewRetrofit instance.
     */
    @Provides
    fun provideSenderRepository(transferApi: ReadyRemitApi, dispatcher: IDispatcherProvider): ISenderRepository =
        SenderRepositoryImpl(
            transferApi = transferApi,
            dispatcher = dispatcher
        )

    /**
     * Uses TransferApi, which comes from the OldRetrofit instance, so KYC calls go through
     * ApiCallAdapterFactory.
     */
    @Provides
    @JvmName("provideKycRepository")
    internal fun provideKycRepository(transferApi: TransferApi, dispatcher: IDispatcherProvider): KycRepository =
        KycRepositoryImpl(
            transferApi = transferApi,
            dispatcher = dispatcher
        )
}
