/*
 * Dagger module that builds the SDK's use-case objects from the repository interfaces, dispatcher
 * provider or other use cases that the graph passes in as parameters. Dagger calls these methods
 * itself and resolves each parameter by its type, so dependencies decide the order:
 * CalculateCountriesFromCorridors is built before GetQuotesForCountryUseCase, and
 * FetchNonceUseCase and FetchTransferProgressUseCase before SubmitTransferUseCase. Most providers
 * are @Singleton, so the component shares one instance. PollCardSessionUseCase and
 * BalanceCheckOnQuoteUseCase are unscoped and are built anew for each injection.
 */
package com.calvovio.readyremit.sdk.new_arch.di

import com.calvovio.readyremit.sdk.core.domain.repository.IDynamicStringRepository
import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCountriesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchDynamicStringUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientCardUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientFieldsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.GetIfUserHasAcceptedPolicies
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.CreateSenderAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.DeleteSenderAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderCardsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCancellationReasonsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCountrySubdivisionsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchNonceUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchReceiptDataUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferProgressUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.GetRecentDestinationCountriesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.IGenerateTransferReviewData
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SubmitTransferUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckOnQuoteUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.GetQuotesForCountryUseCase
import com.calvovio.readyremit.sdk.core.ui.GenerateTransferReviewData
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The repository interfaces and IDispatcherProvider are parameters here but are not built in this
 * module, so the component that installs it has to bind them or the Dagger graph does not compile.
 */
@Module
class UseCaseModule {
    @Provides
    @Singleton
    fun provideFetchSenderCardsUseCase(repository: ISenderAccountRepository): FetchSenderCardsUseCase {
        return FetchSenderCardsUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchCountriesUseCase(): FetchCountriesUseCase {
        return FetchCountriesUseCase()
    }

    @Provides
    @Singleton
    fun provideFetchQuoteUseCase(repository: IStartTransferRepository): FetchQuoteUseCase {
        return FetchQuoteUseCase(repository)
    }

    /**
     * Dagger selects this provider by its return type, GetQuotesForCountryUseCase, not by the
     * method name. The CalculateCountriesFromCorridors argument comes from the singleton provider
     * below, so it is the same instance any other class gets.
     */
    @Provides
    @Singleton
    fun provideFetchQuotesUseCase(repository: IStartTransferRepository, calculateCountriesFromCorridors: CalculateCountriesFromCorridors): GetQuotesForCountryUseCase {
        return GetQuotesForCountryUseCase(repository, calculateCountriesFromCorridors)
    }

    @Provides
    @Singleton
    fun provideFetchTransferFieldsUseCase(repository: ITransferRepository): FetchTransferFieldsUseCase {
        return FetchTransferFieldsUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchCountrySubdivisionsUseCase(repository: ITransferRepository): FetchCountrySubdivisionsUseCase {
        return FetchCountrySubdivisionsUseCase(repository)
    }

    /**
     * This provider takes no dependencies, so Dagger can build it first for
     * GetQuotesForCountryUseCase.
     */
    @Provides
    @Singleton
    fun provideCalculateCountriesFromCorridorsUseCase(): CalculateCountriesFromCorridors {
        return CalculateCountriesFromCorridors()
    }

    @Provides
    @Singleton
    fun providesFetchRecipientFieldsUseCase(repository: IRecipientRepository): FetchRecipientFieldsUseCase {
        return FetchRecipientFieldsUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchRecipientsUseCase(repository: IRecipientRepository): FetchRecipientsUseCase {
        return FetchRecipientsUseCase(repository)
    }

    /**
     * GetIfUserHasAcceptedPolicies and AcceptAllPoliciesUseCase both take ISenderRepository, so
     * both read and write through whatever single binding the graph supplies for that interface.
     */
    @Provides
    @Singleton
    fun provideGetIfUserAcceptedPoliciesUseCase(senderRepository: ISenderRepository): GetIfUserHasAcceptedPolicies {
        return GetIfUserHasAcceptedPolicies(senderRepository)
    }

    @Provides
    @Singleton
    fun provideAcceptAllPoliciesUseCase(senderRepository: ISenderRepository): AcceptAllPoliciesUseCase {
        return AcceptAllPoliciesUseCase(senderRepository)
    }

    /**
     * This is the only provider here that also takes IDispatcherProvider, alongside the transfer
     * repository.
     */
    @Provides
    @Singleton
    fun provideFetchTransferDetailsUseCase(repository: ITransferRepository, dispatcherProvider: IDispatcherProvider): FetchTransferDetailsUseCase {
        return FetchTransferDetailsUseCase(repository, dispatcherProvider)
    }

    @Provides
    @Singleton
    fun providesCreateCardSessionUseCase(repository: ICardIFrameRepository): CreateCardSessionUseCase {
        return CreateCardSessionUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideCreateRecipientCardUseCase(repository: IRecipientAccountRepository): CreateRecipientCardUseCase {
        return CreateRecipientCardUseCase(repository)
    }

    @Provides
    fun providePollCardSessionUseCase(repository: ICardIFrameRepository): PollCardSessionUseCase {
        return PollCardSessionUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideCreateSenderAccountUseCase(repository: ISenderAccountRepository): CreateSenderAccountUseCase {
        return CreateSenderAccountUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideLogEventUseCase(repository: ILogEventRepository): LogEventUseCase {
        return LogEventUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideDeleteSenderAccountUseCase(repository: ISenderAccountRepository): DeleteSenderAccountUseCase {
        return DeleteSenderAccountUseCase(repository)
    }

    /**
     * This provider is also unscoped and takes no dependencies, so each consumer receives its own
     * BalanceCheckOnQuoteUseCase.
     */
    @Provides
    fun provideBalanceCheckOnQuoteUseCase(): BalanceCheckOnQuoteUseCase {
        return BalanceCheckOnQuoteUseCase()
    }

    @Provides
    @Singleton
    fun provideFetchDynamicStringUseCase(repository: IDynamicStringRepository): FetchDynamicStringUseCase {
        return FetchDynamicStringUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchReceiptDataUseCase(repository: ITransferRepository): FetchReceiptDataUseCase {
        return FetchReceiptDataUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchNonceUseCase(repository: ITransferRepository): FetchNonceUseCase {
        return FetchNonceUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchTransferProgressUseCase(repository: ITransferRepository): FetchTransferProgressUseCase {
        return FetchTransferProgressUseCase(repository)
    }

    /**
     * FetchNonceUseCase and FetchTransferProgressUseCase are singletons from this module, so
     * SubmitTransferUseCase receives the same two instances that any other injector gets. Dagger
     * builds both before it calls this method.
     */
    @Provides
    @Singleton
    fun provideSubmitTransferUseCase(
        repository: ITransferRepository,
        fetchNonceUseCase: FetchNonceUseCase,
        fetchTransferProgressUseCase: FetchTransferProgressUseCase
    ): SubmitTransferUseCase {
        return SubmitTransferUseCase(repository, fetchNonceUseCase, fetchTransferProgressUseCase)
    }

    /**
     * This binds the interface IGenerateTransferReviewData to GenerateTransferReviewData, so
     * consumers must request the interface type. A request for the concrete
     * GenerateTransferReviewData type is not served by this provider.
     */
    @Provides
    @Singleton
    fun provideTransferReviewDataGenerator(): IGenerateTransferReviewData {
        return GenerateTransferReviewData()
    }

    @Provides
    @Singleton
    fun provideFetchCancellationReasonsUseCase(repository: ITransferRepository): FetchCancellationReasonsUseCase {
        return FetchCancellationReasonsUseCase(repository)
    }

    /**
     * This provider is built with no arguments and scoped as a singleton, so every injector in the
     * component shares one instance.
     */
    @Provides
    @Singleton
    fun provideGetRecentDestinationCountriesUseCase(): GetRecentDestinationCountriesUseCase {
        return GetRecentDestinationCountriesUseCase()
    }
}
