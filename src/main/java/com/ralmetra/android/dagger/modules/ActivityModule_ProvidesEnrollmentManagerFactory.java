/*
 * Wraps ActivityModule.providesEnrollmentManager as a Factory needing only the module; because the
 * module method constructs with new, every get() returns a distinct EnrollmentManager.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.EnrollmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesEnrollmentManagerFactory implements Factory<EnrollmentManager> {
  private final ActivityModule module;

  private ActivityModule_ProvidesEnrollmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EnrollmentManager get() {
    return providesEnrollmentManager(module);
  }

  public static ActivityModule_ProvidesEnrollmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesEnrollmentManagerFactory(module);
  }

  public static EnrollmentManager providesEnrollmentManager(ActivityModule instance) {
    // A null result throws before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentManager());
  }
}
