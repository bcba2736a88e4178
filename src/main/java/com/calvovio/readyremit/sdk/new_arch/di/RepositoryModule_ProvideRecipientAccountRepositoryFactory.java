/*
 * Creates IRecipientAccountRepository instances by passing a ReadyRemitApi and an
 * IDispatcherProvider from its providers to RepositoryModule.provideRecipientAccountRepository.
 * There are two ways in. One is the instance get(), which resolves the providers on each call. The
 * other is the static provideRecipientAccountRepository, which takes values already in hand. Both
 * end in the same null check on the module's result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecipientAccountRepositoryFactory implements Factory<IRecipientAccountRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Only stores the module and the two providers; calling them is left to get().
   */
  public RepositoryModule_ProvideRecipientAccountRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IRecipientAccountRepository get() {
    // The api is resolved before the dispatcher, and the module method runs only after both exist.
    return provideRecipientAccountRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideRecipientAccountRepositoryFactory create(
      RepositoryModule module, Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideRecipientAccountRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static IRecipientAccountRepository provideRecipientAccountRepository(
      RepositoryModule instance, ReadyRemitApi api, IDispatcherProvider dispatcherProvider) {
    // If the module returns null, a NullPointerException is thrown here rather than a null
    // repository reaching its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientAccountRepository(api, dispatcherProvider));
  }
}
