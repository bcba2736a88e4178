/*
 * Supplies a DynamicStringErrorMapper from the same pair of converters used by the other mapper
 * factories in this package: one for a single ApiError body and one for a list of ApiError. get()
 * resolves both converters and hands them to the module's provideDynamicStringErrorMapper through
 * the static helper. A null result is refused with a NullPointerException.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.internal.api.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ErrorMapperModule_ProvideDynamicStringErrorMapperFactory implements Factory<DynamicStringErrorMapper> {
  private final ErrorMapperModule module;

  /**
   * Parses an error body that contains one ApiError.
   */
  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Parses an error body that contains a list of ApiError.
   */
  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideDynamicStringErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public DynamicStringErrorMapper get() {
    // No mapper is stored in a field, so each call resolves both converters and builds a new
    // mapper through the module.
    return provideDynamicStringErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideDynamicStringErrorMapperFactory create(
      ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideDynamicStringErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static DynamicStringErrorMapper provideDynamicStringErrorMapper(ErrorMapperModule instance,
      Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicStringErrorMapper(errorConverter, errorListConverter));
  }
}
