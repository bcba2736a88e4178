/*
 * Adapts UpdateSecurityQuestionsViewModel_Factory to the UpdateSecurityQuestionsViewModel.Factory
 * interface, so callers pass only the State and the delegate supplies the injected managers.
 */
package com.ralmetra.android.ui.settings.security;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateSecurityQuestionsViewModel_Factory_Impl implements UpdateSecurityQuestionsViewModel.Factory {
  private final UpdateSecurityQuestionsViewModel_Factory delegateFactory;

  UpdateSecurityQuestionsViewModel_Factory_Impl(
      UpdateSecurityQuestionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateSecurityQuestionsViewModel create(UpdateSecurityQuestionsViewModel.State args) {
    return delegateFactory.get(args);
  }

  /**
   * Both static creators wrap one new adapter in InstanceFactory, so the returned provider gives
   * back that same adapter on every get. They differ only in returning a javax.inject Provider or
   * a dagger.internal Provider.
   */
  public static Provider<UpdateSecurityQuestionsViewModel.Factory> create(
      UpdateSecurityQuestionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateSecurityQuestionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UpdateSecurityQuestionsViewModel.Factory> createFactoryProvider(
      UpdateSecurityQuestionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateSecurityQuestionsViewModel_Factory_Impl(delegateFactory));
  }
}
