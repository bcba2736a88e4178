/*
 * Performs Dagger field injection for the conversation-category fragment. create wraps a
 * SessionManager Provider, and injectMembers asks that Provider for an instance and writes it
 * straight into the fragment's sessionManager field through the static injectSessionManager.
 */
package com.ralmetra.android.ui.support.conversation;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the injected session field of a SelectConversationCategoryFragment from its Provider each
 * time injectMembers runs.
 */
public final class SelectConversationCategoryFragment_MembersInjector implements MembersInjector<SelectConversationCategoryFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private SelectConversationCategoryFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SelectConversationCategoryFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SelectConversationCategoryFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SelectConversationCategoryFragment instance) {
    // Calls get() on every injection, so whether two fragments share one SessionManager depends
    // only on how the Provider is scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(SelectConversationCategoryFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
