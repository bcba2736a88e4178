/*
 * Sets the tracker field on an existing FaceCheckEnrollmentLandingFragment: injectMembers pulls a
 * Tracker from the stored provider and passes it to the static injectTracker, which can also be
 * called directly with a Tracker obtained elsewhere.
 */
package com.ralmetra.android.ui.facecheck.enrollment.landing;

import com.ralmetra.android.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceCheckEnrollmentLandingFragment_MembersInjector implements MembersInjector<FaceCheckEnrollmentLandingFragment> {
  private final Provider<Tracker> trackerProvider;

  public FaceCheckEnrollmentLandingFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FaceCheckEnrollmentLandingFragment> create(
      Provider<Tracker> trackerProvider) {
    return new FaceCheckEnrollmentLandingFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(FaceCheckEnrollmentLandingFragment instance) {
    // A Tracker is requested from the provider on every call, not once per injector.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(FaceCheckEnrollmentLandingFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
