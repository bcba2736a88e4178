/*
 * Produces the Environment binding by passing an EnvironmentProvider to
 * EnvironmentModule.providesEnvironment. The same module's providesEnvironmentProvider returns
 * that input type. get fetches the provider on every call and delegates to the static helper,
 * which throws if the module returns null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.environment.Environment;
import com.ralmetra.android.environment.EnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnvironmentModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  private final EnvironmentModule module;

  private final Provider<EnvironmentProvider> environmentProvider;

  public EnvironmentModule_ProvidesEnvironmentFactory(EnvironmentModule module,
      Provider<EnvironmentProvider> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Environment get() {
    // Nothing is cached here. Repeated get calls each call the module method again, unless the
    // surrounding component wraps this factory in a scoping provider.
    return providesEnvironment(module, environmentProvider.get());
  }

  public static EnvironmentModule_ProvidesEnvironmentFactory create(EnvironmentModule module,
      Provider<EnvironmentProvider> environmentProvider) {
    return new EnvironmentModule_ProvidesEnvironmentFactory(module, environmentProvider);
  }

  public static Environment providesEnvironment(EnvironmentModule instance,
      EnvironmentProvider environmentProvider) {
    return Preconditions.checkNotNull(instance.providesEnvironment(environmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
