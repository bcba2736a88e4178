/*
 * Supplies the KeyPairGenerator from CalvovioModule; get() forwards to the static
 * providesKeyPairGenerator, which calls the module and rejects null.
 */
package com.ralmetra.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyPairGenerator;

public final class CalvovioModule_ProvidesKeyPairGeneratorFactory implements Factory<KeyPairGenerator> {
  private final CalvovioModule module;

  private CalvovioModule_ProvidesKeyPairGeneratorFactory(CalvovioModule module) {
    this.module = module;
  }

  @Override
  public KeyPairGenerator get() {
    return providesKeyPairGenerator(module);
  }

  public static CalvovioModule_ProvidesKeyPairGeneratorFactory create(CalvovioModule module) {
    return new CalvovioModule_ProvidesKeyPairGeneratorFactory(module);
  }

  /**
   * Not cached here: each call asks the module, so whether one generator is shared depends on the
   * module or the component's scoping.
   */
  public static KeyPairGenerator providesKeyPairGenerator(CalvovioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesKeyPairGenerator());
  }
}
