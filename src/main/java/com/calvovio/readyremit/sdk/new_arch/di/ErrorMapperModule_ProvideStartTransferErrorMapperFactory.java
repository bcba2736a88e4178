/*
 * Supplies StartTransferErrorMapper instances by resolving two Retrofit converters, one for a
 * single ApiError body and one for a List of ApiError, and passing them to
 * ErrorMapperModule.provideStartTransferErrorMapper. The factory keeps only the module and the two
 * providers. No converter is fetched until get() runs. Each get() call repeats the whole chain of
 * provider lookups, the module call and the null check.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ErrorMapperModule_ProvideStartTransferErrorMapperFactory implements Factory<StartTransferErrorMapper> {
  private final ErrorMapperModule module;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Gives the converter for response bodies that hold a list of errors, alongside the single-error
   * converter above.
   */
  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideStartTransferErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public StartTransferErrorMapper get() {
    // The converters are fetched on each call, so a provider that returns fresh instances gives
    // each mapper its own converters.
    return provideStartTransferErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideStartTransferErrorMapperFactory create(
      ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideStartTransferErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static StartTransferErrorMapper provideStartTransferErrorMapper(
      ErrorMapperModule instance, Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // If provideStartTransferErrorMapper returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStartTransferErrorMapper(errorConverter, errorListConverter));
  }
}
