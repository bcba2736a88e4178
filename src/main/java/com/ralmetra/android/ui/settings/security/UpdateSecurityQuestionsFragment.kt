/*
 * Loads security question configurations through a view model, shows one question-and-answer view
 * per configuration along with a current-password field, and submits the answers. The loading and
 * submitting listeners are registered in onCreate and react to state changes. Event and error
 * streams are subscribed in onStart and cleared in onStop. A successful load rebuilds the question
 * views, while loading or failure tears them down. A successful update is passed on to the host
 * context through Listener.
 */
package com.ralmetra.android.ui.settings.security

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentUpdateSecurityQuestionsBinding
import com.ralmetra.android.models.SecurityQuestionConfig
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.mvrx.applyMvRxArguments
import com.ralmetra.android.mvrx.doOn
import com.ralmetra.android.navigator.app.Fragments
import com.ralmetra.android.navigator.view.SecurityQuestionConfigView
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.rx.observeOnMain
import com.ralmetra.android.ui.core.app.ProgressDialog
import com.ralmetra.android.ui.core.app.setupActionBar
import com.ralmetra.android.ui.core.text.style.SimpleTextWatcher
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.hide
import com.ralmetra.android.ui.core.view.show
import io.reactivex.disposables.CompositeDisposable

class UpdateSecurityQuestionsFragment : MvRxFragment(R.layout.fragment_update_security_questions) {

    companion object {
        private const val TAG = "UpdateSecurityQuestionsFragment"

        /**
         * Packs the args into the fragment's arguments bundle, where the args delegate reads them
         * back, including isUpdateRequired and whatever the view model uses.
         */
        fun newInstance(args: UpdateSecurityQuestions.Args): UpdateSecurityQuestionsFragment {
            return UpdateSecurityQuestionsFragment().apply {
                arguments = Bundle().applyMvRxArguments(args)
            }
        }
    }

    //region Dependencies

    private val disposables = CompositeDisposable()

    override fun injectWith(component: FragmentComponent) {
        component.injectUpdateSecurityQuestionsFragment(this)
    }

    //endregion

    //region Listener

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context does not implement Listener, listener stays null and success events
        // are dropped.
        listener = context as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    //endregion

    //region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both state listeners are set up once per fragment instance, not per view. Their bodies
        // touch binding, so they depend on being delivered while a view exists.
        setupLoadingListener()
        setupSubmissionListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupErrorRetryClickListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupActionBar {
            setTitle(R.string.text_update_security_questions_toolbar_title)
            // When an update is required, the home/up affordance is hidden so the toolbar offers
            // no way to leave the screen.
            val allowNavigation = !args.isUpdateRequired
            setDisplayShowHomeEnabled(allowNavigation)
            setDisplayHomeAsUpEnabled(allowNavigation)
        }
    }

    override fun onStart() {
        super.onStart()

        // Subscriptions live only between onStart and onStop, so events emitted while stopped are
        // not handled here.
        viewModel.eventRelay
            .observeOnMain()
            .subscribe(::onEventRelayed)
            .addToCustomDisposable(disposables)

        viewModel.errors
            .observeOnMain()
            .subscribe(::onErrorRelayed)
            .addToCustomDisposable(disposables)
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the CompositeDisposable usable for the next onStart.
        disposables.clear()
        super.onStop()
        // Hides any submission dialog when the fragment stops so it is not left attached to a
        // stopped screen.
        loadingDialog.dismiss()
    }

    //endregion

    //region Initialization

    private val args: UpdateSecurityQuestions.Args by args()
    private val viewModel: UpdateSecurityQuestionsViewModel by fragmentViewModel()
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext())
    }

    private val binding: FragmentUpdateSecurityQuestionsBinding by FragmentViewBindingDelegate(
        FragmentUpdateSecurityQuestionsBinding::class.java,
        this
    )

    //endregion

    //region Async Handling

    private fun setupLoadingListener() {
        // Fires only when loadingStatus changes. withState then reads the whole state, so the
        // success branch can also read configurations.
        viewModel.onEach(UpdateSecurityQuestionsViewModel.State::loadingStatus, UniqueOnly(TAG)) {
            withState(viewModel) { state ->
                val loadingStatus = state.loadingStatus
                loadingStatus.doOn {
                    loading = {
                        binding.loadingIndicator.show()
                        binding.containerContent.hide()
                        binding.containerError.hide()
                        clearDisplay()
                    }

                    // The question views are rebuilt only here. Any change to configurations that
                    // does not also change loadingStatus will not redraw them.
                    success = {
                        binding.loadingIndicator.hide()
                        binding.containerContent.show()
                        binding.containerError.hide()
                        setupDisplay(state.configurations)
                    }

                    failure = {
                        binding.loadingIndicator.hide()
                        binding.containerContent.hide()
                        binding.containerError.show()
                        clearDisplay()
                    }
                }
            }
        }
    }

    private fun setupSubmissionListener() {
        // Shows the progress dialog while isSubmitting is true and dismisses it when it turns
        // false.
        viewModel.onEach(UpdateSecurityQuestionsViewModel.State::isSubmitting, UniqueOnly(TAG)) { isLoading ->
            when (isLoading) {
                true -> loadingDialog.show()
                false -> loadingDialog.dismiss()
            }
        }
    }

    private fun setupErrorRetryClickListener() {
        binding.containerError.setRetryOnClickListener {
            // A reload moves loadingStatus back to loading, whose branch clears the display before
            // a later success rebuilds it.
            viewModel.reloadSecurityQuestionOptions()
        }
    }

    //endregion

    //region Display

    override fun invalidate() {
        // Runs on each state render, so the password error and the submit button's enabled state
        // always follow the view model.
        withState(viewModel) { state ->
            binding.inputCurrentPassword.errorText = state.passwordError
            binding.buttonSubmit.isEnabled = state.canSubmitAnswers
        }
    }

    /**
     * Rebuilds the form from scratch. Calling clearDisplay first keeps repeated successes from
     * stacking duplicate views or text watchers.
     */
    private fun setupDisplay(configurations: List<SecurityQuestionConfig>) {
        val spacing = resources.getDimensionPixelOffset(R.dimen.bw_space_medium)

        // Clear old data
        clearDisplay()

        // For three configurations, the views are labelled 1, 2 and 3. Only the second and third
        // get a top margin, and only the first requests focus.
        configurations.forEachIndexed { i, config ->
            val index = i + 1
            binding.containerSecurityQuestions.addView(
                SecurityQuestionConfigView(requireContext()).apply {
                    questions = config.questions
                    questionLabelText = resources.getString(
                        R.string.text_update_security_questions_question_label_format,
                        index
                    )
                    answerLabelText = resources.getString(
                        R.string.text_update_security_questions_answer_label_format,
                        index
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Applies spacing between views only, not above the first one.
                        if (i != 0) {
                            topMargin = spacing
                        }
                    }
                    // Each answer is keyed by its configuration id, so the view model can match
                    // answers to questions no matter the view order.
                    onAnswerChanged = { answer ->
                        viewModel.updateConfiguration(config.id, answer)
                    }

                    if (i == 0) {
                        requestFocus()
                    }
                }
            )
        }

        // Attached only after a successful load. clearDisplay removes it again, so at most one
        // copy is ever registered.
        binding.inputCurrentPassword.addTextWatcher(currentPasswordWatcher)
        binding.buttonSubmit.setOnClickListener {
            viewModel.submitSecurityQuestions()
        }
    }

    private fun clearDisplay() {
        binding.containerSecurityQuestions.removeAllViews()

        binding.inputCurrentPassword.apply {
            // The watcher is removed before the text is cleared, so the clear is not reported to
            // the view model as an empty password.
            removeTextWatcher(currentPasswordWatcher)
            inputText.clear()
            errorText = null
        }

        // Until setupDisplay runs again, tapping submit does nothing.
        binding.buttonSubmit.setOnClickListener(null)
    }

    //endregion

    //region Events

    private val currentPasswordWatcher = object : SimpleTextWatcher() {
        // Passes every edit to the view model, which decides passwordError and canSubmitAnswers
        // from it.
        override fun afterTextChanged(s: Editable) {
            viewModel.updateCurrentPassword(s.toString())
        }
    }

    //endregion

    //region ViewModel Outputs

    fun onEventRelayed(event: UpdateSecurityQuestionsViewModel.Event) {
        when (event) {
            is UpdateSecurityQuestionsViewModel.Event.UpdateSucceeded -> {
                // Only UpdateSucceeded is handled, and nothing happens when no listener is
                // attached.
                listener?.onSecurityQuestionsUpdated()
            }
        }
    }

    fun onErrorRelayed(errorEvent: ErrorEvent) {
        when (errorEvent) {
            is ErrorEvent.Exceptional -> {
                // Only Exceptional errors get the shared error display. Every other ErrorEvent is
                // ignored here.
                Fragments.displayErrorFor(this, errorEvent)
            }
            else -> Unit
        }
    }

    //endregion

    //region Listener

    interface Listener {
        /**
         * Called each time the view model relays UpdateSucceeded while the fragment is started.
         */
        fun onSecurityQuestionsUpdated()
    }

    //endregion
}
