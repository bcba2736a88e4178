/*
 * Creates MonthlyStatementsViewModel objects for Dagger from a provider of the concrete
 * MonthlyStatementsRepositoryImpl. create keeps the provider, and get resolves a repository and
 * passes it through newInstance to the constructor. Each get makes a new view model.
 */
package com.ralmetra.android.ui.settings.monthlystatements;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonthlyStatementsViewModel_Factory implements Factory<MonthlyStatementsViewModel> {
  private final Provider<MonthlyStatementsRepositoryImpl> repositoryProvider;

  private MonthlyStatementsViewModel_Factory(
      Provider<MonthlyStatementsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MonthlyStatementsViewModel get() {
    // Whether view models share one repository depends on what the provider returns for each get.
    return newInstance(repositoryProvider.get());
  }

  public static MonthlyStatementsViewModel_Factory create(
      Provider<MonthlyStatementsRepositoryImpl> repositoryProvider) {
    return new MonthlyStatementsViewModel_Factory(repositoryProvider);
  }

  public static MonthlyStatementsViewModel newInstance(
      MonthlyStatementsRepositoryImpl repository) {
    return new MonthlyStatementsViewModel(repository);
  }
}
