/*
 * Assigns the LegacyCreateSupportTicketFragment's public viewModel field from a stored provider.
 * injectMembers reads the provider once per injection and delegates to the static injectViewModel,
 * which does the plain field write.
 */
package com.ralmetra.android.ui.support;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LegacyCreateSupportTicketFragment_MembersInjector implements MembersInjector<LegacyCreateSupportTicketFragment> {
  private final Provider<LegacyCreateSupportTicketViewModel> viewModelProvider;

  private LegacyCreateSupportTicketFragment_MembersInjector(
      Provider<LegacyCreateSupportTicketViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(LegacyCreateSupportTicketFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<LegacyCreateSupportTicketFragment> create(
      Provider<LegacyCreateSupportTicketViewModel> viewModelProvider) {
    return new LegacyCreateSupportTicketFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Lets a caller that already holds a view model set the field without building an injector.
   */
  public static void injectViewModel(LegacyCreateSupportTicketFragment instance,
      LegacyCreateSupportTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
