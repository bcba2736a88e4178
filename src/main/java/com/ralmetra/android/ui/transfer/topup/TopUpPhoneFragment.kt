/*
 * Collects a country code and phone number for a top-up and passes them to the hosting activity.
 * onCreateView binds the layout to TopUpPhoneViewModel and subscribes to its actions. When
 * countries arrive, a picker is built and the country field is hooked to open it. On submit, the
 * country and phone go to the activity if it implements ITopUpPhoneCompleteListener. Failures show
 * a blocking dialog that either retries the country fetch or closes the activity.
 */
package com.ralmetra.android.ui.transfer.topup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ralmetra.android.R
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentTopupPhoneBinding
import com.ralmetra.android.models.Country
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.error.extractErrorMessage
import com.ralmetra.android.utilities.CalvovioPicker
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class TopUpPhoneFragment : LegacyBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): TopUpPhoneFragment = TopUpPhoneFragment()
    }

    /**
     * The host activity implements this to receive the finished step; a host that does not is
     * never called back.
     */
    interface ITopUpPhoneCompleteListener {

        fun onTopUpPhoneComplete(country: Country, phone: String)
    }

    private lateinit var picker: CalvovioPicker

    private var _binding: FragmentTopupPhoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    override lateinit var viewModel: TopUpPhoneViewModel

    private var fragmentListener: ITopUpPhoneCompleteListener? = null


    override fun inject(component: FragmentComponent) {
        component.injectTopUpPhoneFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopupPhoneBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root
        setupToolbar(view)
        viewModel.onViewCreated(this)

        bind()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The country field starts with no option shown each time the view is created.
        binding.inputCountryCodeOption.selectedOption = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a context that implements the listener is kept, so with any other host Submit
        // actions go nowhere.
        if (context is ITopUpPhoneCompleteListener) {
            fragmentListener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun bind() {
        viewModel.onActionTriggered
            .subscribe {
                when (it) {
                    is TopUpPhoneViewModel.Action.CountriesLoaded -> {
                        // A new picker is built on every CountriesLoaded, and each choice is
                        // written straight into viewModel.country.
                        picker = CalvovioPicker(
                            context,
                            it.countries,
                            "GENERIC_PICKER",
                            getString(R.string.text_country_code),
                            getString(R.string.text_all_countries)
                        ).apply {
                            setOnCountrySelectedListener { country ->
                                viewModel.country = country
                            }
                        }

                        // The click handler is set only here, so the country field does nothing
                        // until countries have loaded.
                        binding.inputCountryCodeOption?.setOnClickListener {
                            picker.displayOptions()
                        }
                    }
                    is TopUpPhoneViewModel.Action.Submit -> {
                        fragmentListener?.onTopUpPhoneComplete(it.country, it.phone)
                    }
                }
            }
            .addTo(subscriptions)
    }

    /**
     * Only OnFailure is handled; any other error action is ignored.
     */
    override fun onNextError(errorAction: LegacyBaseViewModel.ErrorAction) {
        when (errorAction) {
            is LegacyBaseViewModel.ErrorAction.OnFailure -> {
                showErrorMessageFor(errorAction.failure)
            }
        }
    }

    private fun showErrorMessageFor(failure: Result.Failure<*>) {
        // The message text comes from the failure, with the generic network error string passed
        // along.
        val errorMessage = failure.extractErrorMessage(
            requireContext(),
            R.string.generic_network_error
        )

        AlertDialog.Builder(requireContext()).apply {
            // The dialog cannot be dismissed, so the user must either retry the country fetch or
            // cancel and finish the activity.
            setCancelable(false)
            setMessage(errorMessage)
            setPositiveButton(R.string.retry) { _, _ ->
                viewModel.fetchCountries()
            }
            setNegativeButton(R.string.cancel) { _, _ ->
                activity?.finish()
            }
            show()
        }
    }
}
