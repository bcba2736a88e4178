/*
 * Produces AdditionalInformationViewModel instances from two providers, one for dynamic strings
 * and one for mapping errors to dynamic strings. get() reads both providers on every call and
 * forwards them through newInstance to the view model constructor, so each call returns a new view
 * model.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalInformationViewModel_Factory implements Factory<AdditionalInformationViewModel> {
  private final Provider<IDynamicStringProvider> dynamicStringManagerProvider;

  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  public AdditionalInformationViewModel_Factory(
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider) {
    // The providers are only stored here; neither is invoked until get().
    this.dynamicStringManagerProvider = dynamicStringManagerProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
  }

  @Override
  public AdditionalInformationViewModel get() {
    // The dynamic string provider goes first and the error mapper second, matching the
    // constructor. The two types differ, so a swapped order fails to compile.
    return newInstance(dynamicStringManagerProvider.get(), dynamicStringErrorMapperProvider.get());
  }

  public static AdditionalInformationViewModel_Factory create(
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider) {
    return new AdditionalInformationViewModel_Factory(dynamicStringManagerProvider, dynamicStringErrorMapperProvider);
  }

  /**
   * Lets callers build the view model from concrete instances without any providers.
   */
  public static AdditionalInformationViewModel newInstance(IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper) {
    return new AdditionalInformationViewModel(dynamicStringProvider, dynamicStringErrorMapper);
  }
}
