/*
 * Sets a RemitterErrorDialog's environment and view model fields from two Dagger providers. create
 * stores the providers, and each injectMembers call pulls one value from each provider and writes
 * it through the static setters.
 */
package com.ralmetra.android.ui.dialogs;

import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemitterErrorDialog_MembersInjector implements MembersInjector<RemitterErrorDialog> {
  private final Provider<Environment> environmentProvider;

  private final Provider<RemitterErrorDialogViewModel> viewModelProvider;

  private RemitterErrorDialog_MembersInjector(Provider<Environment> environmentProvider,
      Provider<RemitterErrorDialogViewModel> viewModelProvider) {
    this.environmentProvider = environmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(RemitterErrorDialog instance) {
    // The environment is set before the view model. Both must be in place before the dialog's OK
    // button runs, because onOk reads both fields.
    injectEnvironment(instance, environmentProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<RemitterErrorDialog> create(
      Provider<Environment> environmentProvider,
      Provider<RemitterErrorDialogViewModel> viewModelProvider) {
    return new RemitterErrorDialog_MembersInjector(environmentProvider, viewModelProvider);
  }

  // A plain field assignment with no checks. It can be called alone to set one dependency.
  public static void injectEnvironment(RemitterErrorDialog instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectViewModel(RemitterErrorDialog instance,
      RemitterErrorDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
