/*
 * Fills a PushToCardReceiptFragment's view model and session manager fields from two Dagger
 * providers. create keeps the providers. injectMembers pulls one value from each provider, view
 * model first, and passes it to the matching static setter, which assigns the field directly.
 */
package com.ralmetra.android.ui.dashboard;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushToCardReceiptFragment_MembersInjector implements MembersInjector<PushToCardReceiptFragment> {
  private final Provider<PushToCardReceiptViewModel> pushToCardReceiptViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private PushToCardReceiptFragment_MembersInjector(
      Provider<PushToCardReceiptViewModel> pushToCardReceiptViewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.pushToCardReceiptViewModelProvider = pushToCardReceiptViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(PushToCardReceiptFragment instance) {
    // Each injection calls get() again, so injecting the same fragment twice replaces both fields
    // with whatever the providers return at that moment.
    injectPushToCardReceiptViewModel(instance, pushToCardReceiptViewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static MembersInjector<PushToCardReceiptFragment> create(
      Provider<PushToCardReceiptViewModel> pushToCardReceiptViewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PushToCardReceiptFragment_MembersInjector(pushToCardReceiptViewModelProvider, sessionManagerProvider);
  }

  // Public and static, so this one field can be set without building the injector or touching the
  // session manager.
  public static void injectPushToCardReceiptViewModel(PushToCardReceiptFragment instance,
      PushToCardReceiptViewModel pushToCardReceiptViewModel) {
    instance.pushToCardReceiptViewModel = pushToCardReceiptViewModel;
  }

  public static void injectSessionManager(PushToCardReceiptFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
