/*
 * Supplies a converter that turns an OkHttp ResponseBody into a single ApiError, built by the
 * module from a Retrofit instance. get() resolves the Retrofit and passes it through the static
 * helper, which calls provideErrorBodyConverter and rejects a null converter.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ErrorMapperModule_ProvideErrorBodyConverterFactory implements Factory<Converter<ResponseBody, ApiError>> {
  private final ErrorMapperModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ErrorMapperModule_ProvideErrorBodyConverterFactory(ErrorMapperModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ApiError> get() {
    // A Retrofit is requested from its provider on every call, because this factory keeps no
    // converter of its own.
    return provideErrorBodyConverter(module, retrofitProvider.get());
  }

  public static ErrorMapperModule_ProvideErrorBodyConverterFactory create(ErrorMapperModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ErrorMapperModule_ProvideErrorBodyConverterFactory(module, retrofitProvider);
  }

  public static Converter<ResponseBody, ApiError> provideErrorBodyConverter(ErrorMapperModule instance,
      Retrofit retrofit) {
    // A null converter from the module leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorBodyConverter(retrofit));
  }
}
