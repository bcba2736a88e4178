/*
 * Supplies per-activity bindings from the single BaseActivity passed to the constructor, which
 * both the Activity and ComponentActivity bindings return as the same object. Other bindings build
 * view models, an EnrollmentManager and a BankTransfer from SessionManager, ApiManager and
 * analytics bindings resolved by the graph. The ViewModelProvider binding joins the
 * ComponentActivity binding with ActivityViewModelFactory. RemoteConfig is fetched through the
 * application's Hilt entry point and then fed into AuthenticationMonitor, the one binding here
 * declared as possibly null.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.RemoteConfig;
import com.ralmetra.android.dagger.ActivityViewModelFactory;
import com.ralmetra.android.di.ApplicationEntryPoint;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.EnrollmentManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity;
import com.ralmetra.android.ui.settings.profile.ProfileViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivityViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.EntryPointAccessors;

import javax.annotation.Nullable;

@Module(includes = {
        MvRxActivityViewModelModule.class,
})
public class ActivityModule {
    // Set once in the constructor, and every activity binding returns this same instance, so one
    // module serves exactly one activity.
    private BaseActivity baseActivity;

    public ActivityModule(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Provides
    Activity provideBaseActivity() {
        return baseActivity;
    }

    @Provides
    ComponentActivity providesComponentActivity() {
        return baseActivity;
    }

    /**
     * Unscoped, so every request gets a new BankTransfer, preset with the
     * stored card's id and currency when a card is stored.
     *
     * @return BankTransfer
     */
    @Provides
    BankTransfer provideBankTransfer(SessionManager sessionManager) {
        BankTransfer bankTransfer = new BankTransfer();
        Card card = sessionManager.getStoredCard();
        // With no stored card, the new transfer keeps its default cardId and currencyCode.
        if (card != null) {
            bankTransfer.cardId = card.getId();
            bankTransfer.currencyCode = card.getCurrencyCode();
        }
        return bankTransfer;
    }

    @Provides
    EnrollmentManager providesEnrollmentManager() {
        // Unscoped, so each injection point receives its own EnrollmentManager.
        return new EnrollmentManager();
    }

    @Provides
    ViewModelProvider providesActivityViewModelProvider(ComponentActivity activity, ActivityViewModelFactory activityViewModelFactory) {
        // View models obtained through this provider are kept in the activity's ViewModelStore and
        // created by ActivityViewModelFactory when absent.
        return new ViewModelProvider(activity, activityViewModelFactory);
    }

    @Provides
    OnDemandTransferActivityViewModel providesOnDemandTransferActivityViewModel(ApiManager apiManager, SessionManager sessionManager) {
        // Built with new, so this binding is a plain object and is not retained in the activity's
        // ViewModelStore.
        return new OnDemandTransferActivityViewModel(apiManager, sessionManager);
    }

    @Provides
    ProfileViewModel providesProfileViewModel(ApiManager apiManager, SessionManager sessionManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new ProfileViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    RemoteConfig providesRemoteConfig(Application application) {
        // Goes through the Application's Hilt entry point to reach the RemoteConfig held by the
        // application-level graph.
        ApplicationEntryPoint applicationEntryPoint = EntryPointAccessors.fromApplication(application,
                ApplicationEntryPoint.class);

        return applicationEntryPoint.remoteConfig();
    }

    @Provides
    @Nullable
    AuthenticationMonitor providesAuthenticationMonitor(
            SessionManager sessionManager,
            RemoteConfig remoteConfig
    ) {
        // May yield null; injection sites must check for it, because the matching factory passes
        // null through without a non-null check.
        return AuthenticationMonitor.Companion.newInstance(sessionManager, remoteConfig);
    }
}
