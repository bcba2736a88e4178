/*
 * Tells Dagger how to build the view models and list adapters for the dashboard, history,
 * settings, password recovery, transfer and documents screens, each with a plain constructor call
 * over its dependencies. Adapters have their own provider methods, and their results are fed into
 * the view models that need them. TransactionAdapter feeds HistoryViewModel and
 * DashboardViewModel, NotificationsAdapter feeds NotificationsViewModel, and DocumentListAdapter
 * feeds DocumentsViewModel. No method carries a scope annotation, so Dagger calls it again for
 * every injection and each consumer receives fresh objects. The module has no fields or state of
 * its own.
 */
package com.ralmetra.android.dagger.modules;

import android.content.res.Resources;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.dashboard.DashboardViewModel;
import com.ralmetra.android.ui.forgot.ForgotPasswordViewModel;
import com.ralmetra.android.ui.forgot.ResetPasswordViewModel;
import com.ralmetra.android.ui.forgot.SecurityQuestionViewModel;
import com.ralmetra.android.ui.history.HistoryViewModel;
import com.ralmetra.android.ui.settings.SettingsViewModel;
import com.ralmetra.android.ui.settings.document.DocumentListAdapter;
import com.ralmetra.android.ui.settings.document.DocumentsViewModel;
import com.ralmetra.android.ui.settings.notifications.NotificationsAdapter;
import com.ralmetra.android.ui.settings.notifications.NotificationsViewModel;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel;
import com.ralmetra.android.ui.transactions.TransactionAdapter;
import com.ralmetra.android.ui.transfer.card.CardTransferViewModel;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel;
import com.ralmetra.android.ui.transfer.destination.SavedAccountsListViewAdapter;
import com.ralmetra.android.ui.transfer.result.ResultViewModel;

import dagger.Provides;

@dagger.Module
public class LegacyViewModelModule {

    /**
     * Each request builds a new adapter bound to the given SessionManager. Dagger routes this
     * result into the history and dashboard view models below.
     */
    @Provides
    TransactionAdapter providesTransactionAdapter(final SessionManager sessionManager) {
        return new TransactionAdapter(sessionManager);
    }

    /**
     * Because TransactionAdapter is unscoped, the adapter handed to this view model is a separate
     * instance from the one a DashboardViewModel receives.
     */
    @Provides
    HistoryViewModel providesHistoryViewModel(final ApiManager apiManager,
                                              final SessionManager sessionManager,
                                              final TransactionAdapter mHistoryAdapter) {
        return new HistoryViewModel(apiManager, sessionManager, mHistoryAdapter);
    }

    @Provides
    DashboardViewModel providesDashboardViewModel(final ApiManager apiManager,
                                                  final SessionManager sessionManager,
                                                  final TransactionAdapter transactionAdapter) {
        return new DashboardViewModel(apiManager, sessionManager, transactionAdapter);
    }

    /**
     * This module declares no binding for Resources or FirebaseAnalyticsUtil, so the component
     * must obtain both from elsewhere in the graph.
     */
    @Provides
    SettingsViewModel providesSettingsViewModel(final SessionManager sessionManager,
                                                final Resources resources,
                                                final FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new SettingsViewModel(sessionManager, resources, firebaseAnalyticsUtil);
    }


    /**
     * No method in this module provides SavedAccountsListViewAdapter, so Dagger must resolve it
     * from another binding when building this view model.
     */
    @Provides
    DestinationPickerViewModel providesDestinationPickerViewModel(final ApiManager apiManager,
                                                                  final SavedAccountsListViewAdapter mSavedAccountsAdapter) {
        return new DestinationPickerViewModel(apiManager,
                mSavedAccountsAdapter);
    }


    @Provides
    ConfirmationViewModel providesConfirmationViewModel(SessionManager sessionManager, ApiManager apiManager) {
        return new ConfirmationViewModel(sessionManager, apiManager);
    }

    /**
     * Takes no dependencies, so every request simply builds a ResultViewModel with its no-argument
     * constructor.
     */
    @Provides
    ResultViewModel providesResultViewModel() {
        return new ResultViewModel();
    }

    /**
     * Built from the ApiManager alone. The result can then serve as the adapter argument of
     * providesNotificationsViewModel below.
     */
    @Provides
    NotificationsAdapter providesNotificationsAdapter(final ApiManager mApiManager) {
        return new NotificationsAdapter(mApiManager);
    }

    @Provides
    NotificationsViewModel providesNotificationsViewModel(final ApiManager apiManager,
                                                          final NotificationsAdapter mNotificationsAdapter) {
        return new NotificationsViewModel(apiManager, mNotificationsAdapter);
    }

    @Provides
    TimestampPickerViewModel providesTimestampPickerViewModel(SessionManager sessionManager) {
        return new TimestampPickerViewModel(sessionManager);
    }

    /**
     * The three password recovery view models take the same ApiManager, SessionManager and
     * Resources inputs and differ only in the class they construct.
     */
    @Provides
    ForgotPasswordViewModel providesForgotPasswordModel(ApiManager apiManager, SessionManager sessionManager, Resources resources) {
        return new ForgotPasswordViewModel(apiManager, sessionManager, resources);
    }

    @Provides
    SecurityQuestionViewModel providesSecurityQuestionModel(ApiManager apiManager, SessionManager sessionManager, Resources resources) {
        return new SecurityQuestionViewModel(apiManager, sessionManager, resources);
    }

    @Provides
    ResetPasswordViewModel providesResetPasswordModel(ApiManager apiManager, SessionManager sessionManager, Resources resources) {
        return new ResetPasswordViewModel(apiManager, sessionManager, resources);
    }

    /**
     * Has no dependencies, and each request yields a new DocumentListAdapter, which
     * providesDocumentsViewModel receives as its first argument.
     */
    @Provides
    DocumentListAdapter providesDocumentListAdapter() {
        return new DocumentListAdapter();
    }

    @Provides
    DocumentsViewModel providesDocumentsViewModel(final DocumentListAdapter adapter, final ApiManager apiManager) {
        return new DocumentsViewModel(adapter, apiManager);
    }

    @Provides
    CardTransferViewModel providesCardTransferViewModel(SessionManager sessionManager) {
        return new CardTransferViewModel(sessionManager);
    }

}
