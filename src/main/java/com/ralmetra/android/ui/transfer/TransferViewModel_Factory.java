/*
 * Dagger factory for TransferViewModel: each get() asks both providers for their current instance
 * and passes them to the constructor, so every call builds a new view model. The static create and
 * newInstance let callers build the factory, or the view model, without going through get.
 */
package com.ralmetra.android.ui.transfer;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
    private final Provider<ApiManager> apiManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public TransferViewModel_Factory(
            Provider<ApiManager> apiManagerProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public TransferViewModel get() {
        return newInstance(apiManagerProvider.get(), sessionManagerProvider.get());
    }

    public static TransferViewModel_Factory create(
            Provider<ApiManager> apiManagerProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new TransferViewModel_Factory(apiManagerProvider, sessionManagerProvider);
    }

    /**
     * Argument order matches the constructor: api manager first, then session manager.
     */
    public static TransferViewModel newInstance(ApiManager apiManager,
                                                SessionManager sessionManager) {
        return new TransferViewModel(apiManager, sessionManager);
    }
}
