/*
 * Supplies a Boolean from CalvovioModule.providesHasPhoneCapability, computed from the Context
 * that the provider returns on each get().
 */
package com.ralmetra.android.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesHasPhoneCapabilityFactory implements Factory<Boolean> {
  private final CalvovioModule module;

  private final Provider<Context> contextProvider;

  private CalvovioModule_ProvidesHasPhoneCapabilityFactory(CalvovioModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from providesHasPhoneCapability is autoboxed to Boolean on return.
    return providesHasPhoneCapability(module, contextProvider.get());
  }

  public static CalvovioModule_ProvidesHasPhoneCapabilityFactory create(CalvovioModule module,
      Provider<Context> contextProvider) {
    return new CalvovioModule_ProvidesHasPhoneCapabilityFactory(module, contextProvider);
  }

  /**
   * No null check is applied, unlike the other providers here, because a primitive boolean cannot
   * be null.
   */
  public static boolean providesHasPhoneCapability(CalvovioModule instance, Context context) {
    return instance.providesHasPhoneCapability(context);
  }
}
