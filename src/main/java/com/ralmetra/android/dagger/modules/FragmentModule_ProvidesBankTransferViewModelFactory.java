/*
 * Builds a BankTransferViewModel for Dagger by resolving an ApiManager on each get call and
 * passing it to FragmentModule.providesBankTransferViewModel through a static, null-checking
 * helper.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.bank.BankTransferViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesBankTransferViewModelFactory implements Factory<BankTransferViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesBankTransferViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public BankTransferViewModel get() {
    return providesBankTransferViewModel(module, apiManagerProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private; it stores the module and
   * provider without calling either.
   */
  public static FragmentModule_ProvidesBankTransferViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesBankTransferViewModelFactory(module, apiManagerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static BankTransferViewModel providesBankTransferViewModel(FragmentModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesBankTransferViewModel(apiManager));
  }
}
