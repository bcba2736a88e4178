/*
 * Supplies NotificationsAdapter instances by passing the ApiManager from its provider to
 * LegacyViewModelModule.providesNotificationsAdapter, which constructs a new adapter each time. An
 * adapter made here can then serve as the NotificationsAdapter argument that
 * providesNotificationsViewModel takes.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.settings.notifications.NotificationsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesNotificationsAdapterFactory implements Factory<NotificationsAdapter> {
  private final LegacyViewModelModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private LegacyViewModelModule_ProvidesNotificationsAdapterFactory(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public NotificationsAdapter get() {
    return providesNotificationsAdapter(module, apiManagerProvider.get());
  }

  public static LegacyViewModelModule_ProvidesNotificationsAdapterFactory create(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider) {
    return new LegacyViewModelModule_ProvidesNotificationsAdapterFactory(module, apiManagerProvider);
  }

  public static NotificationsAdapter providesNotificationsAdapter(LegacyViewModelModule instance,
      ApiManager apiManager) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so callers always
    // receive an adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsAdapter(apiManager));
  }
}
