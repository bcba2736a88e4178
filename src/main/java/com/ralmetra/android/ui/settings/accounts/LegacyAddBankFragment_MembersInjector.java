/*
 * Dagger members injector for LegacyAddBankFragment: injectMembers pulls a LegacyAddBankViewModel
 * from the held provider and writes it into the fragment's viewModel field through the static
 * injectViewModel, which can also be called directly with a view model that is already built.
 */
package com.ralmetra.android.ui.settings.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyAddBankFragment_MembersInjector
        implements MembersInjector<LegacyAddBankFragment> {
    /**
     * The provider is asked only when injectMembers runs, not when the injector is built.
     */
    private final Provider<LegacyAddBankViewModel> viewModelProvider;

    public LegacyAddBankFragment_MembersInjector(Provider<LegacyAddBankViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<LegacyAddBankFragment> create(
            Provider<LegacyAddBankViewModel> viewModelProvider) {
        return new LegacyAddBankFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(LegacyAddBankFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(LegacyAddBankFragment instance,
                                       LegacyAddBankViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
