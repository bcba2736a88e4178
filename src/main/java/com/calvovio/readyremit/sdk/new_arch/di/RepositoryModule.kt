/*
 * Binds nine repository interfaces to concrete implementations, each a singleton, together with
 * one shared IDispatcherProvider. Seven repositories receive the ReadyRemitApi plus that
 * dispatcher provider. CardIFrameRepository also gets the ReadyRemitEnvironment, and
 * LogEventRepository takes LogAPI instead of ReadyRemitApi. Because the dispatcher provider is
 * scoped, every repository here receives the same IDispatcherProvider instance.
 */
package com.calvovio.readyremit.sdk.new_arch.di

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.repository.DynamicStringRepository
import com.calvovio.readyremit.sdk.core.data.repository.LogEventRepository
import com.calvovio.readyremit.sdk.core.data.repository.recipient.RecipientAccountRepository
import com.calvovio.readyremit.sdk.core.data.repository.recipient.RecipientRepository
import com.calvovio.readyremit.sdk.core.data.repository.sender.SenderAccountRepository
import com.calvovio.readyremit.sdk.core.data.repository.transfer.CardIFrameRepository
import com.calvovio.readyremit.sdk.core.data.repository.transfer.MobileWalletRepository
import com.calvovio.readyremit.sdk.core.data.repository.transfer.StartTransferRepository
import com.calvovio.readyremit.sdk.core.data.repository.transfer.TransferRepository
import com.calvovio.readyremit.sdk.core.domain.repository.IDynamicStringRepository
import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.LogAPI
import com.calvovio.readyremit.sdk.utils.DispatcherProvider
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * Swapping this single binding changes the dispatchers handed to every repository in this
     * module at once.
     */
    @Provides
    @Singleton
    fun provideDispatcherProvider(): IDispatcherProvider = DispatcherProvider()

    @Provides
    @Singleton
    fun provideSenderAccountRepository(api: ReadyRemitApi, dispatcher: IDispatcherProvider): ISenderAccountRepository =
        SenderAccountRepository(api, dispatcher)

    @Provides
    @Singleton
    fun provideStartTransferRepository(api: ReadyRemitApi, dispatcher: IDispatcherProvider): IStartTransferRepository =
        StartTransferRepository(api, dispatcher)

    @Provides
    @Singleton
    fun provideTransferRepository(api: ReadyRemitApi, dispatcher: IDispatcherProvider): ITransferRepository =
        TransferRepository(api, dispatcher)

    @Provides
    @Singleton
    fun provideRecipientRepository(api: ReadyRemitApi, dispatcher: IDispatcherProvider): IRecipientRepository =
        RecipientRepository(api, dispatcher)

    /**
     * This is the only repository here that also needs the environment, the same
     * ReadyRemitEnvironment that selects base URLs in APIModule.
     */
    @Provides
    @Singleton
    fun provideCardIFrameRepository(
        api: ReadyRemitApi,
        dispatcher: IDispatcherProvider,
        environment: ReadyRemitEnvironment
    ): ICardIFrameRepository =
        CardIFrameRepository(api, dispatcher, environment)

    /**
     * Dagger matches providers by return type, not by method name, so this binds
     * IMobileWalletRepository.
     */
    @Provides
    @Singleton
    fun provideMobileWallerRepository(api: ReadyRemitApi, dispatcher: IDispatcherProvider): IMobileWalletRepository =
        MobileWalletRepository(api, dispatcher)

    @Provides
    @Singleton
    fun provideRecipientAccountRepository(api: ReadyRemitApi, dispatcher: IDispatcherProvider): IRecipientAccountRepository =
        RecipientAccountRepository(api, dispatcher)

    /**
     * Takes LogAPI, the unscoped Retrofit proxy for the event base URL from APIModule, rather than
     * ReadyRemitApi. Because this repository is a singleton, it keeps the one LogAPI instance
     * supplied when it is first created.
     */
    @Provides
    @Singleton
    fun provideLogEventRepository(api: LogAPI, dispatcher: IDispatcherProvider): ILogEventRepository =
        LogEventRepository(api, dispatcher)

    /**
     * As with the other bindings, singleton scope means every injection point shares one
     * DynamicStringRepository instance across the component.
     */
    @Provides
    @Singleton
    fun provideDynamicStringRepository(api: ReadyRemitApi, dispatcher: IDispatcherProvider): IDynamicStringRepository =
        DynamicStringRepository(api, dispatcher)
}
