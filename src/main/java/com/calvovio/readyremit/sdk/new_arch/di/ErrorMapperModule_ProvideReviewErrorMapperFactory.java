/*
 * Builds a TransferReviewErrorMapper by taking a single-error converter and an error-list
 * converter from their providers and passing both to ErrorMapperModule.provideReviewErrorMapper.
 * Each get() call resolves the two providers in that order and then goes through the static
 * helper, so each request runs the module method again instead of reusing an earlier mapper. The
 * static create and provide methods let a component either keep a factory or call the module
 * directly with values it already has.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.errorMapper.TransferReviewErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ErrorMapperModule_ProvideReviewErrorMapperFactory implements Factory<TransferReviewErrorMapper> {
  /**
   * The module whose provides method does the real construction; it is kept so that get() can call
   * it on demand.
   */
  private final ErrorMapperModule module;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideReviewErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public TransferReviewErrorMapper get() {
    return provideReviewErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideReviewErrorMapperFactory create(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideReviewErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static TransferReviewErrorMapper provideReviewErrorMapper(
      ErrorMapperModule instance, Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // Dagger's null check turns a null returned by the module into a NullPointerException here, so
    // a null never reaches the classes that receive the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewErrorMapper(errorConverter, errorListConverter));
  }
}
