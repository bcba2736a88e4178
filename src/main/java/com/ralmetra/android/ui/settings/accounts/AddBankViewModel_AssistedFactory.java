/*
 * Builds an AddBankViewModel for each create call from the caller's State plus a SessionManager
 * and a Tracker drawn from their providers at that moment, passed in that order.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.SessionManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddBankViewModel_AssistedFactory implements AddBankViewModel.Factory {
  private final Provider<SessionManager> sessionManager;

  private final Provider<Tracker> tracker;

  @Inject
  public AddBankViewModel_AssistedFactory(Provider<SessionManager> sessionManager,
      Provider<Tracker> tracker) {
    this.sessionManager = sessionManager;
    this.tracker = tracker;
  }

  @Override
  public AddBankViewModel create(AddBankViewModel.State state) {
    // Argument order must match the AddBankViewModel constructor.
    return new AddBankViewModel(state, sessionManager.get(), tracker.get());
  }
}
