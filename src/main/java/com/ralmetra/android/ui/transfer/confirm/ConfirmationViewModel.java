/*
 * Drives the confirm button. When pressed, it sends one transfer of the held amount to the held
 * recipient, charged to the session's stored card, and shows a loading flag while the request
 * runs. On success it replaces the host screen with ResultActivity. The recipient, amount and
 * sessionManager fields come from TransferListViewModel, and setHost must have been called before
 * a reply arrives.
 */
package com.ralmetra.android.ui.transfer.confirm;

import android.content.Intent;
import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.models.Transfer;
import com.ralmetra.android.ui.transfer.TransferListViewModel;
import com.ralmetra.android.ui.transfer.result.ResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public class ConfirmationViewModel extends TransferListViewModel {

    private static final String TAG = "ConfirmationViewModel";

    private ApiManager apiManager;

    private ConfirmationActivity host;

    /**
     * Exposed to the layout through BR.isLoading; only setIsLoading changes it, so every change is
     * announced.
     */
    @Bindable
    private Boolean isLoading = false;

    public ConfirmationViewModel(SessionManager sessionManager, ApiManager apiManager) {
        super(sessionManager);
        this.apiManager = apiManager;
    }

    public void setHost(ConfirmationActivity host) {
        this.host = host;
    }

    public void confirmClicked(View view) {
        // With no stored card the click does nothing: no loading is shown and no message appears.
        Card storedCard = sessionManager.getStoredCard();

        if (storedCard != null) {
            Transfer transfer = new Transfer(recipient.getId(), amount);
            setIsLoading(true);
            // Replies are observed on the main thread because the callbacks update bindings and
            // start an activity. The Kotlin callbacks must return Unit.INSTANCE, and the
            // subscription is kept in the base's disposables.
            getDisposables().add(apiManager.transfer(storedCard.getId(), transfer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> result
                                    .doOnSuccess(_void -> {
                                        onSuccess();
                                        return Unit.INSTANCE;
                                    })
                                    .doOnFailure(error -> {
                                        onFailure(error);
                                        return Unit.INSTANCE;
                                    }),
                            error -> {
                                // Stream errors outside the Result are wrapped in Failure.Fatal,
                                // so they reach the same onFailure path as server-side failures.
                                onFailure(new Result.Failure.Fatal<>(error));
                            }));
        }
    }

    public void onSuccess() {
        setIsLoading(false);
        // Finishing the host removes the confirmation screen, so going back from the result screen
        // does not return here.
        host.startActivity(new Intent(host, ResultActivity.class));
        host.finish();
    }

    private void onFailure(Result.Failure<?> failure) {
        displayErrorMessageFor(failure);
        setIsLoading(false);
    }

    private void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        notifyPropertyChanged(BR.isLoading);
    }

    public Boolean getIsLoading() {
        return isLoading;
    }

    /**
     * Overridden with an empty body, so the inherited destination action does nothing on this
     * screen.
     */
    @Override
    public void enterDestinationClicked(View view) {
    }
}
