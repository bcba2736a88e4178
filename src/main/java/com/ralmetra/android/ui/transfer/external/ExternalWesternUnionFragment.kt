/*
 * Shows an external money-transfer screen whose MvRx state carries a view state, an optional error
 * message, a retry flag, a pin-check flag and a redirect URL. Each state change runs invalidate,
 * which shows the container that matches the view state and restores the error panel's defaults
 * whenever that panel is hidden. Tapping Continue in CONTENT either opens the redirect URL at once
 * or runs a PinCheck first and opens it only on success. The error button either reloads through
 * the view model or closes the activity.
 */
package com.ralmetra.android.ui.transfer.external

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentExternalWesternUnionBinding
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.navigator.app.Activities
import com.ralmetra.android.navigator.app.requireBaseUserActivity
import com.ralmetra.android.ui.base.ViewState
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.setupToolbar
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.collapseAll
import com.ralmetra.android.ui.core.view.show
import com.ralmetra.android.utilities.PinCheck
import javax.inject.Inject

class ExternalWesternUnionFragment :
    MvRxFragment(R.layout.fragment_external_western_union) {

    /**
     * Filled by injectWith before use, and passed only to PinCheck.
     */
    @Inject internal lateinit var apiManager: ApiManager
    @Inject internal lateinit var sessionManager: SessionManager

    private val viewModel: ExternalWesternUnionViewModel by fragmentViewModel()

    private val externalWesternUnionBinding:
        FragmentExternalWesternUnionBinding by FragmentViewBindingDelegate(FragmentExternalWesternUnionBinding::class.java, this
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar { withElements(getString(R.string.text_wud_ext_title),
            NavigationOption.BACK)
        }

        externalWesternUnionBinding.apply {
            buttonContinue.setOnClickListener {
                onContinueClicked()
            }
        }
    }

    override fun injectWith(component: FragmentComponent) {
        component.injectExternalWesternUnionFragment(this)
    }

    /**
     * Runs on every state emission, so each branch must show its own container and also collapse
     * the others, or a previous state's container stays visible.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        externalWesternUnionBinding.apply {
            val loadingPanelBinding = loadingPanelBinding
            when (state.viewState) {
                ViewState.LOADING -> {
                    loadingPanelBinding.containerLoading.show()
                    collapseAll(containerContent, containerError)
                    resetErrorPanel()
                }
                ViewState.CONTENT -> {
                    containerContent.show()
                    collapseAll(loadingPanelBinding.containerLoading, containerError)
                    resetErrorPanel()
                }
                ViewState.ERROR -> {
                    containerError.show()
                    collapseAll(loadingPanelBinding.containerLoading, containerContent)

                    // A non-blank state message wins; otherwise a retryable error gets the generic
                    // default text and a non-retryable one gets the catch-all text. For example,
                    // errorMessage " " with allowRetry false yields the catch-all string.
                    val errorMessage = when {
                        state.errorMessage.isNullOrBlank().not() -> state.errorMessage
                        state.allowRetry -> getString(R.string.bw_text_error_panel_message_default)
                        else -> getString(R.string.text_wud_ext_error_message_catch_all)
                    }
                    // The when is nullable because its first branch returns the state field as it
                    // is, hence orEmpty.
                    containerError.errorMessageText = errorMessage.orEmpty()

                    // The label follows the same flag that handleRetryRequest reads, so "retry"
                    // appears only when a tap reloads, and "ok" appears when a tap finishes the
                    // activity.
                    val retryButtonMessage = when {
                        state.allowRetry -> getString(R.string.bw_text_error_panel_retry_button_default)
                        else -> getString(R.string.ok)
                    }
                    containerError.retryButtonText = retryButtonMessage
                    // Set on each ERROR render and cleared by resetErrorPanel in the other states.
                    containerError.setRetryOnClickListener { handleRetryRequest() }
                }
                else -> {
                    collapseAll(loadingPanelBinding.containerLoading, containerContent, containerError)
                    resetErrorPanel()
                }
            }
        }
    }

    /**
     * Reads the state at tap time, and taps outside CONTENT are ignored, so the URL cannot open
     * while loading or after an error.
     */
    private fun onContinueClicked() = withState(viewModel) { state ->
        if (state.viewState == ViewState.CONTENT) {
            when (state.requiresPinCheck) {
                true -> {
                    val tracking = PinCheck.Tracking(
                        source = PinCheck.Tracking.Source.MONEY_TRANSFER,
                        type = PinCheck.Tracking.Type.WUD_LINK
                    )

                    val pinCheck = PinCheck(requireBaseUserActivity(), apiManager, sessionManager, tracking)

                    // The callback must be set before checkPin so that a success triggers the
                    // redirect; no failure callback is set here.
                    pinCheck.onPinCheckSucceeded = { redirectToExternalExperience() }
                    pinCheck.checkPin()
                }
                false -> redirectToExternalExperience()
            }
        }
    }

    /**
     * Restores the default labels and drops the retry listener, so a handler from an earlier error
     * cannot fire.
     */
    private fun resetErrorPanel() {
        externalWesternUnionBinding.containerError.apply {
            errorMessageText = getString(R.string.bw_text_error_panel_message_default)
            retryButtonText = getString(R.string.bw_text_error_panel_retry_button_default)
            setRetryOnClickListener(null)
        }
    }

    /**
     * Re-reads the state because, after a pin check, this runs later than the tap. It does nothing
     * unless the state is still CONTENT and the URL is non-blank.
     */
    private fun redirectToExternalExperience() = withState(viewModel) { state ->
        if (state.viewState == ViewState.CONTENT && state.redirectUrl.isBlank().not()) {
            // activity is null if the fragment has detached in the meantime, and then nothing
            // happens.
            activity?.apply {
                if (state.redirectUrl.isNotEmpty()) {
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(state.redirectUrl)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        this.startActivity(browserIntent)
                    } catch (activityNotFound: ActivityNotFoundException) {
                        Log.e(
                            "errorTag",
                            "exception occurred during Context.browseTo with url = " +
                                "${state.redirectUrl} && error $activityNotFound"
                        )
                        Activities.displayErrorMessageIn(
                            this, getString(R.string.text_browse_url_error)
                        )
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * When allowRetry is true the view model reloads the info; when it is false the host activity
     * closes.
     */
    private fun handleRetryRequest() = withState(viewModel) { state ->
        when (state.allowRetry) {
            true -> {
                viewModel.reloadExternalWesternUniionInfo()
            }
            false -> {
                // Close out the activity
                requireActivity().finish()
            }
        }
    }

    companion object {
        fun newInstance() = ExternalWesternUnionFragment()
    }
}
