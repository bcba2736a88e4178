/*
 * Fills three fields of an existing BankAccountsFragment: injectMembers fetches a
 * BankAccountsViewModel, a Tracker and a FirebaseAnalyticsUtil from the stored providers, in that
 * order, and hands each to a static injector that assigns the field directly. Because the view
 * model comes from a provider, each injectMembers call may receive a different instance depending
 * on how BankAccountsViewModel is bound.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountsFragment_MembersInjector implements MembersInjector<BankAccountsFragment> {
  private final Provider<BankAccountsViewModel> viewModelProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  public BankAccountsFragment_MembersInjector(Provider<BankAccountsViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<BankAccountsFragment> create(
      Provider<BankAccountsViewModel> viewModelProvider, Provider<Tracker> trackerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new BankAccountsFragment_MembersInjector(viewModelProvider, trackerProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(BankAccountsFragment instance) {
    // The view model is set first, so it is already in place when the tracker and analytics fields
    // are assigned.
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectViewModel(BankAccountsFragment instance, BankAccountsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(BankAccountsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Each static injector can be called alone to set one field with a value obtained elsewhere.
   */
  public static void injectFirebaseAnalyticsUtil(BankAccountsFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
