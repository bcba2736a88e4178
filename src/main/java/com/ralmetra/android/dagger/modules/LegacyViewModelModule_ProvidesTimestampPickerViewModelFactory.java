/*
 * Supplies TimestampPickerViewModel instances by handing the SessionManager from its provider to
 * LegacyViewModelModule.providesTimestampPickerViewModel. That module method constructs a new
 * object on each call and has no scope, so two injections of this view model never share an
 * instance. They may still share the SessionManager, depending on how its own binding is scoped.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesTimestampPickerViewModelFactory implements Factory<TimestampPickerViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private LegacyViewModelModule_ProvidesTimestampPickerViewModelFactory(
      LegacyViewModelModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TimestampPickerViewModel get() {
    return providesTimestampPickerViewModel(module, sessionManagerProvider.get());
  }

  public static LegacyViewModelModule_ProvidesTimestampPickerViewModelFactory create(
      LegacyViewModelModule module, Provider<SessionManager> sessionManagerProvider) {
    return new LegacyViewModelModule_ProvidesTimestampPickerViewModelFactory(module, sessionManagerProvider);
  }

  public static TimestampPickerViewModel providesTimestampPickerViewModel(
      LegacyViewModelModule instance, SessionManager sessionManager) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTimestampPickerViewModel(sessionManager));
  }
}
