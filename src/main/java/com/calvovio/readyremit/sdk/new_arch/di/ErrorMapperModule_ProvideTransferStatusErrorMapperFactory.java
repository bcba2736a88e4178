/*
 * Creates TransferStatusErrorMapper objects for injection by passing
 * ErrorMapperModule.provideTransferStatusErrorMapper the two converters taken from its providers.
 * One converter reads a response body as one ApiError and the other reads it as a List of
 * ApiError. get() is the instance path used by a component graph. provideTransferStatusErrorMapper
 * is the static path, which skips the providers when the caller already holds both converters.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ErrorMapperModule_ProvideTransferStatusErrorMapperFactory implements Factory<TransferStatusErrorMapper> {
  private final ErrorMapperModule module;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  /**
   * Only stores references; no provider is called here, so building the factory does not build any
   * dependency.
   */
  public ErrorMapperModule_ProvideTransferStatusErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public TransferStatusErrorMapper get() {
    // The error converter is resolved first and the list converter second, and both are resolved
    // before the module method runs.
    return provideTransferStatusErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideTransferStatusErrorMapperFactory create(
      ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideTransferStatusErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static TransferStatusErrorMapper provideTransferStatusErrorMapper(
      ErrorMapperModule instance, Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // A null from the module method fails here with a NullPointerException, which keeps the
    // non-null contract of the provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferStatusErrorMapper(errorConverter, errorListConverter));
  }
}
