/*
 * Supplies DirectPayViewModel for Dagger from an ApiManager, a SessionManager and a Tracker. Each
 * is fetched from its provider when get() runs and passed, with the held FragmentModule, to
 * providesDirectPayViewModel. Tracker is requested by its interface type, so this factory works
 * with whatever implementation the graph binds to it.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesDirectPayViewModelFactory implements Factory<DirectPayViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public FragmentModule_ProvidesDirectPayViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DirectPayViewModel get() {
    // Dependencies are resolved in parameter order on each call. A provider that throws stops
    // construction before the module method runs.
    return providesDirectPayViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), trackerProvider.get());
  }

  public static FragmentModule_ProvidesDirectPayViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    return new FragmentModule_ProvidesDirectPayViewModelFactory(module, apiManagerProvider, sessionManagerProvider, trackerProvider);
  }

  public static DirectPayViewModel providesDirectPayViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager, Tracker tracker) {
    // A null view model from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDirectPayViewModel(apiManager, sessionManager, tracker));
  }
}
