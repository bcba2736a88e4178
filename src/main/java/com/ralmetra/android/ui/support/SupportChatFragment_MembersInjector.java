/*
 * Dagger members injector for SupportChatFragment: injectMembers takes one SupportChatViewModel
 * from the provider on each call and writes it to the fragment's public viewModel field.
 */
package com.ralmetra.android.ui.support;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportChatFragment_MembersInjector implements MembersInjector<SupportChatFragment> {
  private final Provider<SupportChatViewModel> viewModelProvider;

  private SupportChatFragment_MembersInjector(Provider<SupportChatViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SupportChatFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<SupportChatFragment> create(
      Provider<SupportChatViewModel> viewModelProvider) {
    return new SupportChatFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Public and static so a component can set the field directly without an injector instance.
   */
  public static void injectViewModel(SupportChatFragment instance, SupportChatViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
