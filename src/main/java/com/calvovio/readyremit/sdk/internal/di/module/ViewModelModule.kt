/*
 * Registers the SDK's screen view models with Dagger so they can be looked up by class instead of
 * constructed by hand. One binding makes DaggerViewModelFactory the object supplied wherever a
 * ViewModelProvider.Factory is injected. Every other method adds one entry to a Dagger multibound
 * map, keyed by the class given in @ViewModelKey and holding that type as a ViewModel. Dagger
 * reads these declarations at compile time and generates the wiring, so none of the methods is
 * ever called. Adding a screen means adding one more method of the same three-annotation shape.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.navigator.ReadyRemitNavigator
import com.calvovio.readyremit.sdk.new_arch.features.home.HomeViewModel
import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchViewModel
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateViewModel
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientsProfileViewModel
import com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.SenderAccountsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation.TransferCancellationViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote.ChangedQuoteViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet.MobileWalletDetailsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation.MoneyGramLocationViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.RecipientCardViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender.SenderCardViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt.ReceiptViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(
        factory: DaggerViewModelFactory
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(SenderAccountsViewModel::class)
    abstract fun buildSenderAccountsViewModel(viewModel: SenderAccountsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    abstract fun buildLaunchViewModel(viewModel: LaunchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientsViewModel::class)
    abstract fun buildRecipientsViewModel(viewModel: RecipientsViewModel): ViewModel

    /**
     * The method name does not have to match the bound class; only the key and the parameter type
     * count, so RecipientsProfileViewModel is registered here under its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecipientsProfileViewModel::class)
    abstract fun buildNewRecipientViewModel(viewModel: RecipientsProfileViewModel): ViewModel

    /**
     * ReadyRemitState and, at the end, ReadyRemitNavigator sit in the same map as the screen view
     * models, which only compiles if both extend ViewModel. They are looked up by class like any
     * other entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReadyRemitState::class)
    abstract fun buildReadyRemitStateViewModel(viewModel: ReadyRemitState): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StartTransferViewModel::class)
    abstract fun buildStartTransferViewModel(viewModel: StartTransferViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangedQuoteViewModel::class)
    abstract fun buildChangedQuoteViewModel(viewModel: ChangedQuoteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChooseLocationViewModel::class)
    abstract fun buildChooseLocationViewModel(viewModel: ChooseLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferReviewViewModel::class)
    abstract fun buildNewTransferReviewModel(viewModel: TransferReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferStatusViewModel::class)
    abstract fun buildNewTransferStatusModel(viewModel: TransferStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SenderCardViewModel::class)
    abstract fun buildSenderCardViewModel(viewModel: SenderCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoneyGramLocationViewModel::class)
    abstract fun buildMoneyGramLocationViewModel(viewModel: MoneyGramLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientCardViewModel::class)
    abstract fun buildRecipientCardViewModel(viewModel: RecipientCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientCreateViewModel::class)
    abstract fun buildRecipientCreateViewModel(viewModel: RecipientCreateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferListViewModel::class)
    abstract fun buildTransferListViewModel(viewModel: TransferListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdditionalInformationViewModel::class)
    abstract fun buildAdditionalInformationViewModel(viewModel: AdditionalInformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun buildSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReceiptViewModel::class)
    abstract fun buildReceiptViewModel(viewModel: ReceiptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferCancellationViewModel::class)
    abstract fun buildTransferCancellationViewModel(viewModel: TransferCancellationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun buildHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientMissingFieldsViewModel::class)
    abstract fun buildRecipientMissingFieldsViewModel(viewModel: RecipientMissingFieldsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChooseRecipientAccountViewModel::class)
    abstract fun buildChooseRecipientViewModel(viewModel: ChooseRecipientAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BankDetailsViewModel::class)
    abstract fun buildBankDetailsViewModel(viewModel: BankDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MobileWalletDetailsViewModel::class)
    abstract fun buildMobileWalletDetailsViewModel(viewModel: MobileWalletDetailsViewModel): ViewModel

    /**
     * Written across several lines but identical in effect to the entries above: the navigator is
     * keyed by its own class and exposed through the map only as a ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReadyRemitNavigator::class)
    abstract fun bindNavigator(
        navigator: ReadyRemitNavigator
    ): ViewModel

}
