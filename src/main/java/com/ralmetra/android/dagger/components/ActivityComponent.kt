/*
 * Defines the per-activity Dagger graph that CalvovioComponent.plus(ActivityModule) creates,
 * combining ActivityModule bindings with everything the parent component provides. An activity
 * first obtains an instance of this component and then calls its own inject method, and Dagger
 * fills that activity's @Inject members; those members stay unset until that call runs. Fragments
 * reach the graph one level lower through plus(FragmentModule). Besides injection, the component
 * hands out the MvRx factory map and two managers to callers that hold it directly.
 */
package com.ralmetra.android.dagger.components

import com.ralmetra.android.dagger.ActivityScope
import com.ralmetra.android.dagger.modules.ActivityModule
import com.ralmetra.android.dagger.modules.FragmentModule
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.ui.auth.AuthenticationActivity
import com.ralmetra.android.ui.auth.vcas.VCASActivity
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedActivity
import com.ralmetra.android.ui.base.AuthenticationMonitor
import com.ralmetra.android.ui.dashboard.EthocaReceiptActivity
import com.ralmetra.android.ui.dashboard.PushToCardReceiptActivity
import com.ralmetra.android.ui.enrollment.EnrollmentActivity
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckEnrollmentActivity
import com.ralmetra.android.ui.forgot.ForgotPasswordActivity
import com.ralmetra.android.ui.forgot.ForgotUsernameActivity
import com.ralmetra.android.ui.history.CashPickupDetailsActivity
import com.ralmetra.android.ui.history.MoneyTransferDetailsActivity
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.profile.ProfileWebview
import com.ralmetra.android.ui.settings.accounts.AddBankActivity
import com.ralmetra.android.ui.settings.accounts.BankAccountsActivity
import com.ralmetra.android.ui.settings.accounts.CurrencyExchangeActivity
import com.ralmetra.android.ui.settings.accounts.EditBankAccountActivity
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryActivity
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyActivity
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity
import com.ralmetra.android.ui.settings.changePIN.ChangePINActivity
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkActivity
import com.ralmetra.android.ui.settings.document.DocumentsActivity
import com.ralmetra.android.ui.settings.myCard.MyCardActivity
import com.ralmetra.android.ui.settings.document.WageStatementsActivity
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity
import com.ralmetra.android.ui.settings.profile.ProfileActivity
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsActivity
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerActivity
import com.ralmetra.android.ui.settings.totp.SettingsActivity
import com.ralmetra.android.ui.splash.SplashActivityBase
import com.ralmetra.android.ui.support.LegacySupportActivity
import com.ralmetra.android.ui.support.SelectSupportCategoryActivity
import com.ralmetra.android.ui.support.SupportFormActivity
import com.ralmetra.android.ui.transfer.DoTransferActivity
import com.ralmetra.android.ui.transfer.WuTransferActivity
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity
import com.ralmetra.android.ui.transfer.confirm.ConfirmationActivity
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity
import com.ralmetra.android.ui.transfer.result.ResultActivity
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {
    /**
     * FragmentComponent is a child of this component, so fragments also see activity-scoped
     * bindings and everything in CalvovioComponent.
     */
    fun plus(module: FragmentModule): FragmentComponent

    /**
     * Dagger assembles this map from multibound entries, keyed by the concrete MvRx ViewModel
     * class. Because the values are star-projected, a caller must cast a looked-up factory to its
     * concrete type. A class with no entry yields null from get, so a missing binding shows up at
     * lookup time rather than at compile time.
     */
    fun mvRxViewModelFactories(): Map<
            Class<out MvRxViewModel<*>>,
            AssistedMvRxViewModelFactory<*, *>>

    /**
     * Provision method that returns the graph's AuthenticationMonitor binding, for code that holds
     * the component but is not itself injected.
     */
    fun retrieveAuthenticationMonitor(): AuthenticationMonitor

    /**
     * The parent also exposes SessionManager, and a subcomponent sees parent bindings, so this
     * resolves through the same binding rather than a second one.
     */
    fun retrieveSessionManager(): SessionManager

    fun injectAuthenticationActivity(authenticationActivity: AuthenticationActivity)

    fun injectBankTransferActivity(bankTransferActivity: BankTransferActivity)

    fun injectChangePINActivity(changePinActivity: ChangePINActivity)

    fun injectDestinationPickerActivity(destinationPickerActivity: DestinationPickerActivity)

    fun injectDoTransferActivity(doTransferActivity: DoTransferActivity)

    fun injectEnrollmentActivity(enrollmentActivity: EnrollmentActivity)

    fun injectFaceCheckEnrollmentActivity(facecheckEnrollmentActivity: FaceCheckEnrollmentActivity)

    fun injectForgotUsernameActivity(forgotUsernameActivity: ForgotUsernameActivity)

    fun injectForgotPasswordActivity(forgotPasswordActivity: ForgotPasswordActivity)

    fun injectMoneyTransferDetailsActivity(moneyTransferDetailsActivity: MoneyTransferDetailsActivity)

    fun injectHomeActivity(homeActivity: HomeActivity)

    fun injectNotificationsActivity(notificationsActivity: NotificationsActivity)

    fun injectSettingsActivity(settingsActivity: SettingsActivity)

    fun injectExternalWesternUnionActivity(externalWesternUnionActivity: ExternalWesternUnionActivity)

    fun injectResultActivity(resultActivity: ResultActivity)

    fun injectConfirmationActivity(confirmationActivity: ConfirmationActivity)

    fun injectCashPickupActivity(cashPickupActivity: CashPickupActivity)

    fun injectWuTransferActivity(uuTransferActivity: WuTransferActivity)

    fun injectCashPickupDetailsActivity(cashPickupDetailsActivity: CashPickupDetailsActivity)

    fun injectSplashActivity(splashActivity: SplashActivityBase)

    fun injectProfileWebView(profileWebView: ProfileWebview)

    fun injectVCASActivity(vCASActivity: VCASActivity)

    fun injectVCASDeclinedActivity(vCASDeclinedActivity: VCASDeclinedActivity)

    fun injectTopUpTransferActivity(topUpTransferActivity: TopUpTransferActivity)

    fun injectDirectPayActivity(directPayActivity: DirectPayActivity)

    fun injectBankFlowActivity(bankFlowActivity: BankFlowActivity)

    fun injectSenderDetailsActivity(senderDetailsActivity: SenderDetailsActivity)

    fun injectMyCardComposeActivity(myCardComposeActivity: MyCardComposeActivity)

    fun injectOnDemandTransferActivity(onDemandTransferActivity: OnDemandTransferActivity)

    fun injectWageStatementsActivity(wageStatementsActivity: WageStatementsActivity)

    fun injectDisclosureLinkActivity(disclosureLinkActivity: DisclosureLinkActivity)

    fun injectDocumentsActivity(documentsActivity: DocumentsActivity)

    /**
     * MyCardActivity and MyCardComposeActivity each have their own method, so each concrete class
     * gets its own members injected.
     */
    fun injectMyCardActivity(myCardActivity: MyCardActivity)

    fun injectAddBankActivity(addBankActivity: AddBankActivity)

    fun injectBankAccountsActivity(bankAccountsActivity: BankAccountsActivity)

    fun injectCurrencyExchangeActivity(currencyExchangeActivity: CurrencyExchangeActivity)

    fun injectEditBankAccountActivity(editBankAccountActivity: EditBankAccountActivity)

    fun injectSelectBankCountryActivity(selectBankCountryActivity: SelectBankCountryActivity)

    fun injectSelectBankCurrencyActivity(selectBankCurrencyActivity: SelectBankCurrencyActivity)

    fun injectTimestampPickerActivity(timestampPickerActivity: TimestampPickerActivity)

    fun injectProfileActivity(profileActivity: ProfileActivity)

    fun injectUpdateSecurityQuestionsActivity(updateSecurityQuestionsActivity: UpdateSecurityQuestionsActivity)

    fun injectEthocaReceiptActivity(ethocaReceiptActivity: EthocaReceiptActivity)

    fun injectSelectSupportCategoryActivity(
        selectSupportCategoryActivity: SelectSupportCategoryActivity
    )

    fun injectSupportFormActivity(supportFormActivity: SupportFormActivity)

    fun injectLegacySupportActivity(legacySupportActivity: LegacySupportActivity)

    fun injectPushToCardReceiptActivity(pushToCardReceiptActivity: PushToCardReceiptActivity)
}
