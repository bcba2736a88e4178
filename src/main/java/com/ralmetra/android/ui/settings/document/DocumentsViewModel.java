/*
 * Drives the documents screen. fetchDocuments raises the loading flag, calls ApiManager, and on
 * the main thread passes the outcome to the success or failure handler. Both handlers clear the
 * flag and re-evaluate the empty-state visibility. The adapter is the one the activity shows, so
 * filling it here updates the list on screen. Swipe-to-refresh and every activity resume start the
 * same fetch.
 */
package com.ralmetra.android.ui.settings.document;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.models.Document;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.Unit;

/**
 * ViewModel for account documents.
 */
public class DocumentsViewModel extends LegacyBaseViewModel implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Public and bindable so the layout can show progress; change it only through setIsLoadingData
     * so that bindings are notified.
     */
    @Bindable
    public boolean isLoadingData;

    private DocumentListAdapter adapter;
    private ApiManager apiManager;

    public DocumentsViewModel(DocumentListAdapter adapter, ApiManager apiManager) {
        this.adapter = adapter;
        this.apiManager = apiManager;
    }

    public DocumentListAdapter getAdapter() { return adapter; }

    /**
     * Fetch the disclosures documents available to the user
     */
    public void fetchDocuments() {
        setIsLoadingData(true);

        // The subscription is kept in the base class's disposables. Each call, whether from
        // refresh or resume, adds another subscription alongside any still running.
        getDisposables().add(
                apiManager.fetchDocuments()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result ->
                                        result
                                                .doOnSuccess(documents -> {
                                                    onDocumentsLoaded(documents);
                                                    // The Kotlin callback expects a Unit return, so the
                                                    // lambda returns Unit.INSTANCE.
                                                    return Unit.INSTANCE;
                                                })
                                                .doOnFailure(failure -> {
                                                    onDocumentsFailedToLoad(failure);
                                                    return Unit.INSTANCE;
                                                }),
                                error -> onDocumentsFailedToLoad(new Result.Failure.Fatal<>(error))
                        )
        );
    }

    private void onDocumentsLoaded(List<Document> documents) {
        setIsLoadingData(false);
        // The flag is cleared and the adapter filled before the notify below, so the visibility
        // getter sees the final state.
        adapter.setDocuments(documents);
        // binding id of noConnectivityVisibility
        notifyPropertyChanged(147);
    }

    private void onDocumentsFailedToLoad(Result.Failure<?> failure) {
        setIsLoadingData(false);
        // The list is left as it was, so after a failed refresh the earlier documents stay on
        // screen.
        displayErrorMessageFor(failure);
        // binding id of noConnectivityVisibility
        notifyPropertyChanged(147);
    }

    public void setIsLoadingData(boolean loadingData) {
        isLoadingData = loadingData;
        // binding id of isLoadingData
        notifyPropertyChanged(117);
    }

    @Override
    public void onRefresh() {
        // The loading flag turns true at once, even if another fetch is still in flight.
        fetchDocuments();
    }

    @Bindable
    public int getNoConnectivityVisibility() {
        // Visible only when loading has finished and the adapter holds zero items. For example, a
        // successful fetch of an empty list gives VISIBLE, while any fetch in progress gives GONE.
        return (!isLoadingData && adapter.getItemCount() == 0) ? View.VISIBLE : View.GONE;
    }
}
