/*
 * Builds FetchCountrySubdivisionsUseCase objects by giving an ITransferRepository to
 * UseCaseModule's provideFetchCountrySubdivisionsUseCase. The repository is fetched from its
 * provider inside get(), then the static helper calls the module and checks the result for null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCountrySubdivisionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchCountrySubdivisionsUseCaseFactory implements Factory<FetchCountrySubdivisionsUseCase> {
  private final UseCaseModule module;

  /**
   * A provider, not a repository, so the transfer repository is looked up only when get() runs.
   */
  private final Provider<ITransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchCountrySubdivisionsUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCountrySubdivisionsUseCase get() {
    // Both the repository lookup and the module call happen again on every call, because nothing
    // is stored here.
    return provideFetchCountrySubdivisionsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchCountrySubdivisionsUseCaseFactory create(
      UseCaseModule module, Provider<ITransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchCountrySubdivisionsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchCountrySubdivisionsUseCase provideFetchCountrySubdivisionsUseCase(
      UseCaseModule instance, ITransferRepository repository) {
    // Converts a null return from the module into a NullPointerException; non-null values pass
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchCountrySubdivisionsUseCase(repository));
  }
}
