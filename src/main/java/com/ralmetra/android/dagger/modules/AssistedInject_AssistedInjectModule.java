/*
 * Declares Dagger bindings that map each view model's nested Factory interface to its matching
 * _AssistedFactory class, thirteen in all. They cover authentication, face check enrollment, bank
 * account settings, security questions, support screens and an external transfer screen. Any class
 * that injects one of these Factory types receives the paired class.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.ui.auth.AuthenticationViewModel;
import com.ralmetra.android.ui.auth.AuthenticationViewModel_AssistedFactory;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModel;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModel_AssistedFactory;
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModel;
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModel_AssistedFactory;
import com.ralmetra.android.ui.settings.accounts.AddBankViewModel;
import com.ralmetra.android.ui.settings.accounts.AddBankViewModel_AssistedFactory;
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryViewModel;
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryViewModel_AssistedFactory;
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyViewModel;
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyViewModel_AssistedFactory;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModel;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModel_AssistedFactory;
import com.ralmetra.android.ui.support.CannotAccessEmailViewModel;
import com.ralmetra.android.ui.support.CannotAccessEmailViewModel_AssistedFactory;
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModel;
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModel_AssistedFactory;
import com.ralmetra.android.ui.support.SupportFormViewModel;
import com.ralmetra.android.ui.support.SupportFormViewModel_AssistedFactory;
import com.ralmetra.android.ui.support.SupportLandingViewModel;
import com.ralmetra.android.ui.support.SupportLandingViewModel_AssistedFactory;
import com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModel;
import com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModel_AssistedFactory;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionViewModel;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionViewModel_AssistedFactory;

import dagger.Binds;

@dagger.Module
public abstract class AssistedInject_AssistedInjectModule {
  private AssistedInject_AssistedInjectModule() {}

  @Binds
  abstract AuthenticationViewModel.Factory bind_com_ralmetra_android_ui_auth_AuthenticationViewModel(
      AuthenticationViewModel_AssistedFactory factory);

  @Binds
  abstract FaceCheckViewModel.Factory bind_com_ralmetra_android_ui_facecheck_enrollment_FaceCheckViewModel(
      FaceCheckViewModel_AssistedFactory factory);

  @Binds
  abstract FaceCheckEnrollmentLandingViewModel.Factory bind_com_ralmetra_android_ui_facecheck_enrollment_landing_FaceCheckEnrollmentLandingViewModel(
      FaceCheckEnrollmentLandingViewModel_AssistedFactory factory);

  /**
   * The three settings-account bindings that start here follow the same pattern. A second binding
   * for any of these Factory types anywhere in the same component graph would be a
   * duplicate-binding error at compile time.
   */
  @Binds
  abstract AddBankViewModel.Factory bind_com_ralmetra_android_ui_settings_accounts_AddBankViewModel(
      AddBankViewModel_AssistedFactory factory);

  @Binds
  abstract SelectBankCountryViewModel.Factory bind_com_ralmetra_android_ui_settings_accounts_SelectBankCountryViewModel(
      SelectBankCountryViewModel_AssistedFactory factory);

  @Binds
  abstract SelectBankCurrencyViewModel.Factory bind_com_ralmetra_android_ui_settings_accounts_SelectBankCurrencyViewModel(
      SelectBankCurrencyViewModel_AssistedFactory factory);

  @Binds
  abstract UpdateSecurityQuestionsViewModel.Factory bind_com_ralmetra_android_ui_settings_security_UpdateSecurityQuestionsViewModel(
      UpdateSecurityQuestionsViewModel_AssistedFactory factory);

  /**
   * These are the support screen factories. Removing one of these bindings makes injection of that
   * Factory fail at compile time unless another binding supplies it.
   */
  @Binds
  abstract CannotAccessEmailViewModel.Factory bind_com_ralmetra_android_ui_support_CannotAccessEmailViewModel(
      CannotAccessEmailViewModel_AssistedFactory factory);

  @Binds
  abstract SelectSupportCategoryViewModel.Factory bind_com_ralmetra_android_ui_support_SelectSupportCategoryViewModel(
      SelectSupportCategoryViewModel_AssistedFactory factory);

  @Binds
  abstract SupportFormViewModel.Factory bind_com_ralmetra_android_ui_support_SupportFormViewModel(
      SupportFormViewModel_AssistedFactory factory);

  @Binds
  abstract SupportLandingViewModel.Factory bind_com_ralmetra_android_ui_support_SupportLandingViewModel(
      SupportLandingViewModel_AssistedFactory factory);

  @Binds
  abstract StartSupportConversationViewModel.Factory bind_com_ralmetra_android_ui_support_conversation_StartSupportConversationViewModel(
      StartSupportConversationViewModel_AssistedFactory factory);

  /**
   * Method names only need to be unique within the module. Dagger forms each binding from the
   * return and parameter types, not from the name.
   */
  @Binds
  abstract ExternalWesternUnionViewModel.Factory bind_com_ralmetra_android_ui_transfer_external_ExternalWesternUnionViewModel(
      ExternalWesternUnionViewModel_AssistedFactory factory);
}
