/*
 * Loads the support landing data through ApiManager and pushes it into the fragment given by
 * setFragment, which must be set before any result arrives. fetchSupport disposes any earlier
 * subscription before starting a new one, so at most one is active. Success sorts the
 * conversations, sets the unread badge, stores the info and hands the list to the fragment. A
 * failed result or a stream error calls hideLoading(false). onViewStop disposes the running fetch.
 */
package com.ralmetra.android.ui.support;

import androidx.databinding.Bindable;

import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Conversation;
import com.ralmetra.android.models.SupportInfo;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

import kotlin.Unit;

public class LegacySupportTabViewModel extends LegacyBaseViewModel {

    @Bindable
    private Boolean loading = true;
    private final SessionManager sessionManager;
    private final ApiManager apiManager;
    private Disposable supportFetchDisposable;
    /**
     * Every result and error path dereferences this, so a null fragment fails when a fetch
     * completes.
     */
    private LegacySupportTabFragment fragment;
    private SupportInfo supportInfo;

    public LegacySupportTabViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    @Override
    public void onViewStop() {
        super.onViewStop();
        cancelSupportFetch();
    }

    public void fetchSupport() {
        cancelSupportFetch();
        supportFetchDisposable = this.apiManager.supportLandingPage()
            .subscribe(this::onSupportFetchCompleted, this::onError);
    }

    public void onSupportFetchCompleted(Result<SupportInfo> result)
    {
        // A Result runs only the branch matching its outcome; the Unit returns satisfy the Kotlin
        // lambda signature.
        result.doOnSuccess(it -> {
            onSupportFetched(it);
            return Unit.INSTANCE;
        }).doOnFailure(it -> {
            onError();
            return Unit.INSTANCE;
        });
    }

    public void onSupportFetched(SupportInfo supportInfo) {
        // Sorts the list in place by Conversation's natural order; that same list goes to the
        // fragment, so rows follow this order.
        Collections.sort(supportInfo.getConversations());
        boolean hasUnreadMessages = false;
        // A single unread conversation is enough to show the badge; an empty list leaves it off.
        for(Conversation conversation : supportInfo.getConversations()) {
            if(conversation.getHasUnreadMessages())
                hasUnreadMessages = true;
        }
        fragment.setHasUnreadMessagesIcon(hasUnreadMessages);
        // Stored before the fragment callback because setPhoneNumbers reads getSupportInfo during
        // it.
        setSupportInfo(supportInfo);
        fragment.onSupportFetched(supportInfo.getConversations(), supportInfo.getRequesterId());
        setLoading(false, true);
    }

    /**
     * A stream error is handled the same way as a failed Result.
     */
    public void onError(Throwable it) {
        onError();
    }

    private void onError() {
        setLoading(false, false);
    }

    public Boolean getLoading() {
        return loading;
    }

    /**
     * Only a false loading value acts, passing connected to hideLoading; true is ignored here.
     */
    public void setLoading(Boolean loading, Boolean connected) {
        if (!loading) {
            fragment.hideLoading(connected);
        }
    }

    public void setFragment(LegacySupportTabFragment supportTabFragment) {
        this.fragment = supportTabFragment;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    public void setSupportInfo(SupportInfo supportInfo) {
        this.supportInfo = supportInfo;
    }

    private void cancelSupportFetch() {
        if (supportFetchDisposable != null) {
            supportFetchDisposable.dispose();
            supportFetchDisposable = null;
        }
    }
}
