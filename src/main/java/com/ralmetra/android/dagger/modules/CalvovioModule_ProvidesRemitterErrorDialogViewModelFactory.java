/*
 * Supplies a RemitterErrorDialogViewModel that CalvovioModule builds from a SessionManager. The
 * factory stores the module and a SessionManager provider; each get() resolves the provider and
 * passes its result to the static providesRemitterErrorDialogViewModel, which asks the module for
 * the view model and throws on a null result. Because nothing is cached here, every get() yields
 * whatever the module returns for that call.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesRemitterErrorDialogViewModelFactory implements
        Factory<RemitterErrorDialogViewModel> {
    private final CalvovioModule module;

    /**
     * Resolved per get(), so the provider is called once for each view model requested.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    private CalvovioModule_ProvidesRemitterErrorDialogViewModelFactory(CalvovioModule module,
                                                                         Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public RemitterErrorDialogViewModel get() {
        return providesRemitterErrorDialogViewModel(module, sessionManagerProvider.get());
    }

    public static CalvovioModule_ProvidesRemitterErrorDialogViewModelFactory create(CalvovioModule module,
                                                                                      Provider<SessionManager> sessionManagerProvider) {
        return new CalvovioModule_ProvidesRemitterErrorDialogViewModelFactory(module, sessionManagerProvider);
    }

    /**
     * Throws rather than return a null view model.
     */
    public static RemitterErrorDialogViewModel providesRemitterErrorDialogViewModel(CalvovioModule instance,
                                                                                     SessionManager sessionManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesRemitterErrorDialogViewModel(sessionManager));
    }
}
