/*
 * Supplies a CardCreationErrorMapper built from two Retrofit body converters. One parses an error
 * response body into a single ApiError, and the other parses it into a list of ApiError. get()
 * fetches both converters from their providers and passes them to the module's
 * provideCardCreationErrorMapper through the static helper, which rejects a null result. The
 * converter types match those supplied by the error-body converter factories in this package.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ErrorMapperModule_ProvideCardCreationErrorMapperFactory implements Factory<CardCreationErrorMapper> {
  private final ErrorMapperModule module;

  /**
   * Converter for a response body that holds one error object.
   */
  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Converter for a response body that holds a list of error objects.
   */
  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideCardCreationErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public CardCreationErrorMapper get() {
    // The single-error converter is resolved before the list converter, and both are requested
    // again on every call.
    return provideCardCreationErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideCardCreationErrorMapperFactory create(
      ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideCardCreationErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static CardCreationErrorMapper provideCardCreationErrorMapper(ErrorMapperModule instance,
      Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // A null mapper from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCardCreationErrorMapper(errorConverter, errorListConverter));
  }
}
