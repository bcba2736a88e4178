/*
 * Provides the ResetPasswordViewModel by calling LegacyViewModelModule.providesResetPasswordModel
 * with an ApiManager, a SessionManager and Android Resources. It has the same three inputs as the
 * forgot-password factory, but it goes to a different module method and builds a different view
 * model type. get resolves the providers in parameter order and forwards to the static helper,
 * which refuses a null result.
 */
package com.ralmetra.android.dagger.modules;

import android.content.res.Resources;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.forgot.ResetPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyViewModelModule_ProvidesResetPasswordModelFactory implements Factory<ResetPasswordViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public LegacyViewModelModule_ProvidesResetPasswordModelFactory(LegacyViewModelModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The providers are asked in the order ApiManager, SessionManager, Resources. A failure in one
    // stops the rest, and no view model is built.
    return providesResetPasswordModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), resourcesProvider.get());
  }

  public static LegacyViewModelModule_ProvidesResetPasswordModelFactory create(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Resources> resourcesProvider) {
    return new LegacyViewModelModule_ProvidesResetPasswordModelFactory(module, apiManagerProvider, sessionManagerProvider, resourcesProvider);
  }

  public static ResetPasswordViewModel providesResetPasswordModel(LegacyViewModelModule instance,
      ApiManager apiManager, SessionManager sessionManager, Resources resources) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesResetPasswordModel(apiManager, sessionManager, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
