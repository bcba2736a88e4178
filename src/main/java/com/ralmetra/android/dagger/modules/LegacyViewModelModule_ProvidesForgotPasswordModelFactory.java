/*
 * Provides the ForgotPasswordViewModel through LegacyViewModelModule.providesForgotPasswordModel,
 * supplying an ApiManager, a SessionManager and Android Resources. The factory keeps the module
 * and three providers. get resolves them in that order and forwards them to the static helper.
 * That helper also accepts ready instances and throws a NullPointerException when the module
 * returns null.
 */
package com.ralmetra.android.dagger.modules;

import android.content.res.Resources;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.forgot.ForgotPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyViewModelModule_ProvidesForgotPasswordModelFactory implements Factory<ForgotPasswordViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Resources comes from the Android framework and is passed into the view model, so its values
  // follow the configuration of whatever Context supplied it.
  private final Provider<Resources> resourcesProvider;

  public LegacyViewModelModule_ProvidesForgotPasswordModelFactory(LegacyViewModelModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // A new module call happens on every get. This class keeps no instance between calls.
    return providesForgotPasswordModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), resourcesProvider.get());
  }

  public static LegacyViewModelModule_ProvidesForgotPasswordModelFactory create(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Resources> resourcesProvider) {
    return new LegacyViewModelModule_ProvidesForgotPasswordModelFactory(module, apiManagerProvider, sessionManagerProvider, resourcesProvider);
  }

  public static ForgotPasswordViewModel providesForgotPasswordModel(LegacyViewModelModule instance,
      ApiManager apiManager, SessionManager sessionManager, Resources resources) {
    // Guards the non-@Nullable contract: a null from the module becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providesForgotPasswordModel(apiManager, sessionManager, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
