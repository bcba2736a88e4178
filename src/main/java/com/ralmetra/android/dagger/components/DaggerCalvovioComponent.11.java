package com.ralmetra.android.dagger.components;

import com.ralmetra.android.core.RemoteConfig;
import com.ralmetra.android.dagger.modules.ActivityModule;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvideBankTransferFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesAuthenticationMonitorFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesEnrollmentManagerFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesOnDemandTransferActivityViewModelFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesProfileViewModelFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesRemoteConfigFactory;
import com.ralmetra.android.ui.auth.AuthenticationViewModel;
import com.ralmetra.android.ui.auth.vcas.VCASActivity;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedActivity;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;
import com.ralmetra.android.ui.dashboard.EthocaReceiptActivity;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptActivity;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModel;
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModel;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkActivity;
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity;
import com.ralmetra.android.ui.settings.profile.ProfileActivity;
import com.ralmetra.android.ui.settings.profile.ProfileActivity_MembersInjector;
import com.ralmetra.android.ui.settings.profile.ProfileViewModel;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModel;
import com.ralmetra.android.ui.settings.totp.SettingsActivity;
import com.ralmetra.android.ui.support.CannotAccessEmailViewModel;
import com.ralmetra.android.ui.support.SupportFormViewModel;
import com.ralmetra.android.ui.support.SupportLandingViewModel;
import com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModel;
import com.ralmetra.android.ui.transfer.WuTransferActivity;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivityViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsActivity;
import dagger.internal.Provider;

/**
 * The suppressed warnings cover the (T) casts in SwitchingProvider.get and the raw Provider
 * fields; removing them surfaces warnings at every case.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCalvovioComponent {
  // Per-activity graph. Activity-level objects come from activityModule; shared objects such as
  // the session manager, API manager and analytics come from calvovioComponentImpl, so every
  // activity component built from the same parent sees the same shared providers.
  private static final class ActivityComponentImpl implements ActivityComponent {

    private final ActivityModule activityModule;

    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * Self-reference handed to each SwitchingProvider so its cases can reach the activity-level
     * providers and activityModule.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * These provider fields are read inside SwitchingProvider.get and the inject methods, so they
     * must be assigned before the first get() or injection; a null field fails with a
     * NullPointerException at that point.
     */
    Provider<RemoteConfig> providesRemoteConfigProvider;

    /**
     * Case 0 reads providesRemoteConfigProvider, so this provider depends on that one being set.
     */
    Provider<AuthenticationMonitor> providesAuthenticationMonitorProvider;

    Provider<OnDemandTransferActivityViewModel> providesOnDemandTransferActivityViewModelProvider;

    Provider<ProfileViewModel> providesProfileViewModelProvider;

    /**
     * Injection order is base class first: session manager and API manager from BaseActivity, then
     * the authentication monitor from LegacyBaseAuthenticatedActivity. Every inject method below
     * repeats this prefix, and a new activity type needs the same three steps before its own
     * fields.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      // Each call goes through the provider, so whether the activity gets a fresh or shared
      // monitor depends on how providesAuthenticationMonitorProvider is wrapped where it is
      // assigned.
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private DisclosureLinkActivity injectDisclosureLinkActivity2(
        DisclosureLinkActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private OnDemandTransferActivity injectOnDemandTransferActivity2(
        OnDemandTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      // The view model comes from case 12, built with the same API and session managers as the
      // base fields above.
      OnDemandTransferActivity_MembersInjector.injectOnDemandTransferActivityViewModel(instance, providesOnDemandTransferActivityViewModelProvider.get());
      return instance;
    }

    private PushToCardReceiptActivity injectPushToCardReceiptActivity2(
        PushToCardReceiptActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      // ProfileActivity adds two fields after the base three: the view model from case 13 and the
      // analytics util taken straight from the parent component.
      ProfileActivity_MembersInjector.injectProfileViewModel(instance, providesProfileViewModelProvider.get());
      ProfileActivity_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    private WuTransferActivity injectWuTransferActivity2(WuTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private SenderDetailsActivity injectSenderDetailsActivity2(SenderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private VCASActivity injectVCASActivity2(VCASActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private VCASDeclinedActivity injectVCASDeclinedActivity2(VCASDeclinedActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private MyCardComposeActivity injectMyCardComposeActivity2(MyCardComposeActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private EthocaReceiptActivity injectEthocaReceiptActivity2(EthocaReceiptActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    // Builds the activity-scoped objects, selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CalvovioComponentImpl calvovioComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(CalvovioComponentImpl calvovioComponentImpl,
          ActivityComponentImpl activityComponentImpl, int id) {
        this.calvovioComponentImpl = calvovioComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Needs both the session manager and RemoteConfig (case 1), so building the monitor also
          // resolves RemoteConfig through its provider.
          case 0: // com.ralmetra.android.ui.base.AuthenticationMonitor
          return (T) ActivityModule_ProvidesAuthenticationMonitorFactory.providesAuthenticationMonitor(activityComponentImpl.activityModule, calvovioComponentImpl.providesSessionManagerProvider.get(), activityComponentImpl.providesRemoteConfigProvider.get());

          case 1: // com.ralmetra.android.core.RemoteConfig
          // RemoteConfig is built from the application instance held by the parent component, not
          // from anything activity-specific beyond activityModule.
          return (T) ActivityModule_ProvidesRemoteConfigFactory.providesRemoteConfig(activityComponentImpl.activityModule, calvovioComponentImpl.providesApplicationProvider.get());

          case 2: // com.ralmetra.android.ui.auth.AuthenticationViewModel.Factory
          // Assisted factory: the caller supplies State at create time, and the other four
          // dependencies are pulled from the parent providers on every create call, not once when
          // the factory is returned.
          return (T) new AuthenticationViewModel.Factory() {
            @Override
            public AuthenticationViewModel create(AuthenticationViewModel.State state) {
              // Argument order must match the AuthenticationViewModel constructor: state,
              // analytics util, API manager, session manager, resource manager.
              return new AuthenticationViewModel(state, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get(), calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get());
            }
          }
          ;

          case 3: // com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModel.Factory
          return (T) new FaceCheckEnrollmentLandingViewModel.Factory() {
            @Override
            public FaceCheckEnrollmentLandingViewModel create(
                FaceCheckEnrollmentLandingViewModel.State state) {
              // Only the API manager is injected here; this view model receives no session
              // manager.
              return new FaceCheckEnrollmentLandingViewModel(state, calvovioComponentImpl.apiManagerProvider.get());
            }
          }
          ;

          case 4: // com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModel.Factory
          return (T) new FaceCheckViewModel.Factory() {
            @Override
            public FaceCheckViewModel create(FaceCheckViewModel.State state) {
              // Order here is API manager, resource manager, then session manager, which differs
              // from case 2; keep it in step with the FaceCheckViewModel constructor.
              return new FaceCheckViewModel(state, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());
            }
          }
          ;

          case 5: // com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModel.Factory
          return (T) new UpdateSecurityQuestionsViewModel.Factory() {
            @Override
            public UpdateSecurityQuestionsViewModel create(
                UpdateSecurityQuestionsViewModel.State state) {
              return new UpdateSecurityQuestionsViewModel(state, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());
            }
          }
          ;

          case 6: // com.ralmetra.android.ui.support.CannotAccessEmailViewModel.Factory
          return (T) new CannotAccessEmailViewModel.Factory() {
            @Override
            public CannotAccessEmailViewModel create(CannotAccessEmailViewModel.State state) {
              return new CannotAccessEmailViewModel(state, calvovioComponentImpl.apiManagerProvider.get());
            }
          }
          ;

          case 7: // com.ralmetra.android.ui.support.SupportFormViewModel.Factory
          return (T) new SupportFormViewModel.Factory() {
            @Override
            public SupportFormViewModel create(SupportFormViewModel.State state) {
              // Uses providesFirebaseAnalyticsProvider, not the analytics util used by cases 2 and
              // 13; these are separate bindings.
              return new SupportFormViewModel(state, calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
            }
          }
          ;

          case 8: // com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModel.Factory
          return (T) new StartSupportConversationViewModel.Factory() {
            @Override
            public StartSupportConversationViewModel create(
                StartSupportConversationViewModel.State state) {
              return new StartSupportConversationViewModel(state, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
            }
          }
          ;

          case 9: // com.ralmetra.android.ui.support.SupportLandingViewModel.Factory
          return (T) new SupportLandingViewModel.Factory() {
            @Override
            public SupportLandingViewModel create(SupportLandingViewModel.State state) {
              return new SupportLandingViewModel(state, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
            }
          }
          ;

          case 10:
          // Case 10 has no type note; its returned type is whatever provideBankTransfer declares,
          // and callers cast it through T.
          return (T) ActivityModule_ProvideBankTransferFactory.provideBankTransfer(activityComponentImpl.activityModule, calvovioComponentImpl.providesSessionManagerProvider.get());

          case 11:
          // Takes only activityModule, so nothing from the parent component is resolved for this
          // value.
          return (T) ActivityModule_ProvidesEnrollmentManagerFactory.providesEnrollmentManager(activityComponentImpl.activityModule);

          case 12: // com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivityViewModel
          // Returned directly, not as a factory, so each get() of this case produces whatever the
          // module method returns for these two managers.
          return (T) ActivityModule_ProvidesOnDemandTransferActivityViewModelFactory.providesOnDemandTransferActivityViewModel(activityComponentImpl.activityModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 13: // com.ralmetra.android.ui.settings.profile.ProfileViewModel
          return (T) ActivityModule_ProvidesProfileViewModelFactory.providesProfileViewModel(activityComponentImpl.activityModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          // An id outside 0 to 13 means a provider was built with a case that does not exist here;
          // the error carries the bad id. Adding a binding needs both a new case and a provider
          // built with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
