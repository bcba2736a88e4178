/*
 * Builds the SDK's object graph with Dagger. A builder takes the Application and a
 * ReadyRemitEnvironment. From six module objects the component wires interceptors, one shared
 * OkHttpClient, two Retrofit/Moshi stacks, repositories, use cases, error mappers and a set of
 * view-model providers. Providers wrapped in DoubleCheck hold one instance per component, while
 * bare factories run their module method or constructor again on every get(). Activities are
 * injected through a DispatchingAndroidInjector handed to SDKInjector, which routes
 * ReadyRemitActivity and BaseActivity to per-activity subcomponents; ReadyRemitActivity's
 * subcomponent adds a child for SettingsFragmentAdapter. All provider fields are assigned during
 * construction, so build() must return before any injection happens.
 */
package com.calvovio.readyremit.sdk.internal.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.INetworkObserver;
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.repository.IDynamicStringRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors;
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCorridorsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCorridorsUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCountriesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchDynamicStringUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.MoveLowBalanceSourceAccountsToLastUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientAccountUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientCardUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete.DeleteRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete.DeleteRecipientAccountUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete.DeleteRecipientUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete.DeleteRecipientUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientFieldsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.GetRecipientAccountFieldsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.GetRecipientAccountFieldsUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientAccountUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.GetIfUserHasAcceptedPolicies;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.CreateSenderAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.DeleteSenderAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderCardsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderDetailsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderDetailsUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CancelTransferUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CancelTransferUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCancellationReasonsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCountrySubdivisionsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchDropdownOptionsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchDropdownOptionsUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchMobileWalletsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchMobileWalletsUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchNonceUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchReceiptDataUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferProgressUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransfersUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransfersUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.GetRecentDestinationCountriesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.IGenerateTransferReviewData;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SubmitTransferUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckOnQuoteUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckWithQuotesUseCase_Factory;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.GetQuotesForCountryUseCase;
import com.calvovio.readyremit.sdk.core.ui.ILocaleConfigurator;
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState;
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState_Factory;
import com.calvovio.readyremit.sdk.core.ui.navigator.ReadyRemitNavigator;
import com.calvovio.readyremit.sdk.core.ui.navigator.ReadyRemitNavigator_Factory;
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity;
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity_MembersInjector;
import com.calvovio.readyremit.sdk.internal.api.ApiError;
import com.calvovio.readyremit.sdk.internal.api.LogAPI;
import com.calvovio.readyremit.sdk.internal.api.TransferApi;
import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor;
import com.calvovio.readyremit.sdk.internal.api.internals.RequestInterceptor;
import com.calvovio.readyremit.sdk.internal.di.SDKInjector;
import com.calvovio.readyremit.sdk.internal.di.SDKInjector_MembersInjector;
import com.calvovio.readyremit.sdk.internal.di.module.ActivityModule_ContributeInitialActivityInjector$sdk_release;
import com.calvovio.readyremit.sdk.internal.di.module.ActivityModule_ContributeInitialBaseActivityInjector$sdk_release;
import com.calvovio.readyremit.sdk.internal.di.module.DaggerViewModelFactory;
import com.calvovio.readyremit.sdk.internal.di.module.InternalKycModule;
import com.calvovio.readyremit.sdk.internal.di.module.InternalKycModule_ProvideKycRepositoryFactory;
import com.calvovio.readyremit.sdk.internal.di.module.InternalKycModule_ProvideSenderRepositoryFactory;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeSettingsFragment;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideApplicationScope$sdk_releaseFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideAuthInterceptorFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideDynamicStringProvider$sdk_releaseFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideHttpInterceptorFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideNewRetrofitFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideOkHttpClientFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideRequestInterceptorFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideRetrofitFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideRrTransferApi$sdk_releaseFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideTransferApi$sdk_releaseFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProviderNetworkObserver$sdk_releaseFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvidesMoshiFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvidesNewMoshiFactory;
import com.calvovio.readyremit.sdk.kyc.KycRepository;
import com.calvovio.readyremit.sdk.kyc.KycViewModel;
import com.calvovio.readyremit.sdk.kyc.KycViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.di.APIModule;
import com.calvovio.readyremit.sdk.new_arch.di.APIModule_ProvideLogAPIFactory;
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule;
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule_ProvideCardCreationErrorMapperFactory;
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule_ProvideDynamicStringErrorMapperFactory;
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule_ProvideErrorBodyConverterFactory;
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule_ProvideErrorListBodyConverterFactory;
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule_ProvideErrorMapperFactory;
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule_ProvideReviewErrorMapperFactory;
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule_ProvideStartTransferErrorMapperFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideCardIFrameRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideDispatcherProviderFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideDynamicStringRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideLogEventRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideMobileWallerRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideRecipientAccountRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideRecipientRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideSenderAccountRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideStartTransferRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideTransferRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideCreateRecipientCardUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideCreateSenderAccountUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchCancellationReasonsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchCountriesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchCountrySubdivisionsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchDynamicStringUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchNonceUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchQuoteUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchQuotesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchReceiptDataUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchRecipientsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchSenderCardsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchTransferProgressUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideGetRecentDestinationCountriesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideLogEventUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvidePollCardSessionUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideSubmitTransferUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideTransferReviewDataGeneratorFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvidesCreateCardSessionUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.features.home.HomeViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.home.HomeViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientsProfileViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientsProfileViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.SenderAccountsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.SenderAccountsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation.TransferCancellationViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation.TransferCancellationViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote.ChangedQuoteViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote.ChangedQuoteViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet.MobileWalletDetailsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet.MobileWalletDetailsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation.MoneyGramLocationViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation.MoneyGramLocationViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.RecipientCardViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.RecipientCardViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender.SenderCardViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender.SenderCardViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt.ReceiptViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt.ReceiptViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.errorMapper.TransferReviewErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListViewModel_Factory;
import com.calvovio.readyremit.sdk.ui.base.BaseActivity;
import com.calvovio.readyremit.sdk.ui.base.BaseActivity_MembersInjector;
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter_MembersInjector;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Raw and unchecked casts are needed where typed providers are put into maps declared with
 * javax.inject.Provider of a wider type. The class has a private constructor and no instance
 * state, so builder() is its only entry point.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSDKComponent {
  private DaggerSDKComponent() {
  }

  // Each call returns a new Builder, and each Builder.build() produces an independent graph.
  // Components built from two builders share no singletons: each has its own OkHttpClient,
  // repositories and network observer.
  public static SDKComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two runtime bindings the graph cannot create itself. Both setters return this so
  // calls can be chained, and build() fails unless both were called.
  private static final class Builder implements SDKComponent.Builder {
    private Application bindApplication;

    private ReadyRemitEnvironment bindEnvironment;

    @Override
    public Builder bindApplication(Application application) {
      // A null Application fails here with a NullPointerException at the setter, not later inside
      // build().
      this.bindApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder bindEnvironment(ReadyRemitEnvironment environment) {
      // Rejected the same way as the Application, so a null environment never reaches the
      // interceptors, Retrofit or analytics that read it.
      this.bindEnvironment = Preconditions.checkNotNull(environment);
      return this;
    }

    @Override
    public SDKComponent build() {
      // If bindApplication was never called, checkBuilderRequirement throws an
      // IllegalStateException naming Application. The next line does the same for the environment,
      // so a half-configured builder never yields a component.
      Preconditions.checkBuilderRequirement(bindApplication, Application.class);
      Preconditions.checkBuilderRequirement(bindEnvironment, ReadyRemitEnvironment.class);
      // Fresh module instances are created for every build. A module holds no state across
      // components, and every DoubleCheck singleton below belongs to this one SDKComponentImpl.
      return new SDKComponentImpl(new SDKModule(), new APIModule(), new RepositoryModule(), new ErrorMapperModule(), new UseCaseModule(), new InternalKycModule(), bindApplication, bindEnvironment);
    }
  }

  // Creates the subcomponent that injects one ReadyRemitActivity. It keeps only the parent
  // component, so one factory can be reused for many activities. Each create() returns a new
  // subcomponent bound to the given activity.
  private static final class ReadyRemitActivitySubcomponentFactory implements ActivityModule_ContributeInitialActivityInjector$sdk_release.ReadyRemitActivitySubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private ReadyRemitActivitySubcomponentFactory(SDKComponentImpl sDKComponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
    }

    @Override
    public ActivityModule_ContributeInitialActivityInjector$sdk_release.ReadyRemitActivitySubcomponent create(
        ReadyRemitActivity activity) {
      // A null activity is rejected with a NullPointerException before a subcomponent is built for
      // it.
      Preconditions.checkNotNull(activity);
      return new ReadyRemitActivitySubcomponentImpl(sDKComponentImpl, activity);
    }
  }

  // Counterpart for BaseActivity. The subcomponents it creates inject only the three base fields:
  // scope, view-model factory and event logger.
  private static final class BaseActivitySubcomponentFactory implements ActivityModule_ContributeInitialBaseActivityInjector$sdk_release.BaseActivitySubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private BaseActivitySubcomponentFactory(SDKComponentImpl sDKComponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
    }

    @Override
    public ActivityModule_ContributeInitialBaseActivityInjector$sdk_release.BaseActivitySubcomponent create(
        BaseActivity activity) {
      // Same null rejection as the ReadyRemitActivity factory.
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(sDKComponentImpl, activity);
    }
  }

  // Root component. It owns every application-wide provider and exposes inject(SDKInjector) and
  // logEventUseCase(). Child subcomponents reach into its fields directly, for example its
  // application scope and analytics providers, so that every activity shares those singletons.
  private static final class SDKComponentImpl implements SDKComponent {
    /**
     * Self-reference so the anonymous Provider classes in initialize can pass this component to
     * the subcomponent factories they build.
     */
    private final SDKComponentImpl sDKComponentImpl = this;

    /**
     * Map entries for the activity injector point at this field and at the next one. Both are
     * anonymous providers that build a new lightweight factory on each get().
     */
    private Provider<ActivityModule_ContributeInitialActivityInjector$sdk_release.ReadyRemitActivitySubcomponent.Factory> readyRemitActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeInitialBaseActivityInjector$sdk_release.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    /**
     * Wraps the builder's environment instance. Every get() returns that same object, and it feeds
     * the request interceptor, both Retrofit stacks, the log API, analytics and the card iframe
     * repository.
     */
    private Provider<ReadyRemitEnvironment> bindEnvironmentProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<RequestInterceptor> provideRequestInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpInterceptorProvider;

    /**
     * Singleton client shared by the log API and by both Retrofit instances, so all network
     * traffic passes through the same auth, request and logging interceptors.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Moshi used by the older Retrofit stack, which also produces the error-body converters. The
     * field at providesNewMoshiProvider is a separate, unscoped Moshi for the newer stack.
     */
    private Provider<Moshi> providesMoshiProvider;

    private Provider<LogAPI> provideLogAPIProvider;

    private Provider<ILogEventRepository> provideLogEventRepositoryProvider;

    private Provider<LogEventUseCase> provideLogEventUseCaseProvider;

    private Provider<Application> bindApplicationProvider;

    private Provider<CoroutineScope> provideApplicationScope$sdk_releaseProvider;

    private Provider<Moshi> providesNewMoshiProvider;

    /**
     * Unscoped Retrofit built with the shared client and the unscoped Moshi. Its only consumer
     * here is the ReadyRemitApi provider, which is also unscoped, so each consumer that is not
     * itself scoped triggers a fresh module call down this chain.
     */
    private Provider<Retrofit> provideNewRetrofitProvider;

    private Provider<ReadyRemitApi> provideRrTransferApi$sdk_releaseProvider;

    private Provider<IDispatcherProvider> provideDispatcherProvider;

    private Provider<IRecipientRepository> provideRecipientRepositoryProvider;

    private Provider<FetchRecipientsUseCase> provideFetchRecipientsUseCaseProvider;

    /**
     * Unlike most repositories, this one comes from InternalKycModule without DoubleCheck. Each
     * get() calls the module method again; the scoped policy use cases call it only once, at their
     * own first creation.
     */
    private Provider<ISenderRepository> provideSenderRepositoryProvider;

    private Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUseCaseProvider;

    private Provider<GetIfUserHasAcceptedPolicies> provideGetIfUserAcceptedPoliciesUseCaseProvider;

    private Provider<IStartTransferRepository> provideStartTransferRepositoryProvider;

    private Provider<FetchCorridorsUseCase> fetchCorridorsUseCaseProvider;

    private Provider<FetchCountriesUseCase> provideFetchCountriesUseCaseProvider;

    private Provider<CalculateCountriesFromCorridors> provideCalculateCountriesFromCorridorsUseCaseProvider;

    private Provider<ILocaleConfigurator> provideLocaleConfigurator$sdk_releaseProvider;

    private Provider<IAnalyticsProvider> provideAnalyticsProvider$sdk_releaseProvider;

    private Provider<IDynamicStringRepository> provideDynamicStringRepositoryProvider;

    private Provider<FetchDynamicStringUseCase> provideFetchDynamicStringUseCaseProvider;

    private Provider<IDynamicStringProvider> provideDynamicStringProvider$sdk_releaseProvider;

    /**
     * Older Retrofit, built from the scoped Moshi. It backs the ApiError body converters and the
     * TransferApi that the KYC repository uses.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Both converters turn an error ResponseBody into ApiError objects, one for a single error and
     * one for a list. Every error-mapper provider below takes this same pair.
     */
    private Provider<Converter<ResponseBody, ApiError>> provideErrorBodyConverterProvider;

    private Provider<Converter<ResponseBody, List<ApiError>>> provideErrorListBodyConverterProvider;

    private Provider<StartTransferErrorMapper> provideStartTransferErrorMapperProvider;

    /**
     * Like every view-model provider field here, this one is unscoped. Each get() constructs a new
     * view model, so instance reuse across configuration changes has to come from the view-model
     * store that DaggerViewModelFactory feeds, not from this component.
     */
    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<AcceptAllPoliciesUseCase> provideAcceptAllPoliciesUseCaseProvider;

    private Provider<ITransferRepository> provideTransferRepositoryProvider;

    private Provider<FetchTransferFieldsUseCase> provideFetchTransferFieldsUseCaseProvider;

    private Provider<DynamicStringErrorMapper> provideDynamicStringErrorMapperProvider;

    private Provider<RecipientsViewModel> recipientsViewModelProvider;

    private Provider<FetchQuoteUseCase> provideFetchQuoteUseCaseProvider;

    private Provider<FetchTransferDetailsUseCase> provideFetchTransferDetailsUseCaseProvider;

    private Provider<BalanceCheckOnQuoteUseCase> provideBalanceCheckOnQuoteUseCaseProvider;

    private Provider<FetchNonceUseCase> provideFetchNonceUseCaseProvider;

    private Provider<FetchTransferProgressUseCase> provideFetchTransferProgressUseCaseProvider;

    private Provider<SubmitTransferUseCase> provideSubmitTransferUseCaseProvider;

    private Provider<IGenerateTransferReviewData> provideTransferReviewDataGeneratorProvider;

    private Provider<TransferReviewErrorMapper> provideReviewErrorMapperProvider;

    private Provider<TransferReviewViewModel> transferReviewViewModelProvider;

    private Provider<AdditionalInformationViewModel> additionalInformationViewModelProvider;

    private Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUseCaseProvider;

    private Provider<ReadyRemitErrorMapper> provideErrorMapperProvider;

    private Provider<ChooseLocationViewModel> chooseLocationViewModelProvider;

    private Provider<FetchCountrySubdivisionsUseCase> provideFetchCountrySubdivisionsUseCaseProvider;

    private Provider<TransferStatusViewModel> transferStatusViewModelProvider;

    private Provider<DeleteRecipientUseCase> deleteRecipientUseCaseProvider;

    private Provider<DeleteRecipientAccountUseCase> deleteRecipientAccountUseCaseProvider;

    private Provider<RecipientsProfileViewModel> recipientsProfileViewModelProvider;

    private Provider<UpdateRecipientUseCase> updateRecipientUseCaseProvider;

    private Provider<RecipientMissingFieldsViewModel> recipientMissingFieldsViewModelProvider;

    private Provider<FetchSenderCardsUseCase> provideFetchSenderCardsUseCaseProvider;

    private Provider<ISenderAccountRepository> provideSenderAccountRepositoryProvider;

    private Provider<DeleteSenderAccountUseCase> provideDeleteSenderAccountUseCaseProvider;

    private Provider<SenderAccountsViewModel> senderAccountsViewModelProvider;

    private Provider<GetQuotesForCountryUseCase> provideFetchQuotesUseCaseProvider;

    private Provider<FetchRecipientFieldsUseCase> providesFetchRecipientFieldsUseCaseProvider;

    private Provider<IMobileWalletRepository> provideMobileWallerRepositoryProvider;

    private Provider<FetchMobileWalletsUseCase> fetchMobileWalletsUseCaseProvider;

    private Provider<GetRecentDestinationCountriesUseCase> provideGetRecentDestinationCountriesUseCaseProvider;

    private Provider<StartTransferViewModel> startTransferViewModelProvider;

    private Provider<FetchTransfersUseCase> fetchTransfersUseCaseProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<CreateRecipientUseCase> createRecipientUseCaseProvider;

    private Provider<RecipientCreateViewModel> recipientCreateViewModelProvider;

    private Provider<GetRecipientAccountFieldsUseCase> getRecipientAccountFieldsUseCaseProvider;

    private Provider<CreateRecipientAccountUseCase> createRecipientAccountUseCaseProvider;

    private Provider<UpdateRecipientAccountUseCase> updateRecipientAccountUseCaseProvider;

    private Provider<BankDetailsViewModel> bankDetailsViewModelProvider;

    private Provider<ChooseRecipientAccountViewModel> chooseRecipientAccountViewModelProvider;

    private Provider<ICardIFrameRepository> provideCardIFrameRepositoryProvider;

    private Provider<CreateCardSessionUseCase> providesCreateCardSessionUseCaseProvider;

    private Provider<PollCardSessionUseCase> providePollCardSessionUseCaseProvider;

    private Provider<IRecipientAccountRepository> provideRecipientAccountRepositoryProvider;

    private Provider<CreateRecipientCardUseCase> provideCreateRecipientCardUseCaseProvider;

    private Provider<CardCreationErrorMapper> provideCardCreationErrorMapperProvider;

    private Provider<RecipientCardViewModel> recipientCardViewModelProvider;

    private Provider<CreateSenderAccountUseCase> provideCreateSenderAccountUseCaseProvider;

    private Provider<SenderCardViewModel> senderCardViewModelProvider;

    private Provider<MobileWalletDetailsViewModel> mobileWalletDetailsViewModelProvider;

    private Provider<FetchReceiptDataUseCase> provideFetchReceiptDataUseCaseProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<CancelTransferUseCase> cancelTransferUseCaseProvider;

    private Provider<FetchCancellationReasonsUseCase> provideFetchCancellationReasonsUseCaseProvider;

    private Provider<TransferCancellationViewModel> transferCancellationViewModelProvider;

    private Provider<MoneyGramLocationViewModel> moneyGramLocationViewModelProvider;

    private Provider<ChangedQuoteViewModel> changedQuoteViewModelProvider;

    private Provider<TransferApi> provideTransferApi$sdk_releaseProvider;

    private Provider<KycRepository> provideKycRepositoryProvider;

    private Provider<KycViewModel> kycViewModelProvider;

    /**
     * The only field assigned in initialize2. It therefore stays null until the constructor's
     * second call, and injectReadyRemitActivity must not run before construction completes.
     */
    private Provider<INetworkObserver> providerNetworkObserver$sdk_releaseProvider;

    private SDKComponentImpl(SDKModule sDKModuleParam, APIModule aPIModuleParam,
        RepositoryModule repositoryModuleParam, ErrorMapperModule errorMapperModuleParam,
        UseCaseModule useCaseModuleParam, InternalKycModule internalKycModuleParam,
        Application bindApplicationParam, ReadyRemitEnvironment bindEnvironmentParam) {

      // The order is required. initialize2 reads bindApplicationProvider and
      // provideDispatcherProvider, which initialize assigns, and passing a still-null field into a
      // factory's create() would store null in that factory.
      initialize(sDKModuleParam, aPIModuleParam, repositoryModuleParam, errorMapperModuleParam, useCaseModuleParam, internalKycModuleParam, bindApplicationParam, bindEnvironmentParam);
      initialize2(sDKModuleParam, aPIModuleParam, repositoryModuleParam, errorMapperModuleParam, useCaseModuleParam, internalKycModuleParam, bindApplicationParam, bindEnvironmentParam);

    }

    /**
     * Activity-level injector map with two entries, ReadyRemitActivity and BaseActivity, each
     * pointing at the provider of its subcomponent factory. A new map is built on every call.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(ReadyRemitActivity.class, (javax.inject.Provider) readyRemitActivitySubcomponentFactoryProvider).put(BaseActivity.class, (javax.inject.Provider) baseActivitySubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // DispatchingAndroidInjector looks up the factory by the instance's exact runtime class
      // name. A class absent from the map, including a subclass of BaseActivity, makes inject()
      // throw IllegalArgumentException. The string-keyed map is empty, so only the class keys
      // above count.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ViewModel class to provider, 26 entries. ReadyRemitState, TransferListViewModel,
      // SettingsViewModel and ReadyRemitNavigator use factories created without arguments, so they
      // are built with no dependencies from this graph. Every other entry uses a provider field
      // assigned in initialize. A view model absent from this map cannot be produced by
      // DaggerViewModelFactory.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(26).put(ReadyRemitState.class, (javax.inject.Provider) ReadyRemitState_Factory.create()).put(LaunchViewModel.class, (javax.inject.Provider) launchViewModelProvider).put(RecipientsViewModel.class, (javax.inject.Provider) recipientsViewModelProvider).put(TransferReviewViewModel.class, (javax.inject.Provider) transferReviewViewModelProvider).put(AdditionalInformationViewModel.class, (javax.inject.Provider) additionalInformationViewModelProvider).put(ChooseLocationViewModel.class, (javax.inject.Provider) chooseLocationViewModelProvider).put(TransferStatusViewModel.class, (javax.inject.Provider) transferStatusViewModelProvider).put(RecipientsProfileViewModel.class, (javax.inject.Provider) recipientsProfileViewModelProvider).put(RecipientMissingFieldsViewModel.class, (javax.inject.Provider) recipientMissingFieldsViewModelProvider).put(SenderAccountsViewModel.class, (javax.inject.Provider) senderAccountsViewModelProvider).put(StartTransferViewModel.class, (javax.inject.Provider) startTransferViewModelProvider).put(HomeViewModel.class, (javax.inject.Provider) homeViewModelProvider).put(TransferListViewModel.class, (javax.inject.Provider) TransferListViewModel_Factory.create()).put(SettingsViewModel.class, (javax.inject.Provider) SettingsViewModel_Factory.create()).put(RecipientCreateViewModel.class, (javax.inject.Provider) recipientCreateViewModelProvider).put(BankDetailsViewModel.class, (javax.inject.Provider) bankDetailsViewModelProvider).put(ChooseRecipientAccountViewModel.class, (javax.inject.Provider) chooseRecipientAccountViewModelProvider).put(RecipientCardViewModel.class, (javax.inject.Provider) recipientCardViewModelProvider).put(SenderCardViewModel.class, (javax.inject.Provider) senderCardViewModelProvider).put(MobileWalletDetailsViewModel.class, (javax.inject.Provider) mobileWalletDetailsViewModelProvider).put(ReceiptViewModel.class, (javax.inject.Provider) receiptViewModelProvider).put(ReadyRemitNavigator.class, (javax.inject.Provider) ReadyRemitNavigator_Factory.create()).put(TransferCancellationViewModel.class, (javax.inject.Provider) transferCancellationViewModelProvider).put(MoneyGramLocationViewModel.class, (javax.inject.Provider) moneyGramLocationViewModelProvider).put(ChangedQuoteViewModel.class, (javax.inject.Provider) changedQuoteViewModelProvider).put(KycViewModel.class, (javax.inject.Provider) kycViewModelProvider).build();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new DaggerViewModelFactory and a new map are built on each call, so each injected
      // activity or adapter gets its own factory object. The providers inside, and any singletons
      // they reach, are still shared.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SDKModule sDKModuleParam, final APIModule aPIModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ErrorMapperModule errorMapperModuleParam,
        final UseCaseModule useCaseModuleParam, final InternalKycModule internalKycModuleParam,
        final Application bindApplicationParam, final ReadyRemitEnvironment bindEnvironmentParam) {
      // Anonymous provider whose get() returns a new ReadyRemitActivitySubcomponentFactory every
      // time, bound to this component through the sDKComponentImpl self-reference.
      this.readyRemitActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeInitialActivityInjector$sdk_release.ReadyRemitActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeInitialActivityInjector$sdk_release.ReadyRemitActivitySubcomponent.Factory get(
            ) {
          return new ReadyRemitActivitySubcomponentFactory(sDKComponentImpl);
        }
      };
      this.baseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeInitialBaseActivityInjector$sdk_release.BaseActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeInitialBaseActivityInjector$sdk_release.BaseActivitySubcomponent.Factory get(
            ) {
          return new BaseActivitySubcomponentFactory(sDKComponentImpl);
        }
      };
      // InstanceFactory is used because the environment arrives ready-made from the builder rather
      // than being produced by a module method.
      this.bindEnvironmentProvider = InstanceFactory.create(bindEnvironmentParam);
      // The three interceptors are assigned before the client because
      // SDKModule_ProvideOkHttpClientFactory.create stores the provider references passed to it.
      // An interceptor field assigned later would be captured as null and fail when the client is
      // first built.
      this.provideAuthInterceptorProvider = DoubleCheck.provider(SDKModule_ProvideAuthInterceptorFactory.create(sDKModuleParam));
      this.provideRequestInterceptorProvider = DoubleCheck.provider(SDKModule_ProvideRequestInterceptorFactory.create(sDKModuleParam, bindEnvironmentProvider));
      this.provideHttpInterceptorProvider = DoubleCheck.provider(SDKModule_ProvideHttpInterceptorFactory.create(sDKModuleParam));
      // The client is scoped, so the first get() builds it from the three scoped interceptors.
      // Every later get(), from the log API or from either Retrofit, returns that same instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(SDKModule_ProvideOkHttpClientFactory.create(sDKModuleParam, provideAuthInterceptorProvider, provideRequestInterceptorProvider, provideHttpInterceptorProvider));
      this.providesMoshiProvider = DoubleCheck.provider(SDKModule_ProvidesMoshiFactory.create(sDKModuleParam));
      // Unscoped, but its only consumer here is the scoped log-event repository, which calls get()
      // once. In practice one LogAPI exists per component.
      this.provideLogAPIProvider = APIModule_ProvideLogAPIFactory.create(aPIModuleParam, bindEnvironmentProvider, provideOkHttpClientProvider, providesMoshiProvider);
      // The dispatcher provider is a singleton shared by every repository, the KYC repositories
      // and the network observer, so they all run work on the same dispatcher set.
      this.provideDispatcherProvider = DoubleCheck.provider(RepositoryModule_ProvideDispatcherProviderFactory.create(repositoryModuleParam));
      // Log events flow LogAPI, then this repository, then LogEventUseCase. The use case is scoped
      // and is the instance exposed by logEventUseCase() and injected into activities, so all
      // logging goes through one object.
      this.provideLogEventRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLogEventRepositoryFactory.create(repositoryModuleParam, provideLogAPIProvider, provideDispatcherProvider));
      this.provideLogEventUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideLogEventUseCaseFactory.create(useCaseModuleParam, provideLogEventRepositoryProvider));
      this.bindApplicationProvider = InstanceFactory.create(bindApplicationParam);
      // Application-lifetime coroutine scope, created once and injected into every BaseActivity
      // and ReadyRemitActivity as their IO scope.
      this.provideApplicationScope$sdk_releaseProvider = DoubleCheck.provider(SDKModule_ProvideApplicationScope$sdk_releaseFactory.create(sDKModuleParam));
      this.providesNewMoshiProvider = SDKModule_ProvidesNewMoshiFactory.create(sDKModuleParam);
      // The newer Retrofit chain is the new Moshi, then this Retrofit, then ReadyRemitApi on the
      // next line. That API is the one nearly every repository below uses, except the KYC
      // repository, which uses TransferApi from the older Retrofit.
      this.provideNewRetrofitProvider = SDKModule_ProvideNewRetrofitFactory.create(sDKModuleParam, bindEnvironmentProvider, provideOkHttpClientProvider, providesNewMoshiProvider);
      this.provideRrTransferApi$sdk_releaseProvider = SDKModule_ProvideRrTransferApi$sdk_releaseFactory.create(sDKModuleParam, provideNewRetrofitProvider);
      // Repositories take the API and the dispatcher provider, both assigned above. Wrapping in
      // DoubleCheck makes each repository a per-component singleton shared by every use case that
      // depends on it.
      this.provideRecipientRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecipientRepositoryFactory.create(repositoryModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider));
      this.provideFetchRecipientsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchRecipientsUseCaseFactory.create(useCaseModuleParam, provideRecipientRepositoryProvider));
      this.provideSenderRepositoryProvider = InternalKycModule_ProvideSenderRepositoryFactory.create(internalKycModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider);
      // Not scoped, so each view model that asks for it gets a new use case. The use case in turn
      // pulls a fresh sender repository from the unscoped provider above.
      this.fetchSenderDetailsUseCaseProvider = FetchSenderDetailsUseCase_Factory.create(provideSenderRepositoryProvider);
      // Scoped use case holding the sender repository instance it received at first creation.
      // AcceptAllPolicies, assigned later, gets its own get() call on the same unscoped provider.
      this.provideGetIfUserAcceptedPoliciesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory.create(useCaseModuleParam, provideSenderRepositoryProvider));
      this.provideStartTransferRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStartTransferRepositoryFactory.create(repositoryModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider));
      // Bare factory around the scoped start-transfer repository. Each use case instance is new,
      // but all of them share that one repository.
      this.fetchCorridorsUseCaseProvider = FetchCorridorsUseCase_Factory.create(provideStartTransferRepositoryProvider);
      // Neither countries use case takes dependencies from the graph. Both are scoped, so the
      // launch screen and the quotes use case share the same CalculateCountriesFromCorridors
      // instance.
      this.provideFetchCountriesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchCountriesUseCaseFactory.create(useCaseModuleParam));
      this.provideCalculateCountriesFromCorridorsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory.create(useCaseModuleParam));
      this.provideLocaleConfigurator$sdk_releaseProvider = DoubleCheck.provider(SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory.create(sDKModuleParam));
      // Analytics is built once from the Application and the environment. Nearly every view model
      // and the ReadyRemitActivity receive this same instance.
      this.provideAnalyticsProvider$sdk_releaseProvider = DoubleCheck.provider(SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory.create(sDKModuleParam, bindApplicationProvider, bindEnvironmentProvider));
      this.provideDynamicStringRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDynamicStringRepositoryFactory.create(repositoryModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider));
      this.provideFetchDynamicStringUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchDynamicStringUseCaseFactory.create(useCaseModuleParam, provideDynamicStringRepositoryProvider));
      // Dynamic strings are resolved repository, then use case, then provider, each a singleton.
      // View models depend only on the provider at the end of this chain.
      this.provideDynamicStringProvider$sdk_releaseProvider = DoubleCheck.provider(SDKModule_ProvideDynamicStringProvider$sdk_releaseFactory.create(sDKModuleParam, provideFetchDynamicStringUseCaseProvider));
      this.provideRetrofitProvider = SDKModule_ProvideRetrofitFactory.create(sDKModuleParam, bindEnvironmentProvider, provideOkHttpClientProvider, providesMoshiProvider);
      // The converter is scoped, so the unscoped older Retrofit is built once for it; the list
      // converter on the next line triggers a second Retrofit build of its own. Each converter
      // keeps the Retrofit it got at first creation.
      this.provideErrorBodyConverterProvider = DoubleCheck.provider(ErrorMapperModule_ProvideErrorBodyConverterFactory.create(errorMapperModuleParam, provideRetrofitProvider));
      this.provideErrorListBodyConverterProvider = DoubleCheck.provider(ErrorMapperModule_ProvideErrorListBodyConverterFactory.create(errorMapperModuleParam, provideRetrofitProvider));
      // Error mappers differ only by module method. This one and the dynamic-string, review,
      // general and card-creation mappers all take the same two converters, so they parse error
      // bodies identically and differ only in how they map the result.
      this.provideStartTransferErrorMapperProvider = DoubleCheck.provider(ErrorMapperModule_ProvideStartTransferErrorMapperFactory.create(errorMapperModuleParam, provideErrorBodyConverterProvider, provideErrorListBodyConverterProvider));
      // The launch view model depends on eleven providers. Arguments are positional, so the order
      // must match LaunchViewModel's constructor: recipients, sender details, policy check,
      // corridors, countries, country calculation, locale, analytics, dynamic strings,
      // start-transfer error mapper, then the event logger.
      this.launchViewModelProvider = LaunchViewModel_Factory.create(provideFetchRecipientsUseCaseProvider, fetchSenderDetailsUseCaseProvider, provideGetIfUserAcceptedPoliciesUseCaseProvider, fetchCorridorsUseCaseProvider, provideFetchCountriesUseCaseProvider, provideCalculateCountriesFromCorridorsUseCaseProvider, provideLocaleConfigurator$sdk_releaseProvider, provideAnalyticsProvider$sdk_releaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider);
      this.provideAcceptAllPoliciesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory.create(useCaseModuleParam, provideSenderRepositoryProvider));
      this.provideTransferRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTransferRepositoryFactory.create(repositoryModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider));
      this.provideFetchTransferFieldsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider));
      this.provideDynamicStringErrorMapperProvider = DoubleCheck.provider(ErrorMapperModule_ProvideDynamicStringErrorMapperFactory.create(errorMapperModuleParam, provideErrorBodyConverterProvider, provideErrorListBodyConverterProvider));
      // The recipients list view model reuses the same fetch-recipients and sender-details
      // providers as launch. It adds accepting policies, fetching transfer fields and both
      // dynamic-string and start-transfer error mappers.
      this.recipientsViewModelProvider = RecipientsViewModel_Factory.create(provideFetchRecipientsUseCaseProvider, fetchSenderDetailsUseCaseProvider, provideAcceptAllPoliciesUseCaseProvider, provideFetchTransferFieldsUseCaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.provideFetchQuoteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchQuoteUseCaseFactory.create(useCaseModuleParam, provideStartTransferRepositoryProvider));
      this.provideFetchTransferDetailsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider, provideDispatcherProvider));
      // Left unscoped, so every TransferReviewViewModel receives a balance-check use case freshly
      // returned by the module method.
      this.provideBalanceCheckOnQuoteUseCaseProvider = UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory.create(useCaseModuleParam);
      this.provideFetchNonceUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchNonceUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider));
      this.provideFetchTransferProgressUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchTransferProgressUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider));
      // Submitting a transfer depends on the transfer repository plus the nonce and progress use
      // cases. All three are singletons, so review screens share one submit pipeline.
      this.provideSubmitTransferUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSubmitTransferUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider, provideFetchNonceUseCaseProvider, provideFetchTransferProgressUseCaseProvider));
      this.provideTransferReviewDataGeneratorProvider = DoubleCheck.provider(UseCaseModule_ProvideTransferReviewDataGeneratorFactory.create(useCaseModuleParam));
      this.provideReviewErrorMapperProvider = DoubleCheck.provider(ErrorMapperModule_ProvideReviewErrorMapperFactory.create(errorMapperModuleParam, provideErrorBodyConverterProvider, provideErrorListBodyConverterProvider));
      // Transfer review is the main consumer of the quote, details, balance, submit and
      // review-data providers. It uses the review error mapper rather than the start-transfer one
      // for its failures.
      this.transferReviewViewModelProvider = TransferReviewViewModel_Factory.create(provideFetchQuoteUseCaseProvider, provideFetchTransferDetailsUseCaseProvider, provideBalanceCheckOnQuoteUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider, provideSubmitTransferUseCaseProvider, provideTransferReviewDataGeneratorProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideReviewErrorMapperProvider, provideLogEventUseCaseProvider);
      this.additionalInformationViewModelProvider = AdditionalInformationViewModel_Factory.create(provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider);
      // The dropdown-options use case is unscoped and reused by ChooseLocationViewModel and
      // BankDetailsViewModel. Each of those gets its own instance backed by the shared transfer
      // repository.
      this.fetchDropdownOptionsUseCaseProvider = FetchDropdownOptionsUseCase_Factory.create(provideTransferRepositoryProvider);
      // General ReadyRemitErrorMapper, assigned here so that the location, status,
      // sender-accounts, home, receipt, cancellation, MoneyGram-location and KYC view models
      // assigned after it can capture it.
      this.provideErrorMapperProvider = DoubleCheck.provider(ErrorMapperModule_ProvideErrorMapperFactory.create(errorMapperModuleParam, provideErrorBodyConverterProvider, provideErrorListBodyConverterProvider));
      this.chooseLocationViewModelProvider = ChooseLocationViewModel_Factory.create(fetchDropdownOptionsUseCaseProvider, provideErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.provideFetchCountrySubdivisionsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchCountrySubdivisionsUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider));
      // The status screen needs transfer details, country subdivisions, dynamic strings and both
      // the dynamic-string and general error mappers.
      this.transferStatusViewModelProvider = TransferStatusViewModel_Factory.create(provideFetchTransferDetailsUseCaseProvider, provideFetchCountrySubdivisionsUseCaseProvider, provideLogEventUseCaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideErrorMapperProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.deleteRecipientUseCaseProvider = DeleteRecipientUseCase_Factory.create(provideRecipientRepositoryProvider);
      this.deleteRecipientAccountUseCaseProvider = DeleteRecipientAccountUseCase_Factory.create(provideRecipientRepositoryProvider);
      // Deleting a recipient and deleting one of its accounts both go through the shared recipient
      // repository, via two unscoped use cases.
      this.recipientsProfileViewModelProvider = RecipientsProfileViewModel_Factory.create(deleteRecipientUseCaseProvider, deleteRecipientAccountUseCaseProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      // Recipient updates go through the transfer repository, not the recipient repository. The
      // missing-fields screen and the create screen both receive this same provider.
      this.updateRecipientUseCaseProvider = UpdateRecipientUseCase_Factory.create(provideTransferRepositoryProvider);
      this.recipientMissingFieldsViewModelProvider = RecipientMissingFieldsViewModel_Factory.create(updateRecipientUseCaseProvider, provideFetchTransferFieldsUseCaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.provideSenderAccountRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSenderAccountRepositoryFactory.create(repositoryModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider));
      this.provideFetchSenderCardsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchSenderCardsUseCaseFactory.create(useCaseModuleParam, provideSenderAccountRepositoryProvider));
      this.provideDeleteSenderAccountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory.create(useCaseModuleParam, provideSenderAccountRepositoryProvider));
      // Sender card listing and deletion share the scoped sender-account repository assigned just
      // above. Card creation for the sender card view model later uses the same repository.
      this.senderAccountsViewModelProvider = SenderAccountsViewModel_Factory.create(provideFetchSenderCardsUseCaseProvider, provideDeleteSenderAccountUseCaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      // The quotes-for-country use case takes the start-transfer repository and the scoped
      // CalculateCountriesFromCorridors, so it shares country calculation with the launch screen.
      this.provideFetchQuotesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchQuotesUseCaseFactory.create(useCaseModuleParam, provideStartTransferRepositoryProvider, provideCalculateCountriesFromCorridorsUseCaseProvider));
      this.providesFetchRecipientFieldsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory.create(useCaseModuleParam, provideRecipientRepositoryProvider));
      this.provideMobileWallerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMobileWallerRepositoryFactory.create(repositoryModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider));
      this.fetchMobileWalletsUseCaseProvider = FetchMobileWalletsUseCase_Factory.create(provideMobileWallerRepositoryProvider);
      this.provideGetRecentDestinationCountriesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetRecentDestinationCountriesUseCaseFactory.create(useCaseModuleParam));
      // BalanceCheckWithQuotesUseCase and MoveLowBalanceSourceAccountsToLastUseCase are created
      // inline with argument-less factories, so they take no dependencies from this graph and are
      // never shared.
      this.startTransferViewModelProvider = StartTransferViewModel_Factory.create(provideFetchQuoteUseCaseProvider, provideFetchQuotesUseCaseProvider, provideFetchTransferFieldsUseCaseProvider, providesFetchRecipientFieldsUseCaseProvider, provideAcceptAllPoliciesUseCaseProvider, fetchMobileWalletsUseCaseProvider, BalanceCheckWithQuotesUseCase_Factory.create(), MoveLowBalanceSourceAccountsToLastUseCase_Factory.create(), provideGetRecentDestinationCountriesUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider);
      this.fetchTransfersUseCaseProvider = FetchTransfersUseCase_Factory.create(provideTransferRepositoryProvider);
      // The home screen combines policy acceptance, transfer listing and three error mappers:
      // general, dynamic-string and start-transfer.
      this.homeViewModelProvider = HomeViewModel_Factory.create(provideAcceptAllPoliciesUseCaseProvider, provideErrorMapperProvider, fetchTransfersUseCaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.createRecipientUseCaseProvider = CreateRecipientUseCase_Factory.create(provideTransferRepositoryProvider);
      this.recipientCreateViewModelProvider = RecipientCreateViewModel_Factory.create(createRecipientUseCaseProvider, updateRecipientUseCaseProvider, provideFetchTransferFieldsUseCaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      // Recipient account fields, creation and update all run through the transfer repository via
      // unscoped use cases. The bank-details and mobile-wallet view models both reuse the create
      // and update providers.
      this.getRecipientAccountFieldsUseCaseProvider = GetRecipientAccountFieldsUseCase_Factory.create(provideTransferRepositoryProvider);
      this.createRecipientAccountUseCaseProvider = CreateRecipientAccountUseCase_Factory.create(provideTransferRepositoryProvider);
      this.updateRecipientAccountUseCaseProvider = UpdateRecipientAccountUseCase_Factory.create(provideTransferRepositoryProvider);
      this.bankDetailsViewModelProvider = BankDetailsViewModel_Factory.create(getRecipientAccountFieldsUseCaseProvider, fetchDropdownOptionsUseCaseProvider, createRecipientAccountUseCaseProvider, updateRecipientAccountUseCaseProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.chooseRecipientAccountViewModelProvider = ChooseRecipientAccountViewModel_Factory.create(provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      // The card iframe repository is the only repository that also receives the environment, in
      // addition to the API and dispatcher provider.
      this.provideCardIFrameRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCardIFrameRepositoryFactory.create(repositoryModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider, bindEnvironmentProvider));
      this.providesCreateCardSessionUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesCreateCardSessionUseCaseFactory.create(useCaseModuleParam, provideCardIFrameRepositoryProvider));
      // Polling is unscoped, so each card view model receives a poll use case freshly returned by
      // the module method, while session creation on the line above is a shared singleton.
      this.providePollCardSessionUseCaseProvider = UseCaseModule_ProvidePollCardSessionUseCaseFactory.create(useCaseModuleParam, provideCardIFrameRepositoryProvider);
      this.provideRecipientAccountRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecipientAccountRepositoryFactory.create(repositoryModuleParam, provideRrTransferApi$sdk_releaseProvider, provideDispatcherProvider));
      this.provideCreateRecipientCardUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCreateRecipientCardUseCaseFactory.create(useCaseModuleParam, provideRecipientAccountRepositoryProvider));
      this.provideCardCreationErrorMapperProvider = DoubleCheck.provider(ErrorMapperModule_ProvideCardCreationErrorMapperFactory.create(errorMapperModuleParam, provideErrorBodyConverterProvider, provideErrorListBodyConverterProvider));
      // Recipient and sender card view models share session creation, polling and the
      // card-creation error mapper. They differ in the final step: a recipient card is created
      // through the recipient-account repository, a sender card through the sender-account
      // repository.
      this.recipientCardViewModelProvider = RecipientCardViewModel_Factory.create(providesCreateCardSessionUseCaseProvider, providePollCardSessionUseCaseProvider, provideCreateRecipientCardUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideCardCreationErrorMapperProvider, provideLogEventUseCaseProvider);
      this.provideCreateSenderAccountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCreateSenderAccountUseCaseFactory.create(useCaseModuleParam, provideSenderAccountRepositoryProvider));
      this.senderCardViewModelProvider = SenderCardViewModel_Factory.create(providesCreateCardSessionUseCaseProvider, providePollCardSessionUseCaseProvider, provideCreateSenderAccountUseCaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideCardCreationErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.mobileWalletDetailsViewModelProvider = MobileWalletDetailsViewModel_Factory.create(fetchMobileWalletsUseCaseProvider, createRecipientAccountUseCaseProvider, updateRecipientAccountUseCaseProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.provideFetchReceiptDataUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchReceiptDataUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider));
      this.receiptViewModelProvider = ReceiptViewModel_Factory.create(provideFetchReceiptDataUseCaseProvider, provideLogEventUseCaseProvider, provideErrorMapperProvider, provideAnalyticsProvider$sdk_releaseProvider, provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider);
      this.cancelTransferUseCaseProvider = CancelTransferUseCase_Factory.create(provideTransferRepositoryProvider);
      this.provideFetchCancellationReasonsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchCancellationReasonsUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider));
      // Cancellation combines the unscoped cancel use case with the scoped cancellation-reasons
      // use case, both backed by the transfer repository, and maps failures with the general error
      // mapper.
      this.transferCancellationViewModelProvider = TransferCancellationViewModel_Factory.create(cancelTransferUseCaseProvider, provideFetchCancellationReasonsUseCaseProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider, provideErrorMapperProvider);
      // The MoneyGram location view model reuses the singleton country-subdivisions and quote use
      // cases that the status and review screens also use.
      this.moneyGramLocationViewModelProvider = MoneyGramLocationViewModel_Factory.create(provideFetchCountrySubdivisionsUseCaseProvider, provideFetchQuoteUseCaseProvider, provideErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      this.changedQuoteViewModelProvider = ChangedQuoteViewModel_Factory.create(provideDynamicStringProvider$sdk_releaseProvider, provideDynamicStringErrorMapperProvider, provideStartTransferErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
      // TransferApi comes from the older Retrofit and the scoped Moshi. It is used only by the KYC
      // repository on the next line.
      this.provideTransferApi$sdk_releaseProvider = SDKModule_ProvideTransferApi$sdk_releaseFactory.create(sDKModuleParam, provideRetrofitProvider);
      // Unscoped, so every KycViewModel gets its own KYC repository. The repository shares the
      // singleton dispatcher provider and the TransferApi chain.
      this.provideKycRepositoryProvider = InternalKycModule_ProvideKycRepositoryFactory.create(internalKycModuleParam, provideTransferApi$sdk_releaseProvider, provideDispatcherProvider);
      this.kycViewModelProvider = KycViewModel_Factory.create(provideKycRepositoryProvider, provideErrorMapperProvider, provideLogEventUseCaseProvider, provideAnalyticsProvider$sdk_releaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SDKModule sDKModuleParam, final APIModule aPIModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ErrorMapperModule errorMapperModuleParam,
        final UseCaseModule useCaseModuleParam, final InternalKycModule internalKycModuleParam,
        final Application bindApplicationParam, final ReadyRemitEnvironment bindEnvironmentParam) {
      // The network observer is built once from the Application and the dispatcher provider. It is
      // reached only when a ReadyRemitActivity is injected, so it is first created at that point.
      this.providerNetworkObserver$sdk_releaseProvider = DoubleCheck.provider(SDKModule_ProviderNetworkObserver$sdk_releaseFactory.create(sDKModuleParam, bindApplicationProvider, provideDispatcherProvider));
    }

    @Override
    public void inject(SDKInjector sdkInjector) {
      injectSDKInjector(sdkInjector);
    }

    @Override
    public LogEventUseCase logEventUseCase() {
      // Returns the scoped use case, the same instance the activities receive, so events logged
      // outside any activity go through the same repository and LogAPI.
      return provideLogEventUseCaseProvider.get();
    }

    private SDKInjector injectSDKInjector(SDKInjector instance) {
      // A new DispatchingAndroidInjector is built for each injected SDKInjector. Its map points at
      // the same two factory providers each time.
      SDKInjector_MembersInjector.injectSdkAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Per-activity child of SDKComponentImpl. It holds a provider for the SettingsFragmentAdapter
  // factory and reads the parent's fields for everything else, so the activity and the adapters
  // inside it share the application-wide singletons.
  private static final class ReadyRemitActivitySubcomponentImpl implements ActivityModule_ContributeInitialActivityInjector$sdk_release.ReadyRemitActivitySubcomponent {
    /**
     * Self-reference passed into SettingsFragmentAdapterSubcomponentFactory so that adapter
     * subcomponents keep a link to the activity subcomponent that created them.
     */
    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl = this;

    private Provider<ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.Factory> settingsFragmentAdapterSubcomponentFactoryProvider;

    private SDKComponentImpl sDKComponentImpl;

    private ReadyRemitActivitySubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivity activityParam) {
      this.sDKComponentImpl = sDKComponentImpl;


      initialize(activityParam);


    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Three entries: the parent's two activity factories plus SettingsFragmentAdapter. The
      // injector handed to ReadyRemitActivity as its fragment injector can therefore inject
      // settings adapters, and other classes in the map, by exact class.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(ReadyRemitActivity.class, (javax.inject.Provider) sDKComponentImpl.readyRemitActivitySubcomponentFactoryProvider).put(BaseActivity.class, (javax.inject.Provider) sDKComponentImpl.baseActivitySubcomponentFactoryProvider).put(SettingsFragmentAdapter.class, (javax.inject.Provider) settingsFragmentAdapterSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReadyRemitActivity activityParam) {
      // Each get() builds a new SettingsFragmentAdapterSubcomponentFactory capturing both the root
      // component and this activity subcomponent.
      this.settingsFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.Factory get(
            ) {
          return new SettingsFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReadyRemitActivity activity) {
      injectReadyRemitActivity(activity);
    }

    private ReadyRemitActivity injectReadyRemitActivity(ReadyRemitActivity instance) {
      // Base fields are injected first, then the ReadyRemitActivity ones. The scope, log use case,
      // analytics and network observer are parent singletons, while the view-model factory and
      // fragment injector are new objects for this activity.
      BaseActivity_MembersInjector.injectApplicationIoScope(instance, sDKComponentImpl.provideApplicationScope$sdk_releaseProvider.get());
      BaseActivity_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      BaseActivity_MembersInjector.injectLogEvent(instance, sDKComponentImpl.provideLogEventUseCaseProvider.get());
      ReadyRemitActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      ReadyRemitActivity_MembersInjector.injectAnalyticsProvider(instance, sDKComponentImpl.provideAnalyticsProvider$sdk_releaseProvider.get());
      // Reads a field that only initialize2 assigns, so this call relies on the parent's
      // constructor having run both initialization steps.
      ReadyRemitActivity_MembersInjector.injectNetworkObserver(instance, sDKComponentImpl.providerNetworkObserver$sdk_releaseProvider.get());
      return instance;
    }
  }

  // Child subcomponent for plain BaseActivity instances. It keeps only the parent reference and
  // has no providers of its own.
  private static final class BaseActivitySubcomponentImpl implements ActivityModule_ContributeInitialBaseActivityInjector$sdk_release.BaseActivitySubcomponent {
    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    private SDKComponentImpl sDKComponentImpl;

    private BaseActivitySubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        BaseActivity activityParam) {
      this.sDKComponentImpl = sDKComponentImpl;


    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Injects the same three base fields, in the same order, as the first half of
     * injectReadyRemitActivity. Nothing specific to ReadyRemitActivity is set here.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectApplicationIoScope(instance, sDKComponentImpl.provideApplicationScope$sdk_releaseProvider.get());
      BaseActivity_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      BaseActivity_MembersInjector.injectLogEvent(instance, sDKComponentImpl.provideLogEventUseCaseProvider.get());
      return instance;
    }
  }

  // Creates adapter subcomponents. It carries both the root component and the owning activity
  // subcomponent, so each adapter's subcomponent is tied to the activity it lives in.
  private static final class SettingsFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.Factory {
    private SDKComponentImpl sDKComponentImpl;

    private ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private SettingsFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;

    }

    @Override
    public ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent create(
        SettingsFragmentAdapter adapter) {
      // A null adapter is rejected with a NullPointerException before its subcomponent is created.
      Preconditions.checkNotNull(adapter);
      return new SettingsFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, adapter);
    }
  }

  // Injects a SettingsFragmentAdapter. Only the view-model factory is set, which the adapter uses
  // to obtain view models from the parent graph's map.
  private static final class SettingsFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent {
    private final SettingsFragmentAdapterSubcomponentImpl settingsFragmentAdapterSubcomponentImpl = this;

    private SDKComponentImpl sDKComponentImpl;

    private ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private SettingsFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        SettingsFragmentAdapter adapterParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(SettingsFragmentAdapter adapter) {
      injectSettingsFragmentAdapter(adapter);
    }

    private SettingsFragmentAdapter injectSettingsFragmentAdapter(SettingsFragmentAdapter instance) {
      // Each injected adapter receives a new DaggerViewModelFactory built from the root
      // component's map. Its view models therefore come from the same providers the activities
      // use, with every non-DoubleCheck dependency rebuilt on each creation.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }
}
