/*
 * Fills the two @Inject fields of PayoutNetworksFragment, its view model and its Environment, from
 * providers. create wraps the providers in a new injector. Each injectMembers call takes one
 * instance from each provider and assigns it through the static helpers, which write the fields
 * directly.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayoutNetworksFragment_MembersInjector implements MembersInjector<PayoutNetworksFragment> {
  private final Provider<PayoutNetworksViewModel> viewModelProvider;

  private final Provider<Environment> environmentProvider;

  private PayoutNetworksFragment_MembersInjector(
      Provider<PayoutNetworksViewModel> viewModelProvider,
      Provider<Environment> environmentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(PayoutNetworksFragment instance) {
    // The view model is set first, then the environment. Both must be present before onCreateView,
    // which uses them to build the field adapter.
    injectViewModel(instance, viewModelProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static MembersInjector<PayoutNetworksFragment> create(
      Provider<PayoutNetworksViewModel> viewModelProvider,
      Provider<Environment> environmentProvider) {
    return new PayoutNetworksFragment_MembersInjector(viewModelProvider, environmentProvider);
  }

  public static void injectViewModel(PayoutNetworksFragment instance,
      PayoutNetworksViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEnvironment(PayoutNetworksFragment instance, Environment environment) {
    // Direct assignment works only because environment is package-private and this class shares
    // the fragment's package.
    instance.environment = environment;
  }
}
