/*
 * Shows the face-check enrollment intro: a pager of three static slides with an indicator, a
 * set-up button and a skip button. Set-up pushes the face-check flow with the FaceCheckInfo read
 * from the fragment arguments. Skip either asks for confirmation in a dialog built from that
 * info's message or goes straight to the view model's skip request. View model state decides
 * whether the buttons are clickable, whether skip is shown, and whether a progress dialog is up
 * while the skip request loads. A success handler registered in onCreate opens home and closes the
 * task's other activities.
 */
package com.ralmetra.android.ui.facecheck.enrollment.landing

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentFacecheckEnrollmentLandingBinding
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.mvrx.applyMvRxArguments
import com.ralmetra.android.navigator.app.push
import com.ralmetra.android.ui.core.app.ProgressDialog
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.setupActionBar
import com.ralmetra.android.ui.core.app.withElements
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.showOrCollapse
import com.ralmetra.android.ui.core.widget.recyclerview.adapter.StaticViewAdapter
import com.ralmetra.android.ui.core.widget.recyclerview.decor.OffsetItemDecoration
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment
import com.ralmetra.android.ui.home.HomeActivity

class FaceCheckEnrollmentLandingFragment :
    MvRxFragment(R.layout.fragment_facecheck_enrollment_landing) {

    private val viewModel: FaceCheckEnrollmentLandingViewModel by fragmentViewModel()
    /**
     * Lazy, so the dialog is built on first use, once the fragment is attached and requireContext
     * can return a context.
     */
    private val loadingDialog by lazy { ProgressDialog(requireContext()) }
    private val faceCheckInfo by args<FaceCheckInfo>()

    private val binding by FragmentViewBindingDelegate(FragmentFacecheckEnrollmentLandingBinding::class.java, this)

    override fun injectWith(component: FragmentComponent) {
        component.injectFaceCheckEnrollmentLandingFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so it happens once per fragment
        // instance and not again each time the view is recreated.
        registerForSkipCompletion()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            pagerSlides.adapter = StaticViewAdapter(
                layoutResources = listOf(
                    R.layout.slide_facecheck_enrollment_1,
                    R.layout.slide_facecheck_enrollment_2,
                    R.layout.slide_facecheck_enrollment_3,
                ),
            )
            viewpagerIndicatorSlides.bindTo(pagerSlides)

            // Bottom offset on the slides so their content stays clear of the page indicator and the area below it
            containerContent.doOnLayout {
                // The offset is the container height minus the indicator's top edge. For example,
                // a height of 800 with the indicator top at 700 gives a bottom offset of 100.
                pagerSlides.addItemDecoration(
                    OffsetItemDecoration(
                        bottom = it.height - viewpagerIndicatorSlides.top,
                    ),
                )
            }

            buttonSetup.setOnClickListener {
                setupFaceCheck()
            }

            buttonSkip.setOnClickListener {
                // With no message, skip proceeds at once without asking. With a message, the user
                // either confirms the skip or is sent to set-up instead.
                faceCheckInfo.message?.let { message ->
                    MaterialDialog.Builder(requireContext()).apply {
                        title(message.title)
                        content(message.description)
                        positiveText(R.string.text_skip)
                        negativeText(R.string.text_set_up_now_sentence)
                        onPositive { _, _ ->
                            skipFaceCheckSetup()
                        }
                        onNegative { _, _ ->
                            setupFaceCheck()
                        }
                    }.build().show()
                } ?: skipFaceCheckSetup()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupActionBar {
            withElements(
                NavigationOption.NONE,
                getString(R.string.text_facecheck_enrollment_title_toolbar),
            )
        }
    }

    /**
     * Called on each state change, so button clickability, skip visibility and the loading dialog
     * always reflect the latest state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.apply {
            buttonSetup.isClickable = state.shouldAllowSetup
            buttonSkip.apply {
                isClickable = state.shouldAllowSkip
                showOrCollapse(state.shouldShowSkip)
            }
        }
        // The dialog is shown only while the skip request is Loading. Any other status, including
        // failure, hides it.
        if (state.skipRequest is Loading) {
            loadingDialog.show()
        } else {
            loadingDialog.hide()
        }
    }

    private fun registerForSkipCompletion() {
        viewModel.onAsync(
            FaceCheckEnrollmentLandingViewModel.State::skipRequest,
            onSuccess = {
                with(requireActivity()) {
                    startActivity(HomeActivity.newIntent(this))
                    // Finishing the whole affinity stack keeps back navigation from returning to
                    // enrollment once home is showing.
                    finishAffinity()
                }
            },
        )
    }

    private fun setupFaceCheck() {
        requireActivity().push(FaceCheckFragment.newInstance(faceCheckInfo))
    }

    private fun skipFaceCheckSetup() {
        viewModel.skipFaceCheckSetup()
    }

    companion object {
        fun newInstance(info: FaceCheckInfo): FaceCheckEnrollmentLandingFragment =
            FaceCheckEnrollmentLandingFragment().apply {
                // The info is stored with applyMvRxArguments, which is where the args delegate for
                // faceCheckInfo reads it back.
                arguments = Bundle().apply { applyMvRxArguments(info) }
            }
    }
}
