/*
 * Supplies SharedPreferences for injection by asking CalvovioModule to build them from the context
 * that contextProvider yields. get() delegates to the static providesSharedPreferences, which a
 * component can also call directly with its own module and context.
 */
package com.ralmetra.android.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for the SharedPreferences binding, built from the application context. Every get()
 * calls the module method again; the component's scoped provider keeps the single instance.
 */
public final class CalvovioModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CalvovioModule module;

  private final Provider<Context> contextProvider;

  private CalvovioModule_ProvidesSharedPreferencesFactory(CalvovioModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched from its provider on each call rather than held by the factory.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static CalvovioModule_ProvidesSharedPreferencesFactory create(CalvovioModule module,
      Provider<Context> contextProvider) {
    return new CalvovioModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(CalvovioModule instance,
      Context context) {
    // A null return from the module method fails here with an exception rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
