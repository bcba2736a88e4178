/*
 * Runs an on-demand bank transfer flow around an injected view model. On creation it starts a
 * transfer, shows the bank list fragment and takes over back presses. Child fragments call the
 * setters to pass the bank account, exchange rate, amount and payment purpose into the view model.
 * makeTransferRequest then reads the built transfer from the view model's state and puts the
 * confirmation fragment on top.
 */
package com.ralmetra.android.ui.transfer.bank.compose

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.databinding.ActivityDisclosureLinkBinding
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.navigator.app.putReturnToIntentExtraFor
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowSource
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListFragment
import com.ralmetra.android.ui.transfer.bank.compose.termination.OnDemandTransferConfirmationFragment
import javax.inject.Inject

class OnDemandTransferActivity : LegacyBaseAuthenticatedActivity() {

    /**
     * Filled through inject, which hands this activity to the activity component; onCreate calls
     * it straight away.
     */
    @Inject
    lateinit var onDemandTransferActivityViewModel: OnDemandTransferActivityViewModel

    // Reuses the bank list fragment if it is already attached, otherwise creates a new one
    private val onDemandBankListActivity: Fragment by lazy {
        val fragment = supportFragmentManager.findFragmentByTag("OnDemandBankListFragment")
        fragment ?: OnDemandBankListFragment.newInstance()
    }

    lateinit var binding: ActivityDisclosureLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisclosureLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets content draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        onDemandTransferActivityViewModel.initiateBankTransfer()

        // Uses the same tag as the lookup above, so after recreation the existing fragment is
        // found instead of a duplicate being made.
        initWith(onDemandBankListActivity, tag = "OnDemandBankListFragment")

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The last fragment in the manager's list is treated as the current screen.
                val currentFragment = supportFragmentManager.fragments.lastOrNull()
                // From a visible confirmation screen, back starts a new transfer instead of
                // returning to the earlier steps.
                if (currentFragment is OnDemandTransferConfirmationFragment && currentFragment.isVisible) {
                    restartProcess()
                } else {
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStack()
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    /**
     * No legacy base view model; all flow state lives in the injected view model.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: ActivityComponent) {
        component.injectOnDemandTransferActivity(this)
    }

    fun setBankAccount(bankAccount: BankAccount) {
        onDemandTransferActivityViewModel.updateBankAccount(bankAccount)
    }

    fun setExchangeRate(exchangeRate: ExchangeRateItem) {
        onDemandTransferActivityViewModel.updateExchangeRate(exchangeRate)
    }

    fun setAmount(amount: Double) {
        onDemandTransferActivityViewModel.updateSendingAmountInBaseCurrency(amount)
    }

    /**
     * Resets the view model first, then launches a new instance of this activity and finishes the
     * current one.
     */
    fun restartProcess() {
        onDemandTransferActivityViewModel.makeAnotherTransfer()
        val intent = Intent(this, OnDemandTransferActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun goToEditBankAccountFlow(bankAccount: BankAccount) {
        val intent = BankFlowActivity.newEditIntent(this, bankAccount, BankFlowSource.ODT)
            .putReturnToIntentExtraFor(this)
        // Reuses an existing BankFlowActivity at the top of the stack instead of stacking another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    fun setPaymentPurposeDetails(id: Int, custom: String) {
        onDemandTransferActivityViewModel.updateBankTransferPaymentPurpose(
            id,
            custom
        )
    }

    fun makeTransferRequest() {
        // Expects the state to be TransferState; with no transfer built yet, the method returns
        // without navigating.
        val onDemandBankTransfer =
            (onDemandTransferActivityViewModel.uiState.value as OnDemandTransferActivityViewModel.OnDemandTransferActivityViewModelUiState.TransferState).onDemandBankTransfer ?: return

        val fragment = OnDemandTransferConfirmationFragment.newInstance(onDemandBankTransfer)
        supportFragmentManager.beginTransaction().run {
            replace(
                R.id.fragment_container,
                fragment,
                "OnDemandTransferConfirmation"
            )
            // Recorded on the back stack so the dispatcher's pop path can leave this screen when
            // it is not visible.
            addToBackStack("OnDemandTransferConfirmation")
            commit()
        }
    }
}
