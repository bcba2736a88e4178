/*
 * Dagger members injector for TransferFragment: injectMembers takes a SessionManager and a
 * TransferViewModel from the held providers and assigns them to the fragment's public fields,
 * session manager first. It does this through the static inject methods, which can also be called
 * directly.
 */
package com.ralmetra.android.ui.transfer;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferFragment_MembersInjector implements MembersInjector<TransferFragment> {
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<TransferViewModel> viewModelProvider;

    public TransferFragment_MembersInjector(
            Provider<SessionManager> sessionManagerProvider,
            Provider<TransferViewModel> viewModelProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<TransferFragment> create(
            Provider<SessionManager> sessionManagerProvider,
            Provider<TransferViewModel> viewModelProvider) {
        return new TransferFragment_MembersInjector(sessionManagerProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(TransferFragment instance) {
        // Both fields must be set before onCreateView runs, since that method reads sessionManager
        // and binds viewModel straight away.
        injectSessionManager(instance, sessionManagerProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectSessionManager(TransferFragment instance,
                                            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * Assigns without a null check, so a null argument leaves the field null.
     */
    public static void injectViewModel(TransferFragment instance, TransferViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
