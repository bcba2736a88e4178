/*
 * Builds the EnvironmentProvider binding from an EnvironmentManager, which is the same manager
 * type injected into CalvovioApplication, by calling
 * EnvironmentModule.providesEnvironmentProvider. The result is the input that
 * EnvironmentModule.providesEnvironment takes. get fetches a manager on each call and forwards it
 * through the static helper, which rejects a null return.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.environment.EnvironmentManager;
import com.ralmetra.android.environment.EnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnvironmentModule_ProvidesEnvironmentProviderFactory implements Factory<EnvironmentProvider> {
  private final EnvironmentModule module;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public EnvironmentModule_ProvidesEnvironmentProviderFactory(EnvironmentModule module,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public EnvironmentProvider get() {
    return providesEnvironmentProvider(module, environmentManagerProvider.get());
  }

  public static EnvironmentModule_ProvidesEnvironmentProviderFactory create(
      EnvironmentModule module, Provider<EnvironmentManager> environmentManagerProvider) {
    return new EnvironmentModule_ProvidesEnvironmentProviderFactory(module, environmentManagerProvider);
  }

  public static EnvironmentProvider providesEnvironmentProvider(EnvironmentModule instance,
      EnvironmentManager environmentManager) {
    // Throws a NullPointerException with this message if the module returns null, so code that
    // reads Environment never sees a null provider coming from here.
    return Preconditions.checkNotNull(instance.providesEnvironmentProvider(environmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
