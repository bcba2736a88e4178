/*
 * Supplies a Cipher from CalvovioModule as a Dagger Factory, with get() forwarding to the static
 * providesCipher.
 */
package com.ralmetra.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.Cipher;

public final class CalvovioModule_ProvidesCipherFactory implements Factory<Cipher> {
  private final CalvovioModule module;

  private CalvovioModule_ProvidesCipherFactory(CalvovioModule module) {
    this.module = module;
  }

  @Override
  public Cipher get() {
    return providesCipher(module);
  }

  public static CalvovioModule_ProvidesCipherFactory create(CalvovioModule module) {
    return new CalvovioModule_ProvidesCipherFactory(module);
  }

  /**
   * Each call asks the module again, so no Cipher is cached here; a null from the module fails
   * fast in the precondition check.
   */
  public static Cipher providesCipher(CalvovioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCipher());
  }
}
