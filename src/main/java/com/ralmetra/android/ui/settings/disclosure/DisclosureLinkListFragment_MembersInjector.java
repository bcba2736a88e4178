/*
 * Sets the fragment's disclosureLinkListViewModel field from a Dagger Provider. create wraps the
 * provider, and each injectMembers call draws one value from it and passes it to the static
 * setter, which does only the field write. Nothing is checked, so a null from the provider is
 * stored as is.
 */
package com.ralmetra.android.ui.settings.disclosure;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisclosureLinkListFragment_MembersInjector implements MembersInjector<DisclosureLinkListFragment> {
  private final Provider<DisclosureLinkListViewModel> disclosureLinkListViewModelProvider;

  private DisclosureLinkListFragment_MembersInjector(
      Provider<DisclosureLinkListViewModel> disclosureLinkListViewModelProvider) {
    this.disclosureLinkListViewModelProvider = disclosureLinkListViewModelProvider;
  }

  @Override
  public void injectMembers(DisclosureLinkListFragment instance) {
    // The provider is asked again on every call, and no value is cached in this injector.
    injectDisclosureLinkListViewModel(instance, disclosureLinkListViewModelProvider.get());
  }

  public static MembersInjector<DisclosureLinkListFragment> create(
      Provider<DisclosureLinkListViewModel> disclosureLinkListViewModelProvider) {
    return new DisclosureLinkListFragment_MembersInjector(disclosureLinkListViewModelProvider);
  }

  public static void injectDisclosureLinkListViewModel(DisclosureLinkListFragment instance,
      DisclosureLinkListViewModel disclosureLinkListViewModel) {
    instance.disclosureLinkListViewModel = disclosureLinkListViewModel;
  }
}
