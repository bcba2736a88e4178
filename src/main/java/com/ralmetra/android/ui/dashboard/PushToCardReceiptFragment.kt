/*
 * Shows the receipt for a push-to-card transfer. newInstance stores the transaction id and
 * transfer method as arguments, and onCreate reads them back. Once the view exists, the injected
 * view model is asked for the transaction details. Its uiState is then collected while the view is
 * at least STARTED, and each non-null state is drawn in a Compose view. Tapping the receipt
 * downloads the given URL as a PDF through DownloadPDF, using the session manager.
 */
package com.ralmetra.android.ui.dashboard

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentCurrencyCalculatorBinding
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.utilities.DownloadPDF
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PushToCardReceiptFragment : LegacyBaseFragment() {

    /**
     * Not null only between onCreateView and onDestroyView, so the views are not held after they
     * are destroyed.
     */
    private var binding: FragmentCurrencyCalculatorBinding? = null
    private var transactionId: String? = null
    private var transferMethod: String? = null

    @Inject
    lateinit var pushToCardReceiptViewModel: PushToCardReceiptViewModel

    @Inject
    internal lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCurrencyCalculatorBinding.inflate(inflater, container, false)
        // binding was set on the line above, so the assertion holds here.
        return binding?.root!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was made without arguments. A missing key leaves
        // its field null.
        requireArguments().apply {
            transactionId = getString(TRANSACTION_ID)
            transferMethod = getString(TRANSACTION_TYPE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            toolbarTitleText.text = getString(R.string.transaction_details)
            goBack.setOnClickListener {
                (requireActivity() as PushToCardReceiptActivity).finish()
            }
        }

        // Null fields are passed on as empty strings. This runs on every onViewCreated, so the
        // details are fetched again when the view is recreated.
        pushToCardReceiptViewModel.getTransactionDetails(transactionId.orEmpty(), transferMethod.orEmpty())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            // collectLatest cancels work on an older state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pushToCardReceiptViewModel.uiState.collectLatest {
                    // A null state is skipped, so the content drawn last stays on screen.
                    if(it != null) {
                        setComposeContent(it)
                    }
                }
            }
        }

    }

    private fun setComposeContent(uiState: PushToCardReceiptViewModel.PushToCardReceiptState) {
        binding?.currencyCalculatorComposeView?.apply {
            // The composition is tied to the view tree's lifecycle rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each call replaces the content drawn before.
            setContent {
                NavigatorTheme {
                    PushToCardRecieptContent(
                        uiState = uiState,
                        onViewReceiptClicked = { url ->
                            DownloadPDF.receiptPDFDownloader(
                                requireContext(),
                                sessionManager,
                                Uri.parse(url),
                                "TransferReceipt.pdf"
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view.
        binding = null
        super.onDestroyView()
    }

    override fun inject(component: FragmentComponent) {
        component.injectPushToCardReceiptFragment(this)
    }

    override val viewModel: LegacyBaseViewModel? = null

    companion object {
        const val TAG_FRAGMENT_PUSH_TO_CARD_RECEIPT = "PushToCardReceiptFragment"

        @JvmStatic
        fun newInstance(transactionId: String, transferMethod: String) =
            PushToCardReceiptFragment().apply {
                // The keys are the file-level constants that onCreate reads.
                arguments = Bundle().apply {
                    putString(TRANSACTION_ID, transactionId)
                    putString(TRANSACTION_TYPE, transferMethod)
                }
            }
    }
}

private const val TRANSACTION_ID = "param1"
private const val TRANSACTION_TYPE = "param2"
