/*
 * Adapts CalvovioModule.providesAppVersion to Dagger's Factory. Each get() resolves a Context and
 * calls the module, so the version name is read from the package manager again on every call.
 */
package com.ralmetra.android.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesAppVersionFactory implements Factory<String> {
  private final CalvovioModule module;

  private final Provider<Context> contextProvider;

  private CalvovioModule_ProvidesAppVersionFactory(CalvovioModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesAppVersion(module, contextProvider.get());
  }

  public static CalvovioModule_ProvidesAppVersionFactory create(CalvovioModule module,
      Provider<Context> contextProvider) {
    return new CalvovioModule_ProvidesAppVersionFactory(module, contextProvider);
  }

  public static String providesAppVersion(CalvovioModule instance, Context context) {
    // PackageInfo.versionName can be null; in that case this check throws instead of injecting a
    // null version string.
    return Preconditions.checkNotNullFromProvides(instance.providesAppVersion(context));
  }
}
