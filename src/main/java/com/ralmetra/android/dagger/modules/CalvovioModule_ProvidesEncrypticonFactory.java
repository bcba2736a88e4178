/*
 * Builds an Encrypticon from a KeyStore, a KeyPairGenerator and a Cipher through
 * CalvovioModule.providesEncrypticon. Each of the three dependencies comes from its own provider,
 * stored at construction and resolved on every get() in the order key store, key pair generator,
 * cipher. The static providesEncrypticon takes the resolved values, calls the module, and throws
 * if the module returns null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.utilities.Encrypticon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.security.KeyPairGenerator;
import java.security.KeyStore;

import javax.crypto.Cipher;

public final class CalvovioModule_ProvidesEncrypticonFactory implements Factory<Encrypticon> {
  private final CalvovioModule module;

  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<KeyPairGenerator> keyPairGeneratorProvider;

  private final Provider<Cipher> cipherProvider;

  private CalvovioModule_ProvidesEncrypticonFactory(CalvovioModule module,
      Provider<KeyStore> keyStoreProvider, Provider<KeyPairGenerator> keyPairGeneratorProvider,
      Provider<Cipher> cipherProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
    this.keyPairGeneratorProvider = keyPairGeneratorProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public Encrypticon get() {
    // Arguments are evaluated left to right, so an exception from the key store provider stops the
    // later providers from being called.
    return providesEncrypticon(module, keyStoreProvider.get(), keyPairGeneratorProvider.get(), cipherProvider.get());
  }

  public static CalvovioModule_ProvidesEncrypticonFactory create(CalvovioModule module,
      Provider<KeyStore> keyStoreProvider, Provider<KeyPairGenerator> keyPairGeneratorProvider,
      Provider<Cipher> cipherProvider) {
    return new CalvovioModule_ProvidesEncrypticonFactory(module,
        keyStoreProvider, keyPairGeneratorProvider, cipherProvider);
  }

  public static Encrypticon providesEncrypticon(CalvovioModule instance, KeyStore keyStore,
      KeyPairGenerator keyPairGenerator, Cipher cipher) {
    return Preconditions.checkNotNullFromProvides(instance.providesEncrypticon(keyStore, keyPairGenerator, cipher));
  }
}
