/*
 * Supplies a converter that turns an OkHttp ResponseBody into a List of ApiError, built by the
 * module from a Retrofit instance. It mirrors the single-error converter factory, except that the
 * module method is provideErrorListBodyConverter and the target type is a list.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ErrorMapperModule_ProvideErrorListBodyConverterFactory implements Factory<Converter<ResponseBody, List<ApiError>>> {
  private final ErrorMapperModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ErrorMapperModule_ProvideErrorListBodyConverterFactory(ErrorMapperModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, List<ApiError>> get() {
    // Each call resolves the Retrofit again and asks the module for a converter; nothing is
    // cached.
    return provideErrorListBodyConverter(module, retrofitProvider.get());
  }

  public static ErrorMapperModule_ProvideErrorListBodyConverterFactory create(
      ErrorMapperModule module, Provider<Retrofit> retrofitProvider) {
    return new ErrorMapperModule_ProvideErrorListBodyConverterFactory(module, retrofitProvider);
  }

  public static Converter<ResponseBody, List<ApiError>> provideErrorListBodyConverter(
      ErrorMapperModule instance, Retrofit retrofit) {
    // The module's converter must be non-null, otherwise checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorListBodyConverter(retrofit));
  }
}
