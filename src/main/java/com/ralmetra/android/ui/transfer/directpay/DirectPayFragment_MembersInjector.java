/*
 * Fills DirectPayFragment's injected fields in Dagger's members-injection style. It holds one
 * provider per field, and injectMembers asks each provider for a value and writes it straight into
 * the fragment's field. The static inject methods each set a single field and can be called
 * without an injector instance.
 */
package com.ralmetra.android.ui.transfer.directpay;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DirectPayFragment_MembersInjector implements MembersInjector<DirectPayFragment> {
  private final Provider<DirectPayWorkViewModel> directPayWorkViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private DirectPayFragment_MembersInjector(
      Provider<DirectPayWorkViewModel> directPayWorkViewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.directPayWorkViewModelProvider = directPayWorkViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<DirectPayFragment> create(
      Provider<DirectPayWorkViewModel> directPayWorkViewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DirectPayFragment_MembersInjector(directPayWorkViewModelProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(DirectPayFragment instance) {
    // The providers are asked on every call, so whether a fragment gets a new or shared object
    // depends on each provider's binding. The view model is assigned before the session manager.
    injectDirectPayWorkViewModel(instance, directPayWorkViewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectDirectPayWorkViewModel(DirectPayFragment instance,
      DirectPayWorkViewModel directPayWorkViewModel) {
    // A direct field write like this needs the fragment's field to be visible from this package.
    instance.directPayWorkViewModel = directPayWorkViewModel;
  }

  public static void injectSessionManager(DirectPayFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
