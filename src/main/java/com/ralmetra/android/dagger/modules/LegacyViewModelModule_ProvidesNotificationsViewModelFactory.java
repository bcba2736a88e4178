/*
 * Supplies NotificationsViewModel instances by resolving an ApiManager and a NotificationsAdapter
 * and calling LegacyViewModelModule.providesNotificationsViewModel with them. The module method
 * only invokes the constructor. So each get() returns a new view model holding the adapter the
 * provider gave for that call.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.settings.notifications.NotificationsAdapter;
import com.ralmetra.android.ui.settings.notifications.NotificationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesNotificationsViewModelFactory implements Factory<NotificationsViewModel> {
  private final LegacyViewModelModule module;

  /**
   * Named apiProvider, unlike the apiManagerProvider of the sibling factories, though it supplies
   * the same ApiManager type.
   */
  private final Provider<ApiManager> apiProvider;

  private final Provider<NotificationsAdapter> adapterProvider;

  private LegacyViewModelModule_ProvidesNotificationsViewModelFactory(LegacyViewModelModule module,
      Provider<ApiManager> apiProvider, Provider<NotificationsAdapter> adapterProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return providesNotificationsViewModel(module, apiProvider.get(), adapterProvider.get());
  }

  public static LegacyViewModelModule_ProvidesNotificationsViewModelFactory create(
      LegacyViewModelModule module, Provider<ApiManager> apiProvider,
      Provider<NotificationsAdapter> adapterProvider) {
    return new LegacyViewModelModule_ProvidesNotificationsViewModelFactory(module, apiProvider, adapterProvider);
  }

  public static NotificationsViewModel providesNotificationsViewModel(LegacyViewModelModule instance,
      ApiManager apiManager, NotificationsAdapter adapter) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsViewModel(apiManager, adapter));
  }
}
