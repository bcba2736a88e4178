/*
 * Declares a Dagger subcomponent for the app's screens. It hands out a map of assisted ViewModel
 * factories keyed by ViewModel class, and a Tracker. It also fills the @Inject members of each
 * fragment or dialog listed. Dagger generates the implementation at compile time and checks that
 * every type those classes request can be built from FragmentModule or from the parent component
 * this subcomponent is created from. A screen calls its matching inject method with itself, and
 * only then does Dagger set its injected fields. A new screen that uses field injection needs one
 * method here that takes its exact class.
 */
package com.ralmetra.android.dagger.components

import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.dagger.FragmentScope
import com.ralmetra.android.dagger.modules.FragmentModule
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.ui.auth.AuthenticationFragment
import com.ralmetra.android.ui.auth.login.LoginFragment
import com.ralmetra.android.ui.auth.password.PasswordAuthFragment
import com.ralmetra.android.ui.auth.question.SecurityQuestionAuthFragment
import com.ralmetra.android.ui.auth.support.AuthSupportOptionsFragment
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedFragment
import com.ralmetra.android.ui.auth.vcas.VCASFragment
import com.ralmetra.android.ui.auth.vcas.VCASRedirectInstructionFragment
import com.ralmetra.android.ui.dashboard.DashboardFragment
import com.ralmetra.android.ui.settings.accounts.AddBankFragment
import com.ralmetra.android.ui.settings.accounts.BankAccountsFragment
import com.ralmetra.android.ui.settings.accounts.CurrencyExchangeFragment
import com.ralmetra.android.ui.settings.accounts.EditBankBeneficiaryFragment
import com.ralmetra.android.ui.settings.accounts.EditBankFragment
import com.ralmetra.android.ui.settings.accounts.EditIntermediaryBankFragment
import com.ralmetra.android.ui.settings.accounts.LegacyAddBankFragment
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryFragment
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyFragment
import com.ralmetra.android.ui.settings.myCard.CardActivationFragment
import com.ralmetra.android.ui.settings.myCard.CardLockUnlockUserFragment
import com.ralmetra.android.ui.settings.myCard.LockedBySupportFragment
import com.ralmetra.android.ui.settings.myCard.MyCardFragment
import com.ralmetra.android.ui.transfer.TransferFragment
import com.ralmetra.android.ui.transfer.TransferMethodsFragment
import com.ralmetra.android.ui.dashboard.DashboardHomeFragment
import com.ralmetra.android.ui.dashboard.EthocaReceiptFragment
import com.ralmetra.android.ui.dashboard.PushToCardReceiptFragment
import com.ralmetra.android.ui.dialogs.RemitterErrorDialog
import com.ralmetra.android.ui.enrollment.EnrollmentAccountFragment
import com.ralmetra.android.ui.enrollment.EnrollmentCardFragment
import com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsFragment
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteFragment
import com.ralmetra.android.ui.enrollment.EnrollmentFragment
import com.ralmetra.android.ui.enrollment.EnrollmentPersonalFragment
import com.ralmetra.android.ui.enrollment.EnrollmentSecurityFragment
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckHelpFragment
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingFragment
import com.ralmetra.android.ui.forgot.ForgotPasswordFragment
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationFragment
import com.ralmetra.android.ui.forgot.ForgotUsernameFragment
import com.ralmetra.android.ui.forgot.ResetPasswordFragment
import com.ralmetra.android.ui.forgot.SecurityQuestionFragment
import com.ralmetra.android.ui.history.CashPickupDetailsFragment
import com.ralmetra.android.ui.history.HistoryFragment
import com.ralmetra.android.ui.history.MoneyTransferDetailsFragment
import com.ralmetra.android.ui.settings.SettingsFragment
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINFragment
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINFragment
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINFragment
import com.ralmetra.android.ui.settings.changePIN.ForgotPINFragment
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyFragment
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorFragment
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListFragment
import com.ralmetra.android.ui.settings.document.WageStatementsFragment
import com.ralmetra.android.ui.settings.newcard.SetUpFaceCheckInstructionsFragment
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationFragment
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeFragment
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQFragment
import com.ralmetra.android.ui.settings.newcard.screens.ViewCardDetailsInstructionFragment
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsFragment
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppSetUpFragment
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppVerifyFragment
import com.ralmetra.android.ui.settings.totp.LoginMethodFragment
import com.ralmetra.android.ui.settings.totp.SecurityOptionsFragment
import com.ralmetra.android.ui.support.CannotAccessEmailFragment
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketFragment
import com.ralmetra.android.ui.support.LegacySupportTabFragment
import com.ralmetra.android.ui.support.SelectSupportCategoryFragment
import com.ralmetra.android.ui.support.SupportChatFragment
import com.ralmetra.android.ui.support.SupportConfirmationFragment
import com.ralmetra.android.ui.support.SupportFormFragment
import com.ralmetra.android.ui.support.SupportFragment
import com.ralmetra.android.ui.support.SupportLandingFragment
import com.ralmetra.android.ui.support.conversation.SelectConversationCategoryFragment
import com.ralmetra.android.ui.support.conversation.StartConversationFragment
import com.ralmetra.android.ui.transfer.SendMoneyScreenFragment
import com.ralmetra.android.ui.transfer.WuToBankAccountFragment
import com.ralmetra.android.ui.transfer.WuTransferOptionsFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsFragment
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesFragment
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListFragment
import com.ralmetra.android.ui.transfer.bank.compose.input.OnDemandTransferFormFragment
import com.ralmetra.android.ui.transfer.bank.compose.rates.OnDemandExchangeRateListFragment
import com.ralmetra.android.ui.transfer.bank.compose.term.OnDemandTransferTermsFragment
import com.ralmetra.android.ui.transfer.bank.compose.termination.OnDemandTransferConfirmationFragment
import com.ralmetra.android.ui.transfer.card.CardTransferFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpConfirmReviewFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpCountryAmountRevisedFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpPayOutDropDownsFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderBankDetailsDropDownFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderFraudWarningFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpReceiverFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpSenderInfoFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpWuReceiptPageFragment
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedFragment
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningFragment
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksFragment
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsFragment
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionFragment
import com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedFragment
import com.ralmetra.android.ui.transfer.cashpickup.ReviewFragment
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationFragment
import com.ralmetra.android.ui.transfer.cashpickup.SuccessFragment
import com.ralmetra.android.ui.transfer.directpay.DirectPayFragment
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionFragment
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteFragment
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorFragment
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneFragment
import com.ralmetra.android.ui.transfer.topup.TopUpProductFragment
import com.ralmetra.android.ui.transfer.topup.TopUpReviewFragment
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsFragment

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {

    /** Get a map of ViewModel factories by their ViewModel class type */
    fun mvRxViewModelFactories(): MutableMap<Class<out MvRxViewModel<*>>, AssistedMvRxViewModelFactory<*, *>>

    /**
     * Provision method: code that holds the component, rather than an injected class, reads the
     * Tracker here. Dagger fails the build if no Tracker binding can be reached from this
     * component or its parent.
     */
    fun tracker(): Tracker

    fun injectDashboardFragment(dashboardFragment: DashboardFragment)

    fun injectTransferFragment(transferFragment: TransferFragment)

    fun injectTransferMethodsFragment(transferMethodsFragment: TransferMethodsFragment)

    fun injectMyCardFragment(myCardFragment: MyCardFragment)

    fun injectCardActivationFragment(cardActivationFragment: CardActivationFragment)

    fun injectCardLockUnlockUserFragment(cardLockUnlockUserFragment: CardLockUnlockUserFragment)

    fun injectLockedBySupportFragment(lockedBySupportFragment: LockedBySupportFragment)

    /**
     * AddBankFragment and LegacyAddBankFragment each have their own method. Deleting either one
     * breaks compilation at every call site that passes that type.
     */
    fun injectAddBankFragment(addBankFragment: AddBankFragment)

    fun injectBankAccountsFragment(bankAccountsFragment: BankAccountsFragment)

    fun injectCurrencyExchangeFragment(currencyExchangeFragment: CurrencyExchangeFragment)

    fun injectEditBankBeneficiaryFragment(editBankBeneficiaryFragment: EditBankBeneficiaryFragment)

    fun injectEditBankFragment(editBankFragment: EditBankFragment)

    fun injectEditIntermediaryBankFragment(editIntermediaryBankFragment: EditIntermediaryBankFragment)

    fun injectLegacyAddBankFragment(legacyAddBankFragment: LegacyAddBankFragment)

    fun injectSelectBankCountryFragment(selectBankCountryFragment: SelectBankCountryFragment)

    fun injectSelectBankCurrencyFragment(selectBankCurrencyFragment: SelectBankCurrencyFragment)

    /** Inject Dependencies */
    fun injectAuthSupportFragment(authSupportFragment: AuthSupportOptionsFragment)
    /**
     * Dagger matches on the parameter, not the method name, so this method injects
     * LegacyCreateSupportTicketFragment. Renaming it only means updating its callers.
     */
    fun injectCreateSupportTicketFragment(legacyCreateSupportTicketFragment: LegacyCreateSupportTicketFragment)
    fun injectSupportChatFragment(supportChatFragment: SupportChatFragment)
    /**
     * This method injects StartConversationFragment. Any other type passed here must extend it,
     * and then only the inherited members get injected.
     */
    fun injectStartSupportChatFragment(startConversationFragment: StartConversationFragment)
    fun injectSelectSupportCategoryFragment(selectSupportCategoryFragment: SelectSupportCategoryFragment)
    /**
     * SelectConversationCategoryFragment and SelectSupportCategoryFragment are distinct types, so
     * Dagger would still tell their injectors apart even if these methods shared one overloaded
     * name.
     */
    fun injectSelectConversationCategoryFragment(selectConversationCategoryFragment: SelectConversationCategoryFragment)
    fun injectSupportFormFragment(supportFormFragment: SupportFormFragment)
    fun injectCannotAccessEmailFragment(cannotAccessEmailFragment: CannotAccessEmailFragment)
    fun injectSupportConfirmationFragment(supportConfirmationFragment: SupportConfirmationFragment)
    fun injectSupportLandingFragment(supportLandingFragment: SupportLandingFragment)

    /**
     * Injecting AuthenticationFragment does not reach the fragments it hosts. PasswordAuthFragment
     * and SecurityQuestionAuthFragment must each call their own method, because Dagger never walks
     * from one injected object to another.
     */
    fun injectAuthenticationFragment(authenticationFragment: AuthenticationFragment)

    fun injectLoginFragment(loginFragment: LoginFragment)

    fun injectForgotUsernameFragment(forgotUsernameFragment: ForgotUsernameFragment)

    fun injectForgotPasswordFragment(forgotPasswordFragment: ForgotPasswordFragment)

    fun injectSecurityQuestionFragment(securityQuestionFragment: SecurityQuestionFragment)

    fun injectResetPasswordFragment(resetPasswordFragment: ResetPasswordFragment)

    fun injectEnrollmentAccountFragment(enrollmentAccountFragment: EnrollmentAccountFragment)

    fun injectEnrollmentFragment(enrollmentFragment: EnrollmentFragment)

    fun injectEnrollmentCommunicationsFragment(enrollmentCommunicationsFragment: EnrollmentCommunicationsFragment)

    fun injectEnrollmentCardFragment(enrollmentCardFragment: EnrollmentCardFragment)

    fun injectEnrollmentPersonalFragment(enrollmentPersonalFragment: EnrollmentPersonalFragment)

    fun injectEnrollmentCompleteFragment(enrollmentCompleteFragment: EnrollmentCompleteFragment)

    fun injectEnrollmentSecurityFragment(enrollmentSecurityFragment: EnrollmentSecurityFragment)

    /**
     * Two of the three VCAS methods use an injectOn prefix. The prefix means nothing to Dagger,
     * which reads only the parameter type.
     */
    fun injectOnVCASFragment(vCASFragment: VCASFragment)

    fun injectVCASRedirectInstructionFragment(vCASRedirectInstructionFragment: VCASRedirectInstructionFragment)

    fun injectOnVCASDeclinedFragment(vCASDeclinedFragment: VCASDeclinedFragment)

    fun injectForgotUsernameConfirmationFragment(forgotUsernameConfirmationFragment: ForgotUsernameConfirmationFragment)

    /**
     * The parameter is named dashboardFragment but typed DashboardHomeFragment. The type decides
     * what gets filled, so this injects DashboardHomeFragment's members, not DashboardFragment's.
     */
    fun injectDashboardHomeFragment(dashboardFragment: DashboardHomeFragment)

    fun injectDirectPayFragment(directPayFragment: DirectPayFragment)

    fun injectBankTransferFragment(bankTransferFragment: BankTransferFragment)

    fun injectWuToBankAccountFragment(wuToBankAccountFragment: WuToBankAccountFragment)

    fun injectWuTransferOptionsFragment(wuTransferOptionsFragment: WuTransferOptionsFragment)

    fun injectExchangeRatesFragment(exchangeRatesFragment: ExchangeRatesFragment)

    fun injectBankTransferSummaryFragment(bankTransferSummaryFragment: BankTransferSummaryFragment)

    fun injectBankTransferTermsFragment(bankTransferTermsFragment: BankTransferTermsFragment)

    fun injectBankTransferDetailsFragment(bankTransferDetailsFragment: BankTransferDetailsFragment)

    fun injectBankTransferConfirmationFragment(bankTransferConfirmationFragment: BankTransferConfirmationFragment)

    fun injectHistoryFragment(historyFragment: HistoryFragment)

    fun injectMoneyTransferDetailsFragment(moneyTransferDetailsFragment: MoneyTransferDetailsFragment)

    fun injectSendMoneyScreenFragment(sendMoneyScreenFragment: SendMoneyScreenFragment)

    fun injectSettingsFragment(settingsFragment: SettingsFragment)

    fun injectWageStatementsFragment(wageStatementsFragment: WageStatementsFragment)

    fun injectCurrencyCalculatorFragment(currencyCalculatorFragment: CurrencyCalculatorFragment)

    fun injectDisclosureLinkListFragment(disclosureLinkListFragment: DisclosureLinkListFragment)

    /**
     * Members injection works on any class, not only fragments, so RemitterErrorDialog is filled
     * the same way and can receive bindings scoped to this component.
     */
    fun injectRemitterErrorDialog(remitterErrorDialog: RemitterErrorDialog)

    fun injectCardTransferFragment(cardTransferFragment: CardTransferFragment)

    fun injectExternalWesternUnionFragment(externalWesternUnionFragment: ExternalWesternUnionFragment)

    fun injectCashPickupDetailsFragment(cashPickupDetailsFragment: CashPickupDetailsFragment)

    fun injectReviewFragment(reviewFragment: ReviewFragment)

    /**
     * The method name and parameter type differ: this injects CashPickUpSenderInfoFragment, which
     * is a separate type from SenderInformationFragment, injected by its own method further down.
     */
    fun injectCashPickUpSenderInformationFragment(cashPickUpSenderInformationFragment: CashPickUpSenderInfoFragment)

    fun injectCountryAndAmountRevisedFragment(countryAndAmountRevisedFragment: CountryAndAmountRevisedFragment)

    fun injectPayoutNetworksFragment(payoutNetworksFragment: PayoutNetworksFragment)

    fun injectReceiverInformationRevisedFragment(receiverInformationRevisedFragment: ReceiverInformationRevisedFragment)

    fun injectProviderSelectionFragment(providerSelectionFragment: ProviderSelectionFragment)

    fun injectCashPickUpConfirmReviewFragment(cashPickUpConfirmReviewFragment: CashPickUpConfirmReviewFragment)

    fun injectPinChangedSuccessfullyFragment(pinChangedSuccessfullyFragment: PinChangedSuccessfullyFragment)

    fun injectSenderInformationFragment(senderInformationFragment: SenderInformationFragment)

    fun injectSuccessFragment(successFragment: SuccessFragment)

    fun injectCashPickUpCountryAmountRevisedFragment(cashPickUpCountryAmountRevisedFragment: CashPickUpCountryAmountRevisedFragment)

    /**
     * This method injects SecurityOptionsFragment, the parameter's type; Dagger ignores the word
     * Settings in the method name.
     */
    fun injectSettingsOptionsFragment(securityOptionsFragment: SecurityOptionsFragment)

    fun injectProviderOptionsFragment(providerOptionsFragment: ProviderOptionsFragment)

    fun injectCashPickUpReceiverFragment(cashPickUpReceiverFragment: CashPickUpReceiverFragment)

    fun injectEnterCurrentPINFragment(enterCurrentPinFragment: EnterCurrentPINFragment)

    fun injectCashPickUpProviderBankDetailsDropDownFragment(cashPickUpProviderBankDetailsDropDownFragment: CashPickUpProviderBankDetailsDropDownFragment)

    fun injectCashPickUpProviderFraudWarningFragment(cashPickUpProviderFraudWarningFragment: CashPickUpProviderFraudWarningFragment)

    fun injectFraudWarningFragment(fraudWarningFragment: FraudWarningFragment)

    fun injectCashPickUpPayOutDropDownsFragment(cashPickUpPayOutDropDownsFragment: CashPickUpPayOutDropDownsFragment)

    fun injectCashPickUpWuReceiptPageFragment(cashPickUpWuReceiptPageFragment: CashPickUpWuReceiptPageFragment)

    fun injectSetUpFaceCheckInstructionsFragment(setUpFaceCheckInstructionsFragment: SetUpFaceCheckInstructionsFragment)

    /**
     * The parameter name starts with setUp, but its type is ViewCardDetailsInstructionFragment,
     * and only the type matters to Dagger.
     */
    fun injectViewCardDetailsInstructionFragment(setUpViewCardDetailsInstructionFragment: ViewCardDetailsInstructionFragment)

    fun injectUpdateSecurityQuestionsFragment(updateSecurityQuestionsFragment: UpdateSecurityQuestionsFragment)

    fun injectLoginMethodFragment(loginMethodFragment: LoginMethodFragment)

    fun injectAuthenticatorAppSetUpFragment(authenticatorAppSetUpFragment: AuthenticatorAppSetUpFragment)

    fun injectAuthenticatorAppVerifyFragment(authenticatorAppVerifyFragment: AuthenticatorAppVerifyFragment)

    /**
     * If PasswordAuthFragment asks for a binding that neither FragmentModule nor the parent
     * provides, Dagger reports a missing-binding error at compile time that names this method. The
     * failure never waits until runtime.
     */
    fun injectPasswordAuthFragment(passwordAuthFragment: PasswordAuthFragment)

    fun injectSecurityQuestionAuthFragment(securityQuestionAuthFragment: SecurityQuestionAuthFragment)

    fun injectMyCardComposeFragment(myCardComposeFragment: MyCardComposeFragment)

    fun injectMyCardActivationFragment(myCardActivationFragment: MyCardActivationFragment)

    fun injectMyCardFAQFragment(myCardFAQFragment: MyCardFAQFragment)

    /**
     * An unused members-injection method still compiles and generates an injector, so a method can
     * outlive its screen. Removing one breaks only the callers that pass its type.
     */
    fun injectSupportFragment(supportFragment: SupportFragment)

    fun injectLegacySupportTabFragment(legacySupportTabFragment: LegacySupportTabFragment)

    fun injectOnDemandBankListFragment(onDemandBankListFragment: OnDemandBankListFragment)

    /**
     * This method injects OnDemandExchangeRateListFragment. Its name leaves out OnDemand, which
     * makes no difference to Dagger.
     */
    fun injectExchangeRateListFragment(onDemandExchangeRateListFragment: OnDemandExchangeRateListFragment)

    fun injectOnDemandTransferTermsFragment(onDemandTransferTermsFragment: OnDemandTransferTermsFragment)

    fun injectOnDemandTransferFormFragment(onDemandTransferFormFragment: OnDemandTransferFormFragment)

    /**
     * The name ends in Confirmation without Fragment, yet the parameter type
     * OnDemandTransferConfirmationFragment is what gets injected. Callers find the method by name,
     * Dagger by type.
     */
    fun injectOnDemandTransferConfirmation(onDemandTransferConfirmationFragment: OnDemandTransferConfirmationFragment)

    /**
     * The import at the top decides which SenderDetailsFragment this method injects. A class with
     * the same simple name in another package would need an aliased import and its own method.
     */
    fun injectSenderDetailsFragment(senderDetailsFragment: SenderDetailsFragment)

    fun injectEthocaReceiptFragment(ethocaReceiptFragment: EthocaReceiptFragment)

    fun injectFaceCheckEnrollmentLandingFragment(faceCheckEnrollmentLandingFragment: FaceCheckEnrollmentLandingFragment)

    fun injectFaceCheckFragment(faceCheckFragment: FaceCheckFragment)

    fun injectFaceCheckHelpFragment(faceCheckHelpFragment: FaceCheckHelpFragment)

    /**
     * Dagger imposes no order among these inject methods. The top-up screens can be injected in
     * any order, and each call depends only on the component existing.
     */
    fun injectTopUpOperatorFragment(topUpOperatorFragment: TopUpOperatorFragment)

    fun injectTopUpPhoneFragment(topUpPhoneFragment: TopUpPhoneFragment)

    fun injectTopUpProductFragment(topUpProductFragment: TopUpProductFragment)

    fun injectTopUpReviewFragment(topUpReviewFragment: TopUpReviewFragment)

    fun injectTopUpCompleteFragment(topUpCompleteFragment: TopUpCompleteFragment)

    /**
     * CreateNewPINFragment and ConfirmNewPINFragment are separate injections. They receive the
     * same object only when the requested binding is scoped to this component; an unscoped binding
     * gives each its own instance.
     */
    fun injectCreateNewPINFragment(createNewPinFragment: CreateNewPINFragment)

    fun injectConfirmNewPINFragment(confirmNewPinFragment: ConfirmNewPINFragment)

    fun injectForgotPINFragment(forgotPinFragment: ForgotPINFragment)

    /**
     * Members injection can run more than once on the same PushToCardReceiptFragment instance.
     * Each call assigns its fields again and builds unscoped bindings anew.
     */
    fun injectPushToCardReceiptFragment(pushToCardReceiptFragment: PushToCardReceiptFragment)
}
