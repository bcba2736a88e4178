/*
 * Backs the Settings list through data binding. Bound getters read the session, resources or the
 * host activity to choose text and which rows show. Click handlers mostly start the matching
 * screen from the clicked view's context. Bank accounts and help are different: they emit on
 * actionSubject and helpSubject, and the fragment subscribes to those subjects and does the
 * navigation. The fragment must call setActivity before bindings are evaluated. refresh re-runs
 * all bindings.
 */
package com.ralmetra.android.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkActivity;
import com.ralmetra.android.ui.settings.document.WageStatementsActivity;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsActivity;
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity;
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity;
import com.ralmetra.android.ui.settings.profile.ProfileActivity;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsActivity;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerActivity;
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity;
import com.ralmetra.android.utilities.CardUtils;
import com.ralmetra.android.utilities.RX;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.subjects.PublishSubject;

/**
 * View model for the Settings tab.  Provides binding for the various items in the Settings list.
 */
public class SettingsViewModel extends LegacyBaseViewModel {

    /**
     * Value emitted on actionSubject for the bank accounts row. The fragment's switch matches on
     * this exact string.
     */
    public static final String ACTION_ACCOUNTS = "actionAccounts";

    private final SessionManager sessionManager;
    private final Resources resources;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private SettingsFragment fragment;
    /**
     * Null until setActivity is called. onLogoutPressed checks for null, but showWageStatements
     * dereferences it directly, so it must be set before the binding first asks for that row.
     */
    private HomeActivity activity;

    // emits when help is pressed
    public final PublishSubject<Object> helpSubject = PublishSubject.create();
    /**
     * Carries action names such as ACTION_ACCOUNTS to the fragment. A PublishSubject only delivers
     * to observers already subscribed, so anything emitted before the fragment subscribes is lost.
     */
    public final PublishSubject<String> actionSubject = PublishSubject.create();

    public SettingsViewModel(SessionManager sessionManager, Resources resources, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.sessionManager = sessionManager;
        this.resources = resources;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    @Bindable
    public String getTimestampStyle() {
        // Chooses between the USA and Europe format strings from the session preference. Because
        // it is read again on every notifyChange, a change made in the timestamp picker shows
        // after refresh.
        boolean prefersAmerican = sessionManager.prefersAmericanDate();
        return resources.getString(prefersAmerican ? R.string.usaDateFormat : R.string.europeDateFormat);
    }

    public void onLogoutPressed(View view) {
        if (activity != null) {
            activity.logout();
        }
    }

    public void onTimestampClicked(View view) {
        Intent intent = new Intent(view.getContext(), TimestampPickerActivity.class);
        view.getContext().startActivity(intent);
    }

    public void onNotificationsClicked(View view) {
        Intent intent = new Intent(view.getContext(), NotificationsActivity.class);
        view.getContext().startActivity(intent);
    }

    public void onBankAccountsClicked() {
        // The fragment builds this intent instead, because BankFlowActivity.newListIntent is
        // called there.
        actionSubject.onNext(ACTION_ACCOUNTS);
    }

    public void onDirectPayClicked(View view) {
        Intent intent = new Intent(view.getContext(), DirectPayActivity.class);
        view.getContext().startActivity(intent);
    }

    public void onWageStatementsClicked(View view) {
        Intent intent = new Intent(view.getContext(), WageStatementsActivity.class);
        view.getContext().startActivity(intent);
    }

    public void onSecuritySettingsClicked(View view) {
        Intent intent = UpdateSecurityQuestionsActivity.Companion.newIntent(view.getContext(), false, "");
        view.getContext().startActivity(intent);
    }

    public void onMonthlyStatementsClicked(View view) {
        // With no stored card the click does nothing. This matches showMonthlyStatements, which
        // hides the row in that case.
        if (sessionManager.getStoredCard() != null) {
            Intent intent = MonthlyStatementsActivity.Companion.newIntent(view.getContext(), sessionManager.getStoredCard().getId());
            view.getContext().startActivity(intent);
        }
    }

    public void onOtherSettingsClicked(View view) {
        Intent intent = new Intent(view.getContext(), DisclosureLinkActivity.class);
        view.getContext().startActivity(intent);
    }

    public void onProfileClicked(View view) {
        // Logs the analytics event without parameters before the profile screen opens.
        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("profile_mobile_settings", null);

        Intent intent = new Intent(view.getContext(), ProfileActivity.class);
        view.getContext().startActivity(intent);
    }

    public void onMyCardClicked(View view) {
        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("my_card_selected", null);

        Intent intent = new Intent(view.getContext(), MyCardComposeActivity.class);
        // Extra that the card screen can read to choose which fragment to show.
        intent.putExtra("EXTRA_FRAGMENT_TAG", "TAG_FRAGMENT_MY_CARD_COMPOSE");
        view.getContext().startActivity(intent);
    }

    public void onHelpClicked(View view) {
        // The payload is ignored; only the emission matters, and the fragment answers by opening
        // support.
        helpSubject.onNext(RX.Ignore.INSTANCE);
    }

    public void onSendFeedbackClicked(View view) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        // The wildcard MIME type lets any app that accepts ACTION_SEND be offered in the chooser.
        intent.setType("*/*");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, resources.getString(R.string.my_thoughts_on_navigator));

        try {
            view.getContext().startActivity(Intent.createChooser(intent, resources.getString(R.string.email_your_thoughts)));
        } catch (ActivityNotFoundException ex) {
            Snackbar.make(view, resources.getString(R.string.no_email_app), Snackbar.LENGTH_LONG).show();
        }
    }

    public void refresh() {
        // Notifies all bindable properties, not one field, so every show/hide getter and the date
        // format are evaluated again.
        notifyChange();
    }

    public boolean showDirectPay() {
        // Eligibility depends on the stored card, which may be null here; how null is treated is
        // left to CardUtils.
        return CardUtils.isDirectPayEligibleFor(sessionManager.getStoredCard());
    }

    public Boolean showMyCardOption() {
        return sessionManager.isFeatureEnabled("my-card");
    }

    public Boolean showWageStatements() {
        // Unlike the other flags, this one is read through the host activity and not the session
        // manager.
        return activity.isFeatureEnabled("wage-statements");
    }

    public Boolean showMonthlyStatements() {
        return sessionManager.getStoredCard() != null;
    }

    public Boolean hideMyProfile() {
        return sessionManager.isFeatureEnabled("hide-mobile-profile-settings");
    }

    public void setFragment(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public void setActivity(HomeActivity activity) {
        this.activity = activity;
    }
}
