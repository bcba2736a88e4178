/*
 * Fills two fields of an existing AddBankFragment: injectMembers fetches a Tracker and then a
 * FirebaseAnalyticsUtil from the stored providers and hands each to its static injector, which
 * assigns the field directly. The static injectors can also be called on their own to set one
 * field with a value obtained elsewhere.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankFragment_MembersInjector implements MembersInjector<AddBankFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  public AddBankFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<AddBankFragment> create(Provider<Tracker> trackerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new AddBankFragment_MembersInjector(trackerProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(AddBankFragment instance) {
    // Tracker is set before FirebaseAnalyticsUtil; both are fetched anew on each injectMembers
    // call.
    injectTracker(instance, trackerProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectTracker(AddBankFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectFirebaseAnalyticsUtil(AddBankFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
