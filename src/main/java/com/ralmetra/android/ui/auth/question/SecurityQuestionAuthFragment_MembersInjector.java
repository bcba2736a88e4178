/*
 * Sets the tracker field on an already-built SecurityQuestionAuthFragment: create wraps a Tracker
 * provider, and each injectMembers call asks that provider for a Tracker and passes it to the
 * static injectTracker, which assigns it.
 */
package com.ralmetra.android.ui.auth.question;

import com.ralmetra.android.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityQuestionAuthFragment_MembersInjector implements MembersInjector<SecurityQuestionAuthFragment> {
  private final Provider<Tracker> trackerProvider;

  public SecurityQuestionAuthFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SecurityQuestionAuthFragment> create(
      Provider<Tracker> trackerProvider) {
    return new SecurityQuestionAuthFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionAuthFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(SecurityQuestionAuthFragment instance, Tracker tracker) {
    // Plain field write, so tracker must stay visible to this package under this name.
    instance.tracker = tracker;
  }
}
