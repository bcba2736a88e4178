/*
 * Supplies the KeyStore from CalvovioModule, forwarding get() to the static providesKeyStore.
 */
package com.ralmetra.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class CalvovioModule_ProvidesKeyStoreFactory implements Factory<KeyStore> {
  private final CalvovioModule module;

  private CalvovioModule_ProvidesKeyStoreFactory(CalvovioModule module) {
    this.module = module;
  }

  @Override
  public KeyStore get() {
    return providesKeyStore(module);
  }

  public static CalvovioModule_ProvidesKeyStoreFactory create(CalvovioModule module) {
    return new CalvovioModule_ProvidesKeyStoreFactory(module);
  }

  /**
   * A null KeyStore from the module causes an exception here rather than at the point of use.
   */
  public static KeyStore providesKeyStore(CalvovioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesKeyStore());
  }
}
