/*
 * Hosts the Compose bank account flow: launch arguments are read from the intent, handed to the
 * view model, and passed with its UI state to BankFlowNavHost. Each screen event goes back to a
 * view model method, and the view model's state drives what is shown. A support navigation request
 * in that state is a one-shot event: the activity opens the support form, then tells the view
 * model it was handled. The companion builders put the arguments in the intent's extras so
 * onCreate can read them back.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.ui.base.BaseUserActivity
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.support.Support
import javax.inject.Inject

class BankFlowActivity : BaseUserActivity() {

    @Inject
    lateinit var bankFlowViewModelFactory: BankFlowViewModelFactory

    /**
     * The lambda reads the lateinit factory only when viewModel is first used, so injection must
     * have run by then or an UninitializedPropertyAccessException is thrown.
     */
    internal val viewModel by viewModels<BankFlowViewModel> { bankFlowViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = BankFlowArgs.from(intent)
        // This runs on every creation, including after a configuration change, while viewModels
        // keeps the same view model instance.
        viewModel.initialize(args)

        setContent {
            NavigatorTheme {
                val uiStateFlow = viewModel.uiState.collectAsStateWithLifecycle()
                val supportNavigationRequestId = uiStateFlow.value.supportNavigationRequestId
                // Keying on the request id restarts the effect each time a new id appears, so each
                // request opens the form once; a null id does nothing.
                LaunchedEffect(supportNavigationRequestId) {
                    // Reads the latest state, not the captured value, so a request id of 3 is
                    // compared with whatever the state holds after the activity starts.
                    val requestId = uiStateFlow.value.supportNavigationRequestId ?: return@LaunchedEffect
                    startActivity(Support.intentForSupportForm(this@BankFlowActivity))

                    // Only mark handled if no newer request arrived meanwhile
                    if (uiStateFlow.value.supportNavigationRequestId == requestId) {
                        viewModel.onSupportNavigationHandled()
                    }
                }

                BankFlowNavHost(
                    launchArgs = args,
                    uiState = uiStateFlow.value,
                    sessionManager = sessionManager,
                    onVisibleRouteChanged = viewModel::onVisibleRouteChanged,
                    onToolbarBackPressed = onBackPressedDispatcher::onBackPressed,
                    onExitFlow = ::exitFlow,
                    onAccountsListScreenActive = viewModel::onAccountsListScreenActive,
                    onRefreshBankAccounts = viewModel::onRefreshBankAccounts,
                    onAddBankClicked = viewModel::onAddBankClicked,
                    onBankSelected = viewModel::onBankSelected,
                    onCountrySelected = viewModel::onCountrySelected,
                    onCurrencySelected = viewModel::onCurrencySelected,
                    onCorridorSelectionScreenActive = viewModel::onCorridorSelectionScreenActive,
                    onFieldValueChanged = viewModel::onFieldValueChanged,
                    onIntermediaryBankRequested = viewModel::onIntermediaryBankRequested,
                    onContinue = viewModel::onContinue,
                    onDismissError = viewModel::clearError,
                    onDismissMoreInfoDialog = viewModel::dismissMoreInfoDialog,
                    onConfirmMoreInfoDialog = viewModel::confirmMoreInfoDialog,
                )
            }
        }
    }

    internal fun exitFlow() {
        finish()
    }

    override fun inject(component: ActivityComponent) {
        component.injectBankFlowActivity(this)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, args: BankFlowArgs = BankFlowArgs()): Intent {
            return Intent(context, BankFlowActivity::class.java).apply {
                putExtras(args.toBundle())
            }
        }

        @JvmStatic
        fun newListIntent(context: Context): Intent {
            return newIntent(context, BankFlowArgs(BankFlowSource.SETTINGS, BankFlowMode.LIST))
        }

        @JvmStatic
        fun newAddIntent(context: Context, source: BankFlowSource = BankFlowSource.SETTINGS): Intent {
            return newIntent(context, BankFlowArgs(source, BankFlowMode.ADD))
        }

        @JvmStatic
        fun newEditIntent(
            context: Context,
            bankAccount: BankAccount,
            source: BankFlowSource = BankFlowSource.SETTINGS,
        ): Intent {
            // Edit mode also carries the account to edit inside the arguments bundle.
            return newIntent(context, BankFlowArgs(source, BankFlowMode.EDIT, bankAccount))
        }
    }
}
