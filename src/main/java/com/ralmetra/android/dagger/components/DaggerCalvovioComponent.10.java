package com.ralmetra.android.dagger.components;

import com.ralmetra.android.dagger.modules.FragmentModule;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesResultViewModelFactory;
import com.ralmetra.android.managers.EnrollmentManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.ui.auth.AuthenticationActivity;
import com.ralmetra.android.ui.auth.vcas.VCASActivity;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedActivity;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.BaseUserActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;
import com.ralmetra.android.ui.dashboard.EthocaReceiptActivity;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptActivity;
import com.ralmetra.android.ui.enrollment.EnrollmentActivity;
import com.ralmetra.android.ui.enrollment.EnrollmentActivity_MembersInjector;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckEnrollmentActivity;
import com.ralmetra.android.ui.forgot.ForgotUsernameActivity;
import com.ralmetra.android.ui.history.CashPickupDetailsActivity;
import com.ralmetra.android.ui.history.MoneyTransferDetailsActivity;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.ui.home.HomeActivity_MembersInjector;
import com.ralmetra.android.ui.profile.ProfileWebview;
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity;
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity_MembersInjector;
import com.ralmetra.android.ui.settings.changePIN.ChangePINActivity;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkActivity;
import com.ralmetra.android.ui.settings.document.WageStatementsActivity;
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity;
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity;
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity_MembersInjector;
import com.ralmetra.android.ui.settings.profile.ProfileActivity;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsActivity;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerActivity;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerActivity_MembersInjector;
import com.ralmetra.android.ui.splash.SplashActivityBase;
import com.ralmetra.android.ui.support.LegacySupportActivity;
import com.ralmetra.android.ui.support.SelectSupportCategoryActivity;
import com.ralmetra.android.ui.support.SupportFormActivity;
import com.ralmetra.android.ui.transfer.DoTransferActivity;
import com.ralmetra.android.ui.transfer.WuTransferActivity;
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity;
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationActivity;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity;
import com.ralmetra.android.ui.transfer.result.ResultActivity;
import com.ralmetra.android.ui.transfer.result.ResultActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsActivity;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the component implementations; instances are reached only through the nested component
 * classes.
 */
public final class DaggerCalvovioComponent {

  /*
   * Activity component: forwards activity injection calls to per-activity injectors,
   * which fill in session, API, authentication and view model dependencies,
   * and creates the fragment component.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent component that supplies the shared providers (session, API, analytics) and the view
     * models built outside this activity scope. Every injector below reads from it, so it must be
     * set before any injection runs.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * Self-reference handed to each fragment component in plus(), so fragments resolve the
     * activity-level providers below through this same instance rather than a new one.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Activity-level provider. BankTransferActivity is the only injector here that reads it.
     * Whether repeated get() calls return one BankTransfer or fresh ones depends on how the
     * provider was bound, not on this class.
     */
    Provider<BankTransfer> provideBankTransferProvider;

    /**
     * Shared by every injector that sets an authentication monitor, whether through the
     * LegacyBaseAuthenticatedActivity path or the BaseUserActivity path. Both paths draw from this
     * single provider.
     */
    Provider<AuthenticationMonitor> providesAuthenticationMonitorProvider;

    /**
     * Read only by the EnrollmentActivity injector.
     */
    Provider<EnrollmentManager> providesEnrollmentManagerProvider;

    /**
     * Each public inject method only delegates to its private counterpart, which performs the
     * field assignments.
     */
    @Override
    public void injectDisclosureLinkActivity(DisclosureLinkActivity disclosureLinkActivity) {
      injectDisclosureLinkActivity2(disclosureLinkActivity);
    }

    @Override
    public void injectOnDemandTransferActivity(
        OnDemandTransferActivity onDemandTransferActivity) {
      injectOnDemandTransferActivity2(onDemandTransferActivity);
    }

    @Override
    public void injectPushToCardReceiptActivity(
        PushToCardReceiptActivity pushToCardReceiptActivity) {
      injectPushToCardReceiptActivity2(pushToCardReceiptActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectWuTransferActivity(WuTransferActivity wuTransferActivity) {
      injectWuTransferActivity2(wuTransferActivity);
    }

    @Override
    public void injectSenderDetailsActivity(SenderDetailsActivity senderDetailsActivity) {
      injectSenderDetailsActivity2(senderDetailsActivity);
    }

    @Override
    public void injectVCASActivity(VCASActivity vcasActivity) {
      injectVCASActivity2(vcasActivity);
    }

    @Override
    public void injectVCASDeclinedActivity(VCASDeclinedActivity vcasDeclinedActivity) {
      injectVCASDeclinedActivity2(vcasDeclinedActivity);
    }

    @Override
    public void injectMyCardComposeActivity(MyCardComposeActivity myCardComposeActivity) {
      injectMyCardComposeActivity2(myCardComposeActivity);
    }

    @Override
    public void injectEthocaReceiptActivity(EthocaReceiptActivity ethocaReceiptActivity) {
      injectEthocaReceiptActivity2(ethocaReceiptActivity);
    }

    /**
     * Builds a child component for one fragment. It is bound to both this activity component and
     * the parent, so fragment injection can reach providers from either level.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
      // Fails fast with a NullPointerException on a null module, before the fragment component is
      // constructed, rather than on first use inside it.
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(calvovioComponentImpl, activityComponentImpl, fragmentModule);
    }

    /**
     * Sets only the two BaseActivity fields. No authentication monitor is injected, so the splash
     * screen can be injected without one.
     */
    private SplashActivityBase injectSplashActivityBase(SplashActivityBase instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseActivity fields. No authentication monitor is injected here.
     */
    private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * Injection order runs from the base class fields (session, API) to the authenticated-base
     * field (monitor). Each call is a separate assignment on the instance.
     */
    private FaceCheckEnrollmentActivity injectFaceCheckEnrollmentActivity2(
        FaceCheckEnrollmentActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The view model comes from this activity component, while most other view models here come
     * from the parent. Moving it means providing its dependencies at the other level.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      // A new call to homeViewModel() is made on each injection, so re-injecting the same activity
      // replaces the view model field.
      HomeActivity_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.homeViewModel());
      HomeActivity_MembersInjector.injectFirebaseAnalytics(instance, calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Besides the common fields, this injector takes a BankTransfer from the activity-level
     * provider and the analytics utility from the parent.
     */
    private BankTransferActivity injectBankTransferActivity2(BankTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      BankTransferActivity_MembersInjector.injectBankTransfer(instance, provideBankTransferProvider.get());
      BankTransferActivity_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * Receives an EnrollmentManager but no authentication monitor, matching the other screens that
     * take only BaseActivity fields.
     */
    private EnrollmentActivity injectEnrollmentActivity2(EnrollmentActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      EnrollmentActivity_MembersInjector.injectEnrollmentManager(instance, providesEnrollmentManagerProvider.get());
      return instance;
    }

    private TopUpTransferActivity injectTopUpTransferActivity2(TopUpTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The view model is taken from the parent component's timestampPickerViewModel() on every
     * injection, not from an activity-level provider.
     */
    private TimestampPickerActivity injectTimestampPickerActivity2(TimestampPickerActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      TimestampPickerActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.timestampPickerViewModel());
      return instance;
    }

    private UpdateSecurityQuestionsActivity injectUpdateSecurityQuestionsActivity2(
        UpdateSecurityQuestionsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private WageStatementsActivity injectWageStatementsActivity2(WageStatementsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private ChangePINActivity injectChangePINActivity2(ChangePINActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * Uses BaseUserActivity_MembersInjector for the monitor instead of the legacy authenticated
     * injector. The two set the field declared on different base classes, so the injector must
     * match the activity's actual superclass.
     */
    private BankFlowActivity injectBankFlowActivity2(BankFlowActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      // Injects a factory rather than a view model, so the activity decides when the view model is
      // created.
      BankFlowActivity_MembersInjector.injectBankFlowViewModelFactory(instance, ActivityComponentImpl.this.bankFlowViewModelFactory());
      return instance;
    }

    /**
     * The view model is supplied by the parent component on each injection.
     */
    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      NotificationsActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.notificationsViewModel());
      return instance;
    }

    /**
     * Like the bank transfer screen, this injects the parent's analytics utility after the common
     * fields.
     */
    private CashPickupActivity injectCashPickupActivity2(CashPickupActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      CashPickupActivity_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * The result view model is produced by calling the legacy module's provider method directly on
     * the parent's module instance. This runs each time the activity is injected.
     */
    private ResultActivity injectResultActivity2(ResultActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      // Depends on calvovioComponentImpl.legacyViewModelModule being set on the parent.
      ResultActivity_MembersInjector.injectViewModel(instance, LegacyViewModelModule_ProvidesResultViewModelFactory.providesResultViewModel(calvovioComponentImpl.legacyViewModelModule));
      return instance;
    }

    private DoTransferActivity injectDoTransferActivity2(DoTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The view model is obtained from the parent component on every injection.
     */
    private ConfirmationActivity injectConfirmationActivity2(ConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      ConfirmationActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.confirmationViewModel());
      return instance;
    }

    /**
     * The destination picker view model is supplied by the parent component, following the same
     * pattern as the confirmation screen.
     */
    private DestinationPickerActivity injectDestinationPickerActivity2(
        DestinationPickerActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      DestinationPickerActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.destinationPickerViewModel());
      return instance;
    }

    private DirectPayActivity injectDirectPayActivity2(DirectPayActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The support screens, forgot-username screen and profile web view receive only session and
     * API managers. They are injected without an authentication monitor.
     */
    private LegacySupportActivity injectLegacySupportActivity2(LegacySupportActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    private MoneyTransferDetailsActivity injectMoneyTransferDetailsActivity2(
        MoneyTransferDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private CashPickupDetailsActivity injectCashPickupDetailsActivity2(
        CashPickupDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private ForgotUsernameActivity injectForgotUsernameActivity2(ForgotUsernameActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * Has no "2" suffix, unlike most private injectors. It sets only the BaseActivity fields.
     */
    private ProfileWebview injectProfileWebview(ProfileWebview instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    private SupportFormActivity injectSupportFormActivity2(SupportFormActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    private SelectSupportCategoryActivity injectSelectSupportCategoryActivity2(
        SelectSupportCategoryActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * Like BankFlowActivity, this sets the monitor through BaseUserActivity_MembersInjector rather
     * than the legacy authenticated injector.
     */
    private ExternalWesternUnionActivity injectExternalWesternUnionActivity2(
        ExternalWesternUnionActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }
  }
}
