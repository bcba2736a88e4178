/*
 * Dagger members-injection method that fills the injectable members of a CalvovioApplication.
 */
package com.ralmetra.android.dagger;

public interface CalvovioApplication_GeneratedInjector {
  void injectCalvovioApplication(CalvovioApplication calvovioApplication);
}
