/*
 * Builds ReadyRemitErrorMapperImpl objects for Dagger from two response-body converters held in
 * providers. One converter turns an error body into a list of ApiError, and the other turns it
 * into a single ApiError. create and the constructor only store the providers, and get resolves
 * them and calls newInstance.
 */
package com.calvovio.readyremit.sdk.core.data;

import com.calvovio.readyremit.sdk.internal.api.ApiError;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ReadyRemitErrorMapperImpl_Factory implements Factory<ReadyRemitErrorMapperImpl> {
  private final Provider<Converter<ResponseBody, List<ApiError>>> httpErrorMapperProvider;

  private final Provider<Converter<ResponseBody, ApiError>> singleHttpErrorMapperProvider;

  public ReadyRemitErrorMapperImpl_Factory(
      Provider<Converter<ResponseBody, List<ApiError>>> httpErrorMapperProvider,
      Provider<Converter<ResponseBody, ApiError>> singleHttpErrorMapperProvider) {
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.singleHttpErrorMapperProvider = singleHttpErrorMapperProvider;
  }

  @Override
  public ReadyRemitErrorMapperImpl get() {
    // Arguments are evaluated left to right, so the list converter is fetched before the single
    // one. A null provider fails here with NullPointerException, not when the factory is built,
    // and each call yields a new mapper.
    return newInstance(httpErrorMapperProvider.get(), singleHttpErrorMapperProvider.get());
  }

  public static ReadyRemitErrorMapperImpl_Factory create(
      Provider<Converter<ResponseBody, List<ApiError>>> httpErrorMapperProvider,
      Provider<Converter<ResponseBody, ApiError>> singleHttpErrorMapperProvider) {
    return new ReadyRemitErrorMapperImpl_Factory(httpErrorMapperProvider, singleHttpErrorMapperProvider);
  }

  public static ReadyRemitErrorMapperImpl newInstance(
      Converter<ResponseBody, List<ApiError>> httpErrorMapper,
      Converter<ResponseBody, ApiError> singleHttpErrorMapper) {
    return new ReadyRemitErrorMapperImpl(httpErrorMapper, singleHttpErrorMapper);
  }
}
