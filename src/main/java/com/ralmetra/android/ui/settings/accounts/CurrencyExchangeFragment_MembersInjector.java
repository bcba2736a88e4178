/*
 * Fills the viewModel and tracker fields of an existing CurrencyExchangeFragment: injectMembers
 * fetches a CurrencyExchangeViewModel and then a Tracker from the stored providers and passes each
 * to a static injector that assigns the field directly. The fragment reads both in onCreateView
 * and its click handler, so this must run before the view is created.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyExchangeFragment_MembersInjector implements MembersInjector<CurrencyExchangeFragment> {
  private final Provider<CurrencyExchangeViewModel> viewModelProvider;

  private final Provider<Tracker> trackerProvider;

  public CurrencyExchangeFragment_MembersInjector(
      Provider<CurrencyExchangeViewModel> viewModelProvider, Provider<Tracker> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CurrencyExchangeFragment> create(
      Provider<CurrencyExchangeViewModel> viewModelProvider, Provider<Tracker> trackerProvider) {
    return new CurrencyExchangeFragment_MembersInjector(viewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CurrencyExchangeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectViewModel(CurrencyExchangeFragment instance,
      CurrencyExchangeViewModel viewModel) {
    // Direct field write, so viewModel must stay visible to this package.
    instance.viewModel = viewModel;
  }

  public static void injectTracker(CurrencyExchangeFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
