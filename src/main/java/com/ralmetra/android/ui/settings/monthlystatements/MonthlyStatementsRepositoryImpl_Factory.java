/*
 * Creates MonthlyStatementsRepositoryImpl objects for Dagger from an Application provider and an
 * Environment provider. create keeps both providers, get resolves them and passes the values to
 * newInstance, and newInstance calls the constructor with the application first. This factory
 * holds no instance, so every get returns a new repository unless the caller scopes it.
 */
package com.ralmetra.android.ui.settings.monthlystatements;

import android.app.Application;

import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonthlyStatementsRepositoryImpl_Factory implements Factory<MonthlyStatementsRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<Environment> environmentProvider;

  private MonthlyStatementsRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<Environment> environmentProvider) {
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MonthlyStatementsRepositoryImpl get() {
    // The application is resolved before the environment, and each call resolves both again.
    return newInstance(applicationProvider.get(), environmentProvider.get());
  }

  public static MonthlyStatementsRepositoryImpl_Factory create(
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider) {
    return new MonthlyStatementsRepositoryImpl_Factory(applicationProvider, environmentProvider);
  }

  /**
   * Lets code that already holds both dependencies build the repository without providers.
   */
  public static MonthlyStatementsRepositoryImpl newInstance(Application application,
      Environment environment) {
    return new MonthlyStatementsRepositoryImpl(application, environment);
  }
}
