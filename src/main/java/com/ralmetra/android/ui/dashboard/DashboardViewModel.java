/*
 * Keeps the dashboard state and connects the API, the session and the attached fragment.
 * fetchCard, fetchProfile and fetchCountries start requests whose callbacks update the card, the
 * stored profile and the country list, raise binding notifications and call into the fragment.
 * Loading is shown from the start of a fetch until both the card and profile callbacks have run,
 * and then the invalid-passport check runs. Support-survey notifications taken from the session
 * form a queue whose head is shown, answered, then removed from both the session and the queue
 * before the next one is shown or the panel closes. Several paths use fragment without a null
 * check, so setFragment must come before any fetch or click handler.
 */
package com.ralmetra.android.ui.dashboard;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.models.Country;
import com.ralmetra.android.models.PassportStatus;
import com.ralmetra.android.models.Transaction;
import com.ralmetra.android.models.UserProfileResponse;
import com.ralmetra.android.network.models.SendSupportFeedbackResponse;
import com.ralmetra.android.network.models.UserResponse.Notification;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.transactions.TransactionAdapter;
import com.ralmetra.android.utilities.Formatters;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DashboardViewModel extends LegacyBaseViewModel implements
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Notification type that marks a support satisfaction survey.
     */
    private static final int SUPPORT_SURVEY_TYPE = 1;

    private final ApiManager apiManager;

    private TransactionAdapter adapter;

    private Card card;

    /**
     * Public for data binding; it is changed through setIsLoadingData, which also notifies the
     * visibility getters that derive from it.
     */
    @Bindable
    public boolean isLoadingData;

    private boolean hasNetworkError = false;
    private boolean hasBalanceError = false;
    public ObservableBoolean hasRemitterError = new ObservableBoolean();

    SessionManager sessionManager;

    /**
     * Queue of survey notifications; index 0 is the survey currently shown and answered.
     */
    private List<Notification> supportNotifications = new LinkedList<>();

    private DashboardFragment fragment;
    /**
     * Each of these flags is set when its request ends, whether it succeeded or failed. Nothing in
     * this class clears them, so once both have been set, any later card or profile callback alone
     * ends loading, for example the card fetch from onRefresh.
     */
    private boolean cardFinishedLoading = false;
    private boolean profileFinishedLoading = false;

    public DashboardViewModel(ApiManager apiManager, SessionManager sessionManager, TransactionAdapter adapter) {
        this.adapter = adapter;
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
    }

    TransactionAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public String getCurrentBalance() {
        // With no card, the bound balance text is empty.
        if (card == null) {
            return "";
        }

        return Formatters.CURRENCY_FORMATTER.format(card.getCurrentBalance());
    }

    void fetchCard() {
        setIsLoadingData(true);

        apiManager.fetchCards(this::cardsFetchSucceeded, this::cardsFetchFailed);
    }

    /**
     * Copies each notification of the survey type from the session into the queue and reports
     * whether the queue holds any; a null manager or notification list gives false.
     */
    public boolean shouldShowSupportSurvey() {
        if (sessionManager != null && sessionManager.getNotifications() != null) {

            List<Notification> allNotifications = sessionManager.getNotifications();

            for (Notification notification : allNotifications) {
                if (notification.type == SUPPORT_SURVEY_TYPE) {
                    supportNotifications.add(notification);
                }
            }

            if (supportNotifications.size() > 0) {
                return true;
            }
        }
        return false;
    }

    public void fetchCountries() {
        apiManager.getCountries()
            .subscribe(this::onGetCountriesSuccess, this::onGetCountriesFail);
    }

    /**
     * Reached when the request completes; Result.Success carries the list that is converted into
     * an array for the session.
     */
    private void onGetCountriesSuccess(Result<List<Country>> result) {
        // A failed result empties the stored countries, as a failed request does.
        sessionManager.updateListOfCountries(result instanceof Result.Success
                ? ((Result.Success<List<Country>>) result).getData().toArray(new Country[0]) : new Country[0]);
    }

    private void onGetCountriesFail(Throwable e) {
        sessionManager.updateListOfCountries(new Country[0]);
    }

    public void fetchProfile() {
        setIsLoadingData(true);
        apiManager.fetchUserProfile(this::fetchProfileSucceeded, this::fetchProfileFailed);
    }

    /**
     * setCard runs before checkIfFinishedLoading so the card and transactions are in place when
     * loading ends.
     */
    private void cardsFetchSucceeded(List<Card> cards) {
        cardFinishedLoading = true;
        // Only the first card returned is used. An empty list sets a null card.
        setCard(cards.isEmpty() ? null : cards.get(0));
        checkIfFinishedLoading();

        setHasNetworkError(false);

        notifyPropertyChanged(52);
        notifyPropertyChanged(54);
    }

    private void cardsFetchFailed(Throwable t) {
        cardFinishedLoading = true;
        checkIfFinishedLoading();

        setHasNetworkError(true);
        getNetworkFailureHandler().displayErrorFor(t);

        notifyPropertyChanged(54);
    }

    /**
     * The passport status is stored and loading is ended before the isOk check, so a response that
     * is not ok still updates both; it must carry a userProfile.
     */
    private void fetchProfileSucceeded(UserProfileResponse response) {
        setPassportStatus(response);
        profileFinishedLoading = true;
        checkIfFinishedLoading();

        if(!response.isOk) {
            return;
        }

        sessionManager.setUserProfile(response.userProfile);
        if (fragment != null) {
            // The analytics identity comes from the profile held in the session, which has just
            // been replaced by the new one above.
            fragment.setMixpanelUser(sessionManager.getUserProfile().getUserGuid());
            fragment.setMixpanelUserProperty("passport_country", sessionManager.getUserProfile().getPassportCountry());
            if (sessionManager.getUserProfile().getEmployerName() != null) {
                fragment.setMixpanelUserProperty("employer_name", sessionManager.getUserProfile().getEmployerName());
            }
        }
        // True when the profile has any validation errors. ObservableBoolean notifies only when
        // the value changes, so the fragment's dialog appears on a change to true, not on each
        // fetch.
        hasRemitterError.set(response.userProfile.getValidationErrors().size() > 0 ? true : false);
    }

    /**
     * Converts the integer code from the profile into a PassportStatus for the session.
     */
    private void setPassportStatus(UserProfileResponse response) {
        int passportStatus = response.userProfile.getPassportStatus();
        sessionManager.setPassportStatus(PassportStatus.Companion.valueOf(passportStatus));
    }

    private void fetchProfileFailed(Throwable t) {
        profileFinishedLoading = true;
        checkIfFinishedLoading();

        setHasNetworkError(true);
        getNetworkFailureHandler().displayErrorFor(t);

    }

    Card getCard() {
        return card;
    }

    /**
     * Called from both the success and failure callbacks, so a failed request still ends loading.
     */
    private void checkIfFinishedLoading() {
        if (cardFinishedLoading && profileFinishedLoading) {
            setIsLoadingData(false);
            checkIfPresentInvalidPassport();
        }
    }

    /**
     * fragment is used without a null check here.
     */
    private void checkIfPresentInvalidPassport() {
        // Any passport status other than VALID (3) triggers the alert, and it is shown at most once,
        // guarded by a flag kept in the session.
        if (sessionManager.getPassportStatus() != PassportStatus.VALID && !sessionManager.getDisplayedInvalidPassportOnDashboard()) {
            fragment.handleInvalidPassportAlert(sessionManager.getPassportStatus());
            sessionManager.setDisplayedInvalidPassportOnDashboard(true);
        }
    }

    private void setIsLoadingData(boolean isLoadingData) {
        this.isLoadingData = isLoadingData;
        notifyPropertyChanged(108);
        notifyPropertyChanged(109);
        notifyPropertyChanged(111);


    }

    /**
     * Called from onCreate on restore and from the card callback. A negative balance such as
     * -12.50 sets the balance error, which makes getCurrentBalanceVisibility return GONE.
     */
    void setCard(Card card) {
        this.card = card;
        if (card != null) {
            // The fragment is not attached yet when a saved card is restored in onCreate
            if (fragment != null) {
                fragment.changeTransferIcon(card.getCurrencyCode());
            }
            adapter.setTransactions(card.getRecentTransactions());
            double balance = card.getCurrentBalance();
            if (balance < 0) {
                setHasBalanceError(true);
            } else {
                setHasBalanceError(false);
            }
        } else {
            // A null card empties the list, clears the balance error and tells the fragment the
            // fetch failed.
            ArrayList<Transaction> transactions = new ArrayList<>();
            adapter.setTransactions(transactions);
            setHasBalanceError(false);
            if (fragment != null) {
                fragment.errorFetchingCard();
            }
        }
    }

    /**
     * A pull to refresh reloads only the card, not the profile or countries.
     */
    @Override
    public void onRefresh() {
        fragment.mixpanelTrack("Nav_Home_Refresh");
        fetchCard();
    }

    public void onSatisfiedClicked() {
        fragment.mixpanelTrack("SupportSatisfaction_Positive");
        sendFeedback(1);
        removeSurvey();
    }

    public void onUnsatisfiedClicked() {
        fragment.mixpanelTrack("SupportSatisfaction_Negative");
        sendFeedback(2);
        removeSurvey();
    }

    public void onDismissSurveyClicked() {
        fragment.mixpanelTrack("SupportSatisfaction_Close");
        sendFeedback(0);
        removeSurvey();
    }

    /**
     * Sends the answer for the survey at the head of the queue and only prints the outcome. It
     * must run before removeSurvey, which drops that head.
     */
    public void sendFeedback(int response) {
        apiManager.sendSupportFeedback(supportNotifications.get(0).referenceId, response).subscribe(this::onFeedbackSent, this::onFeedbackError);
    }

    public void onFeedbackSent(SendSupportFeedbackResponse response) {
        System.out.println(response);
    }

    public void onFeedbackError(Throwable error) {
        System.out.println(error);
    }

    /**
     * Removes from the session every notification that shares the head's reference id, drops the
     * head, then either shows the next survey or closes the panel; an empty queue does nothing.
     */
    public void removeSurvey() {
        if (supportNotifications.size() > 0) {
            List<Notification> allNotifications = sessionManager.getNotifications();

            List<Notification> replacementNotifications = new LinkedList<Notification>();

            for (Notification notification : allNotifications) {
                if (notification.referenceId != supportNotifications.get(0).referenceId) {
                    replacementNotifications.add(notification);
                }
            }

            sessionManager.setNotifications(replacementNotifications);
            supportNotifications.remove(0);

            if (supportNotifications.size() > 0) {
                fragment.getNewSupportSurvey(supportNotifications.get(0));
                fragment.removeSurveyAnimation();
            } else {
                fragment.supportSurveysFinished();
            }
        }
    }

    @Bindable
    public int getCurrentBalanceVisibility() {
        // The balance is hidden while either the network error or the balance error is set.
        return hasNetworkError || hasBalanceError ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getCurrentBalanceSpinnerVisibility() {
        return isLoadingData ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getIsLoadingVisibility() {
        return isLoadingData ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getIsNotLoadingVisibility() {
        return isLoadingData ? View.GONE : View.VISIBLE;
    }

    public void setHasNetworkError(boolean hasNetworkError) {
        this.hasNetworkError = hasNetworkError;

        notifyPropertyChanged(98);
    }

    @Bindable
    public boolean isHasNetworkError() {
        return hasNetworkError;
    }

    @Bindable
    public boolean isHasBalanceError() {
        return hasBalanceError;
    }

    public void setHasBalanceError(boolean hasBalanceError) {
        this.hasBalanceError = hasBalanceError;
        notifyPropertyChanged(95);
    }

    public void setFragment(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Returns the live queue, not a copy; the fragment reads its first entry.
     */
    public List<Notification> getSupportNotifications() {
        return this.supportNotifications;
    }
}
