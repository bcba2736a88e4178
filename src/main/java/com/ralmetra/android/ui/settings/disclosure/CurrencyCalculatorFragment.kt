/*
 * Shows a currency calculator screen whose Compose UI is hosted inside a view-binding layout. When
 * the view is created it asks the view model to load currencies. While the view is at least
 * STARTED it collects the view model's uiState and re-sets the ComposeView content with each new
 * state. The calculate callback turns the chosen day, month and year fields into a midnight
 * timestamp string and asks the view model for rates with a TransactionRequest. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.ralmetra.android.ui.settings.disclosure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentCurrencyCalculatorBinding
import com.ralmetra.android.models.TransactionRequest
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorViewModel.CurrencyCalculatorUiState.UiState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CurrencyCalculatorFragment : LegacyBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is gone; later code reaches it through safe calls.
     */
    private var binding: FragmentCurrencyCalculatorBinding? = null

    /**
     * Filled through inject(), which has to run before onViewCreated reads this lateinit property.
     */
    @Inject
    lateinit var currencyCalculatorViewModel: CurrencyCalculatorViewModel

    companion object {
        /**
         * Takes no arguments and puts nothing in a Bundle.
         */
        @JvmStatic
        fun newInstance(): CurrencyCalculatorFragment {
            return CurrencyCalculatorFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCurrencyCalculatorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.goBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Runs on every view creation, including a return from the back stack, before state
        // collection starts.
        currencyCalculatorViewModel.getCurrencies()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            // collectLatest drops an unfinished render of an older state once a newer state
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currencyCalculatorViewModel.uiState.collectLatest { nextState ->
                    setComposeContent(nextState)
                }
            }
        }
    }

    fun setComposeContent(uiState: UiState) {
        val fragment = this
        binding?.run {
            currencyCalculatorComposeView.apply {
                // Each state sets new content on the same ComposeView, and the composition is
                // disposed when the view tree's lifecycle is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    NavigatorTheme {
                        CurrencyCalculatorContent(
                            uiState = uiState,
                            calculateClicked = remember(fragment) {
                                { month: String, date: String, year: String, amount: String, currency: String ->
                                    // Month arrives zero-based
                                    val purchaseDate = LocalDate.of(
                                        year.toInt(),
                                        month.toInt() + 1,
                                        date.toInt()
                                    )
                                    // The time and 'Z' are literal text, not converted from any
                                    // zone. A month field of "0" with a day of "5" yields
                                    // "-01-05T00:00:00Z" after the year. Non-numeric fields make
                                    // toInt throw, and an impossible day makes LocalDate.of throw.
                                    val formatter = DateTimeFormatter
                                        .ofPattern("yyyy-MM-dd'T'00:00:00'Z'")
                                    // The amount goes through toInt, so input such as "12.50"
                                    // throws NumberFormatException.
                                    fragment.currencyCalculatorViewModel.getRates(
                                        TransactionRequest(
                                            purchaseDate.format(formatter),
                                            amount.toInt(),
                                            currency
                                        )
                                    )
                                }
                            }
                        )
                    }
                }

            }
        }
    }

    override fun inject(component: FragmentComponent) = component.injectCurrencyCalculatorFragment(this)

    /**
     * The base-class view model slot is null, and this screen's state comes from
     * currencyCalculatorViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null
}
