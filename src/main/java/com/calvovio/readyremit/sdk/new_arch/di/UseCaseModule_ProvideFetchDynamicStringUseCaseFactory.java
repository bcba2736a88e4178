/*
 * Builds FetchDynamicStringUseCase objects by passing an IDynamicStringRepository to
 * UseCaseModule's provideFetchDynamicStringUseCase. get() resolves the repository from its
 * provider and hands it to the static helper, which rejects a null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.IDynamicStringRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchDynamicStringUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchDynamicStringUseCaseFactory implements Factory<FetchDynamicStringUseCase> {
  private final UseCaseModule module;

  /**
   * Stored as a provider so the repository is resolved only when get() runs.
   */
  private final Provider<IDynamicStringRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchDynamicStringUseCaseFactory(UseCaseModule module,
      Provider<IDynamicStringRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchDynamicStringUseCase get() {
    // Every call fetches the repository again and runs the module again; this factory keeps no
    // result.
    return provideFetchDynamicStringUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchDynamicStringUseCaseFactory create(UseCaseModule module,
      Provider<IDynamicStringRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchDynamicStringUseCaseFactory(module, repositoryProvider);
  }

  public static FetchDynamicStringUseCase provideFetchDynamicStringUseCase(UseCaseModule instance,
      IDynamicStringRepository repository) {
    // Raises NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchDynamicStringUseCase(repository));
  }
}
