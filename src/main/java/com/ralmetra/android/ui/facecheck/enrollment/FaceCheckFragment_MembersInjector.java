/*
 * Dagger members injector for FaceCheckFragment. create wraps a provider, and injectMembers takes
 * one analytics instance from it and writes it into the fragment's field, which is why that field
 * cannot be private.
 */
package com.ralmetra.android.ui.facecheck.enrollment;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the injected analytics field of a FaceCheckFragment from its Provider each time
 * injectMembers runs.
 */
public final class FaceCheckFragment_MembersInjector implements MembersInjector<FaceCheckFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Private, so instances come only through create.
   */
  private FaceCheckFragment_MembersInjector(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<FaceCheckFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FaceCheckFragment_MembersInjector(firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(FaceCheckFragment instance) {
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  /**
   * Static, so a component that already holds a value can set the field without building an
   * injector.
   */
  public static void injectFirebaseAnalyticsUtil(FaceCheckFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
