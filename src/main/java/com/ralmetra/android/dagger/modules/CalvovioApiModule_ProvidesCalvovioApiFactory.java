/*
 * Turns a CalvovioApiProvider into the CalvovioApi that Dagger injects, through
 * CalvovioApiModule.providesCalvovioApi. Each call to get fetches a provider instance and passes
 * it, with the stored module, to the static helper. That helper also serves callers that already
 * hold both objects, and it rejects a null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.network.CalvovioApi;
import com.ralmetra.android.network.CalvovioApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalvovioApiModule_ProvidesCalvovioApiFactory implements Factory<CalvovioApi> {
  private final CalvovioApiModule module;

  private final Provider<CalvovioApiProvider> calvovioApiProvider;

  public CalvovioApiModule_ProvidesCalvovioApiFactory(CalvovioApiModule module,
      Provider<CalvovioApiProvider> calvovioApiProvider) {
    this.module = module;
    this.calvovioApiProvider = calvovioApiProvider;
  }

  @Override
  public CalvovioApi get() {
    return providesCalvovioApi(module, calvovioApiProvider.get());
  }

  public static CalvovioApiModule_ProvidesCalvovioApiFactory create(
      CalvovioApiModule module, Provider<CalvovioApiProvider> calvovioApiProvider) {
    return new CalvovioApiModule_ProvidesCalvovioApiFactory(module, calvovioApiProvider);
  }

  public static CalvovioApi providesCalvovioApi(CalvovioApiModule instance,
      CalvovioApiProvider calvovioApiProvider) {
    // A null from the module method ends in a NullPointerException with this message, so
    // CalvovioApi is always non-null when it comes through this path.
    return Preconditions.checkNotNull(instance.providesCalvovioApi(calvovioApiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
