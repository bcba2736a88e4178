/*
 * A support-request form screen built on MvRx: text fields, a birth date picker and two category
 * pickers send their values to SupportFormViewModel, and invalidate redraws the form from its
 * state or swaps in a success panel once ticket info is present. Category and subcategory are
 * picked in SelectSupportCategoryActivity and come back through onActivityResult, told apart by
 * two request codes. A FormController holds the registered inputs so that field errors from state
 * are applied to them, and the first failing field is scrolled into view, focused and then
 * acknowledged through the view model. A state flag can also reveal an extra-info section with an
 * animated transition.
 */
package com.ralmetra.android.ui.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentSupportFormBinding
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.ui.base.options.SelectOptions
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.setupToolbar
import com.ralmetra.android.ui.core.text.style.GatedTextChangedWatcher
import com.ralmetra.android.ui.core.transition.SimpleTransitionListener
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.localRect
import com.ralmetra.android.ui.core.view.show
import com.ralmetra.android.ui.core.view.showOrCollapse
import com.ralmetra.android.ui.core.view.smoothScrollTo
import com.ralmetra.android.ui.form.FormController
import com.ralmetra.android.ui.model.asOption
import com.ralmetra.android.ui.support.presentation.SupportSuccessPresentation

class SupportFormFragment : MvRxFragment(R.layout.fragment_support_form) {

    companion object {
        /**
         * Both codes go through the same branch of onActivityResult; any other code falls through
         * to the superclass.
         */
        private const val REQUEST_CODE_SELECT_SUPPORT_CATEGORY = 10
        private const val REQUEST_CODE_SELECT_SUPPORT_SUBCATEGORY = 11

        fun newInstance() = SupportFormFragment()
    }

    private val viewModel by fragmentViewModel(SupportFormViewModel::class)
    private val binding by FragmentViewBindingDelegate(FragmentSupportFormBinding::class.java, this)

    /**
     * Each watcher sends one field's text to the matching view-model setter; they are attached
     * once in setupInputFields.
     */
    private val employeeIdWatcher = GatedTextChangedWatcher { viewModel.updateEmployeeId(it) }
    private val passportNumberWatcher = GatedTextChangedWatcher { viewModel.updatePassportNumber(it) }
    private val emailAddressWatcher = GatedTextChangedWatcher { viewModel.updateEmailAddress(it) }
    private val firstNameTextWatcher = GatedTextChangedWatcher { viewModel.updateFirstName(it) }
    private val lastNameTextWatcher = GatedTextChangedWatcher { viewModel.updateLastName(it) }
    private val problemDescriptionWatcher = GatedTextChangedWatcher { viewModel.updateProblemDescription(it) }

    /**
     * Filled in setupInputFields; the field-error and extra-info subscriptions read from it
     * through applyFieldErrors and getFirstFieldWithError.
     */
    private val formController = FormController()

    /**
     * Lazy so that resources are read only when the success panel is first drawn, by which time
     * the fragment is attached.
     */
    private val successPresenter by lazy { SupportSuccessPresentation(resources) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStateSubscriptions()
        setupToolbar {
            withElements(getString(R.string.text_support_form_screen_title),
                    NavigationOption.BACK)
        }
        setupInputFields()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SELECT_SUPPORT_CATEGORY,
            REQUEST_CODE_SELECT_SUPPORT_SUBCATEGORY -> {
                // A null result returns early and leaves state unchanged; otherwise the inner when
                // picks the setter, and only the id of the chosen category is passed on.
                val result = SelectOptions.parseResult(resultCode, data) as SupportCategory? ?: return
                when (requestCode) {
                    REQUEST_CODE_SELECT_SUPPORT_CATEGORY -> viewModel.updateCategory(result.id)
                    REQUEST_CODE_SELECT_SUPPORT_SUBCATEGORY -> viewModel.updateSubcategory(result.id)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun injectWith(component: FragmentComponent) = component.injectSupportFormFragment(this)

    /**
     * While supportTicketInfo is null, only form controls are refreshed: the subcategory picker is
     * enabled only when requiresSubcategory holds, and the submit button follows canSubmit and
     * shows loading while isSubmitting. Once ticket info exists, only the success texts are set,
     * so form widgets keep their last state while hidden.
     */
    override fun invalidate() = withState(viewModel) {
        val supportInfo = it.supportTicketInfo
        if (supportInfo == null) {
            binding.inputOptionCategory.selectedOption = it.category.asOption()
            binding.inputOptionSubcategory.apply {
                selectedOption = it.subcategory.asOption()
                isEnabled = it.requiresSubcategory
            }
            binding.buttonSubmit.apply {
                isEnabled = it.canSubmit
                isLoading = it.isSubmitting
            }
        } else {
            binding.containerSuccess.apply {
                descriptionText = successPresenter.descriptionFrom(supportInfo)
                contentText = successPresenter.contentFrom(supportInfo)
            }
        }
        // The two conditions are opposite, so exactly one container is visible: with ticket info
        // present the form collapses and the success panel shows.
        binding.containerForm.showOrCollapse(it.supportTicketInfo == null)
        binding.containerSuccess.showOrCollapse(it.supportTicketInfo != null)
    }

    private fun setupInputFields() {
        binding.inputEmployeeId.addTextWatcher(employeeIdWatcher)
        binding.inputPassportNumber.addTextWatcher(passportNumberWatcher)
        binding.inputEmailAddress.addTextWatcher(emailAddressWatcher)
        binding.inputFirstName.addTextWatcher(firstNameTextWatcher)
        binding.inputLastName.addTextWatcher(lastNameTextWatcher)
        binding.inputProblemDescription.addTextWatcher(problemDescriptionWatcher)

        // The picker hands over an object whose date is forwarded; no text watcher is used for
        // this field.
        binding.inputBirthDate.onDateSetListener = { viewModel.updateDateOfBirth(it.date) }

        binding.inputOptionCategory.setOnClickListener {
            startActivityForResult(
                    SelectSupportCategoryActivity.newIntentToSelectCategory(requireContext()),
                    REQUEST_CODE_SELECT_SUPPORT_CATEGORY
            )
        }
        // The tap does nothing unless a subcategory is required and a category is already set,
        // since the subcategory list is opened for that category's id.
        binding.inputOptionSubcategory.setOnClickListener {
            withState(viewModel) {
                if (it.requiresSubcategory) {
                    it.category?.let { category ->
                        startActivityForResult(
                                SelectSupportCategoryActivity.newIntentToSelectSubcategory(
                                        requireContext(), category.id),
                                REQUEST_CODE_SELECT_SUPPORT_SUBCATEGORY
                        )
                    }
                }
            }
        }

        // Each input is tagged with the error code string it answers to; the subcategory picker
        // gets no code here.
        binding.inputEmployeeId.associatedErrorCode = "EmployeeId"
        binding.inputPassportNumber.associatedErrorCode = "PassportNumber"
        binding.inputEmailAddress.associatedErrorCode = "Email"
        binding.inputFirstName.associatedErrorCode = "FirstName"
        binding.inputLastName.associatedErrorCode = "LastName"
        binding.inputBirthDate.associatedErrorCode = "DateOfBirth"
        binding.inputProblemDescription.associatedErrorCode = "SupportQuestion"
        binding.inputOptionCategory.associatedErrorCode = "SupportRequest"

        // All nine inputs are registered, the subcategory picker included even though it has no
        // error code.
        formController.registerFields(listOf(
            binding.inputEmployeeId,
            binding.inputPassportNumber,
            binding.inputEmailAddress,
            binding.inputFirstName,
            binding.inputLastName,
            binding.inputBirthDate,
            binding.inputProblemDescription,
            binding.inputOptionCategory,
            binding.inputOptionSubcategory
        ))

        binding.buttonSubmit.setOnClickListener { viewModel.submitSupportTicket() }
        // Leaving the success panel finishes the whole host activity, not just this fragment.
        binding.containerSuccess.onActionButtonClicked = { requireActivity().finish() }
    }

    private fun setupStateSubscriptions() {
        // Every new fieldErrors value is applied to the fields. If it is not yet acknowledged, the
        // first field with an error is brought into view inside the form container; the immediate
        // flag is true when that field lacks focus, so it jumps there rather than scrolling
        // smoothly, and then takes focus.
        viewModel.onEach(
                SupportFormViewModel.State::fieldErrors,
                UniqueOnly(subscriberId)
        ) { errors ->
            formController.applyFieldErrors(errors.reported)
            if (!errors.areAcknowledged) {
                formController.getFirstFieldWithError()?.let {
                    with(it as View) {
                        binding.containerForm.requestChildRectangleOnScreen(
                                this,
                                this.localRect(),
                                !it.hasFocus()
                        )
                    }
                    it.requestFocus()
                }
                // Acknowledging runs even when no field shows an error, so the same error set does
                // not trigger scrolling again.
                viewModel.acknowledgeFieldErrors()
            }
        }

        // The extra-info section is revealed only when requiresExtraInfo is true and no field has
        // an error, so an error scroll is not overridden; a false value never hides it here.
        viewModel.onEach(
                SupportFormViewModel.State::requiresExtraInfo,
                UniqueOnly(subscriberId)
        ) { requiresExtraInfo ->
            if (requiresExtraInfo && formController.getFirstFieldWithError() == null) {
                // The delayed transition must begin before show() so the visibility change is
                // captured and animated with bounds and fade.
                TransitionManager.beginDelayedTransition(
                        binding.containerForm as ViewGroup,
                        TransitionSet().apply {
                            addTransition(ChangeBounds())
                            addTransition(Fade())
                            addListener(object : SimpleTransitionListener() {
                                override fun onTransitionEnd(transition: Transition) {
                                    // Scrolling waits for the transition end so that the section's
                                    // final position is known.
                                    binding.containerForm.smoothScrollTo(binding.containerExtraInfo)
                                }
                            })
                        }
                )
                binding.containerExtraInfo.show()
            }
        }

        // Only a non-null errorEvent is shown through displayErrorFor; null values are ignored.
        viewModel.onEach(
                SupportFormViewModel.State::errorEvent,
                UniqueOnly(subscriberId)
        ) { error ->
            error?.let { displayErrorFor(it) }
        }
    }
}
