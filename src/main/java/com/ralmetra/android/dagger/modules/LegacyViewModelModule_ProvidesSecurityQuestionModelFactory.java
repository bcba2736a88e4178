/*
 * Provides the SecurityQuestionViewModel through
 * LegacyViewModelModule.providesSecurityQuestionModel from an ApiManager, a SessionManager and
 * Android Resources. The factory holds the module and three providers. get fetches each one on
 * every call, in parameter order, and passes them to the static helper. The helper can be called
 * directly with existing instances and throws if the module returns null.
 */
package com.ralmetra.android.dagger.modules;

import android.content.res.Resources;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.forgot.SecurityQuestionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyViewModelModule_ProvidesSecurityQuestionModelFactory implements Factory<SecurityQuestionViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public LegacyViewModelModule_ProvidesSecurityQuestionModelFactory(LegacyViewModelModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SecurityQuestionViewModel get() {
    // Nothing is cached here, so each get reaches the module method again with freshly fetched
    // inputs.
    return providesSecurityQuestionModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), resourcesProvider.get());
  }

  public static LegacyViewModelModule_ProvidesSecurityQuestionModelFactory create(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Resources> resourcesProvider) {
    return new LegacyViewModelModule_ProvidesSecurityQuestionModelFactory(module, apiManagerProvider, sessionManagerProvider, resourcesProvider);
  }

  public static SecurityQuestionViewModel providesSecurityQuestionModel(
      LegacyViewModelModule instance, ApiManager apiManager, SessionManager sessionManager,
      Resources resources) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.providesSecurityQuestionModel(apiManager, sessionManager, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
