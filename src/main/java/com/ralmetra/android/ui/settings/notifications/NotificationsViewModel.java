/*
 * Drives the notification list screen. fetchNotificationSettings turns on the loading flag and
 * requests the settings from the API manager, observing the result on the main thread. On success
 * the list goes to the adapter; a failure result or a stream error shows an error message. Both
 * paths clear the flag. The class also acts as the swipe-refresh listener, so a pull-to-refresh
 * runs the same fetch.
 */
package com.ralmetra.android.ui.settings.notifications;

import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmetra.android.BR;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.models.Notification;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.Unit;

public class NotificationsViewModel extends LegacyBaseViewModel implements SwipeRefreshLayout.OnRefreshListener {

    private final ApiManager apiManager;
    private final NotificationsAdapter adapter;

    /**
     * Starts false. It is changed only through setIsLoadingData, so bound views are always
     * notified.
     */
    @Bindable
    private boolean isLoadingData = false;

    public NotificationsViewModel(ApiManager apiManager, NotificationsAdapter adapter) {
        this.apiManager = apiManager;
        this.adapter = adapter;
    }

    /**
     * Each call starts its own request. If two overlap, the first to finish clears the loading
     * flag, and the adapter keeps the list from whichever successful request finished last.
     */
    public void fetchNotificationSettings() {
        setIsLoadingData(true);

        getDisposables().add(
                apiManager.fetchNotificationSettings()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> result.doOnSuccess(settings -> {
                                    onFetchNotificationsSuccess(settings);
                                    return Unit.INSTANCE;
                                })
                                .doOnFailure(failure -> {
                                    onFetchNotificationsFailure(failure);
                                    return Unit.INSTANCE;
                                }),
                                error -> onFetchNotificationsFailure(new Result.Failure.Fatal<List<Notification>>(error))
                        ));
    }

    private void onFetchNotificationsSuccess(List<Notification> notifications) {
        setIsLoadingData(false);
        adapter.onFetchNotificationsSuccess(notifications);
    }

    private void onFetchNotificationsFailure(Result.Failure<?> failure) {
        setIsLoadingData(false);
        displayErrorMessageFor(failure);
    }

    public NotificationsAdapter getAdapter() {
        return adapter;
    }

    public boolean getIsLoadingData() {
        return isLoadingData;
    }

    /**
     * notifyPropertyChanged with the generated BR id makes views bound to isLoadingData re-read
     * getIsLoadingData.
     */
    public void setIsLoadingData(boolean isLoadingData) {
        this.isLoadingData = isLoadingData;
        notifyPropertyChanged(BR.isLoadingData);
    }

    @Override
    public void onRefresh() {
        fetchNotificationSettings();
    }
}
