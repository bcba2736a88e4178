/*
 * Sets the card transfer fragment's session manager and view model after the fragment is built.
 * Each injectMembers call takes one value from each stored provider and writes it through the
 * static setters, session manager first.
 */
package com.ralmetra.android.ui.transfer.card;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardTransferFragment_MembersInjector implements MembersInjector<CardTransferFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CardTransferViewModel> viewModelProvider;

  private CardTransferFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<CardTransferViewModel> viewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CardTransferFragment instance) {
    // Sets the session manager before the view model; each setter writes only its own field.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<CardTransferFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CardTransferViewModel> viewModelProvider) {
    return new CardTransferFragment_MembersInjector(sessionManagerProvider, viewModelProvider);
  }

  // Writes the field directly with no null check, replacing any earlier value.
  public static void injectSessionManager(CardTransferFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModel(CardTransferFragment instance,
      CardTransferViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
