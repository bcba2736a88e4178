/*
 * Fills EnrollmentActivity's injected fields from three providers. injectMembers obtains a value
 * from each provider at call time, sets the session and API managers through the base activity's
 * injector and then sets enrollmentManager directly. Instances come only from the static create
 * method because the constructor is private.
 */
package com.ralmetra.android.ui.enrollment;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.EnrollmentManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EnrollmentActivity_MembersInjector implements MembersInjector<EnrollmentActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<EnrollmentManager> enrollmentManagerProvider;

  private EnrollmentActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<EnrollmentManager> enrollmentManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.enrollmentManagerProvider = enrollmentManagerProvider;
  }

  @Override
  public void injectMembers(EnrollmentActivity instance) {
    // Order matters only for sharing: the base-class fields are set first, then this class's own
    // field, all from fresh provider calls on each injection.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    injectEnrollmentManager(instance, enrollmentManagerProvider.get());
  }

  public static MembersInjector<EnrollmentActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<EnrollmentManager> enrollmentManagerProvider) {
    return new EnrollmentActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, enrollmentManagerProvider);
  }

  // Writes the field directly, which works because enrollmentManager in EnrollmentActivity has
  // package visibility and this class sits in the same package.
  public static void injectEnrollmentManager(EnrollmentActivity instance,
      EnrollmentManager enrollmentManager) {
    instance.enrollmentManager = enrollmentManager;
  }
}
