/*
 * Supplies the domain error mapper from two converters, one for a single ApiError body and one for
 * a list of ApiError. get() resolves both from their providers and passes them with the module to
 * the static helper. That helper calls provideErrorMapper and throws a NullPointerException on a
 * null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.internal.api.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ErrorMapperModule_ProvideErrorMapperFactory implements Factory<ReadyRemitErrorMapper> {
  private final ErrorMapperModule module;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public ReadyRemitErrorMapper get() {
    // The single-error converter provider is called before the list converter provider, and both
    // are called again on every get().
    return provideErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideErrorMapperFactory create(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  /**
   * Code that already holds the two converters can call this directly and still get the same
   * non-null check as get().
   */
  public static ReadyRemitErrorMapper provideErrorMapper(ErrorMapperModule instance,
      Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMapper(errorConverter, errorListConverter));
  }
}
