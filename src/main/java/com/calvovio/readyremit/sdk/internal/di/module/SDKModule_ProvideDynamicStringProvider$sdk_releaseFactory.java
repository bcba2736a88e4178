/*
 * Creates an IDynamicStringProvider by passing a FetchDynamicStringUseCase, obtained from its
 * provider on every get, to SDKModule.provideDynamicStringProvider$sdk_release. The factory keeps
 * the module and that one provider. create is the static constructor used to assemble it, and the
 * static helper performs the call and the null check.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchDynamicStringUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideDynamicStringProvider$sdk_releaseFactory implements Factory<IDynamicStringProvider> {
  private final SDKModule module;

  private final Provider<FetchDynamicStringUseCase> fetchDynamicStringUseCaseProvider;

  public SDKModule_ProvideDynamicStringProvider$sdk_releaseFactory(SDKModule module,
      Provider<FetchDynamicStringUseCase> fetchDynamicStringUseCaseProvider) {
    this.module = module;
    this.fetchDynamicStringUseCaseProvider = fetchDynamicStringUseCaseProvider;
  }

  @Override
  public IDynamicStringProvider get() {
    // The use case is fetched before the module method runs, so each provider built this way gets
    // whatever instance the use-case binding returns at that moment.
    return provideDynamicStringProvider$sdk_release(module, fetchDynamicStringUseCaseProvider.get());
  }

  public static SDKModule_ProvideDynamicStringProvider$sdk_releaseFactory create(
      SDKModule module,
      Provider<FetchDynamicStringUseCase> fetchDynamicStringUseCaseProvider) {
    return new SDKModule_ProvideDynamicStringProvider$sdk_releaseFactory(module, fetchDynamicStringUseCaseProvider);
  }

  public static IDynamicStringProvider provideDynamicStringProvider$sdk_release(SDKModule instance,
      FetchDynamicStringUseCase fetchDynamicStringUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicStringProvider$sdk_release(fetchDynamicStringUseCase));
  }
}
