/*
 * Displays the terms text from OnDemandTransferTermsViewModel and lets the user agree. Agreeing
 * asks the hosting OnDemandTransferActivity to submit the transfer using the quote the rates step
 * stored there. While the view is started, the fragment shows error messages as toasts and
 * requests the terms. The text is observed as state, so it appears once loaded.
 */
package com.ralmetra.android.ui.transfer.bank.compose.term

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Shows the money transfer terms and conditions, opened from the exchange rates step for the quote
 * chosen there. Agreeing submits the transfer; Back returns to the rates.
 */
class OnDemandTransferTermsFragment : LegacyBaseFragment() {

    @Inject
    lateinit var onDemandTransferTermsViewModel: OnDemandTransferTermsViewModel

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectOnDemandTransferTermsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavigatorTheme {
                    // termsText is read as Compose state, so the Text redraws whenever the view
                    // model publishes new text.
                    val termsText by onDemandTransferTermsViewModel.termsText.collectAsState()
                    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                        // weight(1f) gives the text all the height the button does not use,
                        // keeping the button at the bottom. The scroll lets long terms fit above
                        // it.
                        Text(
                            text = termsText,
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                                .padding(16.dp)
                        )
                        // Tapping does nothing when the host is not OnDemandTransferActivity.
                        // Padding after height keeps the button's slot 48 dp tall with 16 dp
                        // horizontal insets.
                        PrimaryButton(
                            onClick = { (activity as? OnDemandTransferActivity)?.makeTransferRequest() },
                            text = stringResource(R.string.agree),
                            modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp)
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected before the request so an error is not lost (the flow has no replay).
                launch {
                    onDemandTransferTermsViewModel.errorText.collectLatest {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    }
                }
                // Runs each time the view reaches STARTED again, for example after returning from
                // the background, so the terms are requested again then.
                onDemandTransferTermsViewModel.getTerms()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnDemandTransferTermsFragment()
    }
}
