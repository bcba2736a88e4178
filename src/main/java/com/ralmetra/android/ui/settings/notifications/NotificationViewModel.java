/*
 * Backs one notification row: the title and opt-in flag of a single notification are exposed for
 * data binding. When the binding sets the flag, the model is updated and the change is sent
 * through the API manager, with the result observed on the main thread. A failure result or a
 * stream error ends in the base class's error message display, and the subscription is held in the
 * base class's disposables.
 */
package com.ralmetra.android.ui.settings.notifications;

import androidx.databinding.Bindable;

import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.models.Notification;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public class NotificationViewModel extends LegacyBaseViewModel {

    private Notification notification;
    private final ApiManager apiManager;

    public NotificationViewModel(Notification notification, ApiManager apiManager) {
        this.notification = notification;
        this.apiManager = apiManager;
    }

    @Bindable
    public String getNotificationName() {
        return notification.getTitle();
    }

    @Bindable
    public boolean getIsNotificationOn() {
        return notification.getOptIn();
    }

    @Bindable
    public void setIsNotificationOn(boolean optIn) {
        // The local flag changes before the request is sent, so getIsNotificationOn reports the
        // new value at once, whatever the server later returns.
        notification.setOptIn(optIn);

        getDisposables().add(
                apiManager.updateNotification(notification, optIn)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resultNotification -> resultNotification.doOnFailure(failure -> {
                                    onFailure(failure);
                                    return Unit.INSTANCE;
                                }),
                                error -> {
                                    // A stream error is not a Result, so it is wrapped as a Fatal
                                    // failure to reach the same error display path as failure
                                    // results.
                                    displayErrorMessageFor(new Result.Failure.Fatal(error));
                                }
                        )
        );
    }

    public void onFailure(Result.Failure<?> failure) {
        displayErrorMessageFor(failure);
    }
}
