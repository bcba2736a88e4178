package com.ralmetra.android.ui.settings.newcard.faq;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Copies a view model from its provider into the fragment's viewModel field; one provider get per
 * injectMembers call.
 */
public final class MyCardFAQFragment_MembersInjector implements MembersInjector<MyCardFAQFragment> {
  private final Provider<MyCardFAQViewModel> viewModelProvider;

  private MyCardFAQFragment_MembersInjector(Provider<MyCardFAQViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MyCardFAQFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<MyCardFAQFragment> create(
      Provider<MyCardFAQViewModel> viewModelProvider) {
    return new MyCardFAQFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Static so other injectors can reuse it; writes the field directly, so faqViewModel must stay
   * visible in this package.
   */
  public static void injectViewModel(MyCardFAQFragment instance, MyCardFAQViewModel viewModel) {
    instance.faqViewModel = viewModel;
  }
}
