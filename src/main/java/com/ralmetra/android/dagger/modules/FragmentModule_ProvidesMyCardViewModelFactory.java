/*
 * Supplies MyCardViewModel for Dagger from a SessionManager and a Tracker. Both are fetched from
 * providers in get() and passed, with the held FragmentModule, to providesMyCardViewModel, which
 * rejects a null result. Unlike most of the other FragmentModule factories here, it requests no
 * ApiManager.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.myCard.MyCardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesMyCardViewModelFactory implements Factory<MyCardViewModel> {
  private final FragmentModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public FragmentModule_ProvidesMyCardViewModelFactory(FragmentModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MyCardViewModel get() {
    // The session manager is resolved before the tracker, matching the module method's parameter
    // order. Each get() yields a new view model unless a scope wraps this factory.
    return providesMyCardViewModel(module, sessionManagerProvider.get(), trackerProvider.get());
  }

  public static FragmentModule_ProvidesMyCardViewModelFactory create(FragmentModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<Tracker> trackerProvider) {
    return new FragmentModule_ProvidesMyCardViewModelFactory(module, sessionManagerProvider, trackerProvider);
  }

  public static MyCardViewModel providesMyCardViewModel(FragmentModule instance,
      SessionManager sessionManager, Tracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyCardViewModel(sessionManager, tracker));
  }
}
