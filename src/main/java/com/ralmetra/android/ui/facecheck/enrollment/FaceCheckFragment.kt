/*
 * Drives the FaceCheck enrollment and login screens from a MvRx view model state. invalidate()
 * maps each state to the panels that are visible and the text they show. On StartFaceCheck it
 * initializes the JalvoLia SDK and builds a FaceCheckProcessor, whose callbacks send the scan to
 * the API and report back to the view model. In login mode, step-up and merchant values are first
 * read from FCMDataStore inside a coroutine, and they decide whether a failed scan ends in the
 * view model, a merchant alert or a redirect screen. State subscriptions start in onCreate, while
 * the view binding exists only between onViewCreated and onDestroyView.
 */
package com.ralmetra.android.ui.facecheck.enrollment

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.auth0.android.jwt.JWT
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Error
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentFacecheckBinding
import com.ralmetra.android.jalvolia.processors.FaceCheckProcessor
import com.ralmetra.android.jalvolia.processors.JalvoLiaInitialization
import com.ralmetra.android.jalvolia.processors.initializeFaceTechSDK
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.ralmetra.android.models.facecheck.FaceCheckMode
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.mvrx.applyMvRxArguments
import com.ralmetra.android.navigator.app.Fragments
import com.ralmetra.android.ui.auth.toastForError
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedActivity
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.ProgressDialog
import com.ralmetra.android.ui.core.app.setupToolbar
import com.ralmetra.android.ui.core.view.showOrCollapse
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModel.State
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.support.CannotAccessEmailFragment
import com.ralmetra.android.utilities.DeepLinkHandler
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSessionResult
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.parcelableCreator

/**
 * Provides the UI to set up FaceCheck, or to use it during a login attempt,
 * depending on the [FaceCheckMode] it was created with.
 */
class FaceCheckFragment : MvRxFragment(R.layout.fragment_facecheck) {
    /**
     * Set by injectWith through the fragment component and read for every analytics event below;
     * reading it before injection throws UninitializedPropertyAccessException, as for any lateinit
     * property.
     */
    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Scoped to this fragment; its state carries the mode, the FaceCheck info and the token that
     * invalidate reads.
     */
    private val viewModel: FaceCheckViewModel by fragmentViewModel()

    /**
     * Built on first access; whatever that first access yields, including null when no context is
     * attached at that moment, is kept for the fragment's lifetime, so every use goes through a
     * safe call.
     */
    private val loadingDialog: ProgressDialog? by lazy { context?.let { ProgressDialog(it) } }

    /**
     * Non-null only from onViewCreated until onDestroyView; outside that window the getter below
     * throws NullPointerException, so binding access must stay inside the view's lifetime.
     */
    private var _facecheckBinding: FragmentFacecheckBinding? = null
    private val facecheckBinding: FragmentFacecheckBinding
        get() = _facecheckBinding!!

    // Holds the active JalvoLia session processor until the FaceCheck request returns.
    internal var processor: FaceCheckProcessor<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both subscriptions touch only the context, toasts and the dialog, not the binding, so
        // they can be registered before any view exists.
        setupErrorListener()
        setupLoadingIndicator()
    }

    override fun onStop() {
        // Dismissing here keeps a visible progress dialog from staying on screen once the fragment
        // stops; the loading subscription shows it again only when a new Loading value arrives.
        loadingDialog?.dismiss()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The title is read once from the current state: ENROLL gives the enrollment title, and
        // every other mode gives the login title.
        val toolbarTitle =
            withState(viewModel) { state ->
                val id = when (state.faceCheckMode) {
                    FaceCheckMode.ENROLL -> R.string.text_facecheck_enrollment_title_toolbar
                    else -> R.string.text_facecheck_login_title_toolbar
                }
                getString(id)
            }
        setupToolbar { withElements(toolbarTitle, NavigationOption.NONE) }
        // Must run before the listeners below and before setupSuccessScreenListeners, because all
        // of them go through the non-null binding getter.
        _facecheckBinding = FragmentFacecheckBinding.bind(view)
        // The view model answers by moving to StartFaceCheck, and that state is what triggers SDK
        // initialization in invalidate.
        facecheckBinding.buttonSetup.setOnClickListener { viewModel.startFaceCheck() }
        facecheckBinding.buttonRequestSupport.setOnClickListener {
            // With no attached context the tap does nothing; otherwise a confirmation dialog
            // opens, and only its positive button files a ticket.
            context?.let { ctx ->
                MaterialDialog.Builder(ctx)
                    .title(R.string.facecheck_no_camera_title)
                    .content(HtmlCompat.fromHtml(getString(R.string.facecheck_no_camera_description), HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .positiveText(R.string.submit)
                    .negativeText(R.string.facecheck_dialog_back)
                    .onPositive { dialog, _ ->
                        dialog.hide()
                        // The ticket request drives State.supportRequest, which shows the loading
                        // dialog, and its outcome arrives as SupportCreated, SupportError or an
                        // errors list.
                        viewModel.sendFacecheckSupportTicket(
                            supportQuestion = getString(R.string.support_question_no_working_camera),
                        )
                    }
                    .show()
            }
        }
        // Wires the Home button on the success panel; this depends on the binding assigned above.
        setupSuccessScreenListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view hierarchy is not held; an invalidate call
        // after this point would throw through the getter.
        _facecheckBinding = null
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Releasing the processor here drops the last reference this fragment keeps to the
        // finished JalvoLia session; other request codes leave it in place.
        val isFaceCheckRequest = requestCode == REQUEST_CODE_FACECHECK
        if (isFaceCheckRequest) {
            processor = null
        }
        // Every request code, including the FaceCheck one, still reaches the base implementation.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun injectWith(component: FragmentComponent) {
        // Fills in firebaseAnalyticsUtil.
        component.injectFaceCheckFragment(this)
    }

    private fun onRedirect(
        merchantUrl: String?,
        merchantAppUrl: String?
    ) {
        // The merchant app link is opened first, and then the instruction screen replaces this
        // flow.
        DeepLinkHandler.openUrl(this, merchantAppUrl)
        manualRedirectScreen()
    }

    /**
     * Opens the screen that instructs the user to go back to the merchant manually and closes this one.
     */
    private fun manualRedirectScreen() {
        // Started from the current context before the host activity is finished, so the new screen
        // is already queued when the old one goes away.
        val intent = VCASDeclinedActivity.newIntent(requireContext(), "screen_redirect_instruction")
        requireContext().startActivity(intent)
        requireActivity().finish()
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so Back does not lead back into the login flow.
        requireActivity().finishAffinity()
    }

    /**
     * Displays an alert telling the user that an unknown error occurred.
     * Allows the user to go to the merchant or to continue to Navigator.
     *
     * @param merchantUrl URL of the merchant website.
     * @param merchantAppUrl URL opened when the user chooses to go to the merchant.
     * @param sessionResult Result of the finished JalvoLia session.
     * @param errorList List of errors passed on when the user continues to Navigator.
     */
    private fun showAlertForVCAS(
        merchantUrl: String?,
        merchantAppUrl: String?,
        sessionResult: JalvoLiaSessionResult,
        errorList: List<Error>,
    ) {
        // This is reached only from the login onError path, when a step-up id exists and
        // isMobileRequest is "true"; the title, message and button labels are literal strings
        // rather than resources.
        val builder =
            AlertDialog.Builder(requireContext())
                .setTitle("Unknown error")
                .setMessage("An unknown error occurred.")
                .setPositiveButton("Go to Merchant") { dialog, _ ->
                    onRedirect(merchantUrl, merchantAppUrl)
                    // Dismissed after onRedirect, which may already have finished the host
                    // activity.
                    dialog.dismiss()
                }
                .setNegativeButton("Continue to Navigator") { dialog, _ ->
                    viewModel.endFaceCheckSetupWithError(sessionResult, errorList)
                    dialog.dismiss()
                }
        builder.create().show()
    }

    override fun invalidate() {
        // MvRx calls this on state changes. Visibility is set first, and then the content for the
        // current state is filled in.
        withState(viewModel) { state ->
            facecheckBinding.appBar.appbar.showOrCollapse(state is State.InitialState)

            facecheckBinding.containerContent.showOrCollapse(state is State.InitialState)
            facecheckBinding.panelSuccess.showOrCollapse(state is State.CompleteEnrollment)
            facecheckBinding.panelError.showOrCollapse(state is State.SupportError)
            facecheckBinding.panelSupportSuccess.showOrCollapse(state is State.SupportCreated)

            // A condition-based when is used so that the StartFaceCheck branch can also require an
            // attached context; when detached, that state falls through to the empty else branch
            // and nothing starts.
            when {
                state is State.InitialState -> {
                    // The title, description and button text all follow the same rule: ENROLL gets
                    // the enrollment strings, and any other mode gets the login strings.
                    facecheckBinding.textFacecheckTitle.setText(
                        if (state.faceCheckMode == FaceCheckMode.ENROLL) {
                            R.string.text_facecheck_enrollment_title_screen
                        } else {
                            R.string.text_facecheck_login_title_screen
                        },
                    )
                    facecheckBinding.textFacecheckDescription.setText(
                        if (state.faceCheckMode == FaceCheckMode.ENROLL) {
                            R.string.text_facecheck_enrollment_copy
                        } else {
                            R.string.text_facecheck_login_copy
                        },
                    )
                    facecheckBinding.buttonSetup.setText(
                        if (state.faceCheckMode == FaceCheckMode.ENROLL) {
                            R.string.text_set_up_facecheck_sentence
                        } else {
                            R.string.text_start_facecheck_sentence
                        },
                    )
                }

                state is State.StartFaceCheck && context != null -> {
                    // The license and device keys come from the state's faceCheckInfo, while the
                    // encryption key is the fixed public one from JalvoLiaInitialization; the
                    // lambda receives whether initialization succeeded.
                    initializeFaceTechSDK(
                        requireContext(),
                        initialization =
                            JalvoLiaInitialization(
                                licenseKeyIdentifier = state.faceCheckInfo.licenseKey,
                                deviceKeyIdentifier = state.faceCheckInfo.deviceKey,
                                faceScanEncryptionKey = JalvoLiaInitialization.PublicFaceScanEncryptionKey,
                            ),
                    ) { success ->
                        if (success) {
                            // The same event name is logged in both outcomes. Success adds
                            // "success"="true", failure adds a fixed failure_reason, and both
                            // record the SDK status name, which is null if the fragment has lost
                            // its context by then.
                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("login_facecheck_sdk_initialized", Bundle().apply {
                                putString("success", "true")
                                putString("sdk_status", context?.let { JalvoLiaSDK.getStatus(it) }?.name)
                            })
                        } else {
                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("login_facecheck_sdk_initialized", Bundle().apply {
                                putString("failure_reason", "FaceCheck not initialized.")
                                putString("sdk_status", context?.let { JalvoLiaSDK.getStatus(it) }?.name)
                            })
                        }
                        // The processor is built right after logging, whether or not
                        // initialization succeeded.
                        when (state.faceCheckMode) {
                            FaceCheckMode.ENROLL -> {
                                // On enrollment, a finished scan posts its session id, face scan
                                // and both audit trails to enrollInFaceCheck. Success calls
                                // endFaceCheckSetup, and errors go to endFaceCheckSetupWithError
                                // with the session result.
                                processor =
                                    FaceCheckProcessor(
                                        fragment = this,
                                        sessionToken = state.faceCheckInfo.livenessSessionToken,
                                        onScanComplete = { faceScanResult ->
                                            viewModel.apiManager.enrollInFaceCheck(
                                                faceScanResult.sessionId,
                                                faceScanResult.faceScanBase64,
                                                faceScanResult.auditTrailCompressedBase64,
                                                faceScanResult.lowQualityAuditTrailCompressedBase64,
                                            )
                                        },
                                        onSuccess = {
                                            viewModel.endFaceCheckSetup()
                                        },
                                        onError = { sessionResult, errorList ->
                                            viewModel.endFaceCheckSetupWithError(sessionResult, errorList)
                                        },
                                        successMessage = getString(R.string.facecheck_success_enroll_message),
                                    )
                            }

                            FaceCheckMode.LOGIN -> {
                                // The stored step-up and merchant values are read inside a
                                // coroutine on the fragment's lifecycle scope, so the login
                                // processor is assigned only when that coroutine runs, after the
                                // SDK callback has returned.
                                context?.let { safeContext ->
                                    lifecycleScope.launch {
                                        // If the fragment was removed before the coroutine
                                        // started, no login processor is created.
                                        if (!isAdded) {
                                            return@launch
                                        }

                                        // Each of the four reads is wrapped separately. A failure
                                        // logs facecheck_datastore_read_failed with the field name
                                        // and exception message and turns that value into null, so
                                        // one failed read does not stop the others.
                                        val stepupRequestIdResult = runCatching { FCMDataStore.getStepupRequestId(safeContext) }
                                        stepupRequestIdResult.exceptionOrNull()?.let { exception ->
                                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("facecheck_datastore_read_failed", Bundle().apply {
                                                putString("field", "stepupRequestId")
                                                putString("failure_reason", exception.message)
                                            })
                                        }

                                        val stepupRequestId: String? = stepupRequestIdResult.getOrNull()
                                        // True only for a non-empty id: null gives false, "" gives
                                        // false, and any other string gives true.
                                        val isStepUpProcessNeeded = stepupRequestId.isNullOrEmpty().not()

                                        val merchantAppUrlResult = runCatching { FCMDataStore.getMerchantAppUrl(safeContext) }
                                        merchantAppUrlResult.exceptionOrNull()?.let { exception ->
                                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("facecheck_datastore_read_failed", Bundle().apply {
                                                putString("field", "merchantAppUrl")
                                                putString("failure_reason", exception.message)
                                            })
                                        }

                                        // Null either when nothing is stored or when the read
                                        // above failed.
                                        val merchantAppUrl: String? = merchantAppUrlResult.getOrNull()

                                        val merchantUrlResult = runCatching { FCMDataStore.getMerchantUrl(safeContext) }
                                        merchantUrlResult.exceptionOrNull()?.let { exception ->
                                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("facecheck_datastore_read_failed", Bundle().apply {
                                                putString("field", "merchantUrl")
                                                putString("failure_reason", exception.message)
                                            })
                                        }

                                        // Passed only to showAlertForVCAS, together with
                                        // merchantAppUrl.
                                        val merchantUrl: String? = merchantUrlResult.getOrNull()

                                        val isMobileRequestResult = runCatching { FCMDataStore.getIsMobileRequest(safeContext) }
                                        isMobileRequestResult.exceptionOrNull()?.let { exception ->
                                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("facecheck_datastore_read_failed", Bundle().apply {
                                                putString("field", "isMobileRequest")
                                                putString("failure_reason", exception.message)
                                            })
                                        }

                                        // Kept as text and compared case-insensitively in onError.
                                        val isMobileRequest: String? = isMobileRequestResult.getOrNull()

                                        processor =
                                            FaceCheckProcessor(
                                                fragment = this@FaceCheckFragment,
                                                sessionToken = state.faceCheckInfo.livenessSessionToken,
                                                onScanComplete = { faceScanResult ->
                                                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent("login_facecheck_submitted", Bundle().apply {
                                                        putString("success", "true")
                                                    })
                                                    viewModel.apiManager.authWithFaceCheck(
                                                        token = state.authToken.toString(),
                                                        sessionId = faceScanResult.sessionId,
                                                        faceScan = faceScanResult.faceScanBase64,
                                                        auditTrailImage = faceScanResult.auditTrailCompressedBase64,
                                                        lowQualityAuditTrailImage = faceScanResult.lowQualityAuditTrailCompressedBase64,
                                                        stepupRequestId = if (isStepUpProcessNeeded) stepupRequestId else null,
                                                    )
                                                },
                                                onSuccess = { authResult ->
                                                    viewModel.endFaceCheckLogin(authResult = authResult)
                                                },
                                                onError = { sessionResult, errorList ->
                                                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent("login_facecheck_submitted", Bundle().apply {
                                                        putString("success", "false")
                                                        putString("failure_reason", errorList.toString())
                                                    })
                                                    if (isStepUpProcessNeeded) {
                                                        // A null value becomes "", which never matches.
                                                        // Locale.ROOT keeps lowercasing independent of the
                                                        // device locale, so "TRUE" and "True" both match.
                                                        if ((isMobileRequest ?: "").lowercase(Locale.ROOT) == "true") {
                                                            showAlertForVCAS(
                                                                merchantUrl = merchantUrl,
                                                                merchantAppUrl = merchantAppUrl,
                                                                sessionResult = sessionResult,
                                                                errorList = errorList,
                                                            )
                                                        } else {
                                                            manualRedirectScreen()
                                                        }
                                                    } else {
                                                        viewModel.endFaceCheckSetupWithError(sessionResult, errorList)
                                                    }
                                                },
                                                successMessage = getString(R.string.facecheck_success_login_message),
                                            )
                                    }
                                }
                            }
                        }
                    }
                }

                state is State.CompleteLogin -> {
                    // Only a parent that implements IFaceCheckLoginListener works here; any other
                    // parent, or none at all, makes this branch throw and crash.
                    val listener =
                        parentFragment as? IFaceCheckLoginListener
                            ?: throw NullPointerException(
                                "When using $TAG for login, it should have as a parent an instance of IAuthenticationFragment",
                            )
                    // The completion event is logged before control passes to the parent, and it
                    // records the SDK status when a context is still attached.
                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent("login_facecheck_facescan_completed", Bundle().apply {
                        putString("success", "true")
                        putString("sdk_status", context?.let { JalvoLiaSDK.getStatus(it) }?.name)
                    })
                    listener.completeFaceCheckLogin(
                        authResult = state.authResult,
                    )
                }

                state is State.SupportError -> {
                    // Codes other than the ones listed below leave the error panel's texts and
                    // handlers as they were, even though the panel is still shown for
                    // SupportError.
                    when (state.supportError.code) {
                        "408" -> {
                            // Shows the timeout texts: the primary button retries through
                            // startFaceCheck, and the secondary button logs out.
                            facecheckBinding.panelError.apply {
                                titleText = getString(R.string.facecheck_timeout_title)
                                descriptionText = getString(R.string.facecheck_timeout_description)
                                buttonActionText = getString(R.string.support_try_again)
                                helpRedirectText = getString(R.string.help_face_check_issues)
                                buttonSecondaryActionText = getString(R.string.back_to_login)
                                onActionButtonClicked = {
                                    viewModel.startFaceCheck()
                                }
                                onSecondaryActionButtonClicked = {
                                    Fragments.logoutFrom(this@FaceCheckFragment)
                                }
                            }
                        }

                        "US028",
                        "US030",
                        "US031",
                        -> {
                            // These three codes share the profile-error texts. The primary button
                            // opens the support dialog instead of retrying, and this case sets no
                            // help link text.
                            facecheckBinding.panelError.apply {
                                titleText = getString(R.string.facecheck_profile_error_title)
                                descriptionText = getString(R.string.facecheck_profile_error_description)
                                buttonActionText = getString(R.string.contact_support_button)
                                buttonSecondaryActionText = getString(R.string.back_to_login)
                                onActionButtonClicked = {
                                    showSupportDialog()
                                }
                                onSecondaryActionButtonClicked = {
                                    Fragments.logoutFrom(this@FaceCheckFragment)
                                }
                            }
                        }

                        "US034" -> {
                            // Uses the attempts texts with retry and logout buttons, plus a help
                            // link to FaceCheckHelpFragment.
                            facecheckBinding.panelError.apply {
                                titleText = getString(R.string.facecheck_attempts_error_title)
                                descriptionText = getString(R.string.facecheck_attempts_error_description)
                                helpRedirectText = getString(R.string.help_face_check_issues)
                                buttonActionText = getString(R.string.support_try_again)
                                buttonSecondaryActionText = getString(R.string.back_to_login)
                                onActionButtonClicked = {
                                    viewModel.startFaceCheck()
                                }
                                onSecondaryActionButtonClicked = {
                                    Fragments.logoutFrom(this@FaceCheckFragment)
                                }
                                onHelpRedirectTextClicked = {
                                    requireActivity().supportFragmentManager.commit {
                                        setReorderingAllowed(true)
                                        replace(R.id.fragment_container, FaceCheckHelpFragment.newInstance())
                                        addToBackStack(null)
                                    }
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }

                state is State.SupportCreated -> {
                    // Fills the confirmation from the ticket response: the description is
                    // formatted with the ticket number, and the content shows the email. The
                    // primary button logs out.
                    facecheckBinding.panelSupportSuccess.apply {
                        descriptionText =
                            getString(R.string.auth_support_success_description_format, state.supportRequestResponse.ticketNumber)
                        contentText = state.supportRequestResponse.email
                        onActionButtonClicked = {
                            Fragments.logoutFrom(this@FaceCheckFragment)
                        }
                        onSecondaryActionButtonClicked = {
                            parentFragmentManager.commit {
                                replace(
                                    R.id.fragment_container,
                                    CannotAccessEmailFragment.newInstance(
                                        titleRes = R.string.facecheck_support_ticket_title,
                                        category = "facecheck",
                                        token = state.authToken?.toString(),
                                    ),
                                )
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Displays a Material Dialog that allows the user to open a support ticket.
     */
    private fun showSupportDialog() {
        // Works like the no-camera dialog in onViewCreated, with its own title and support
        // question; with no attached context it does nothing.
        context?.let { ctx ->
            MaterialDialog.Builder(ctx)
                .title(R.string.facecheck_cant_upload_title)
                .content(HtmlCompat.fromHtml(getString(R.string.facecheck_no_camera_description), HtmlCompat.FROM_HTML_MODE_LEGACY))
                .positiveText(R.string.submit)
                .negativeText(R.string.facecheck_dialog_back)
                .onPositive { dialog, _ ->
                    dialog.hide()
                    // The outcome comes back through the same supportRequest, SupportCreated and
                    // SupportError states as the other ticket request.
                    viewModel.sendFacecheckSupportTicket(
                        supportQuestion = getString(R.string.support_question_problem_uploading_selfie),
                    )
                }
                .show()
        }
    }

    /**
     * Sets up an error listener for the view model's state.
     * Shows a dialog when a support ticket already exists and a toast for any other error.
     */
    private fun setupErrorListener() {
        // UniqueOnly keyed by subscriberId keeps an error list that was already delivered from
        // being shown again when the subscription is recreated.
        viewModel.onEach(FaceCheckViewModel.State::errors, deliveryMode = UniqueOnly(subscriberId)) { errors ->
            if (errors.isNotEmpty()) {
                // Only the first error's code is checked; an empty list is ignored entirely, and
                // any other code sends the whole list to toastForError.
                val isExistingTicket = errors[0].code == "SU001"
                if (isExistingTicket) {
                    context?.let { ctx ->
                        MaterialDialog.Builder(ctx)
                            .title(R.string.auth_support_ticket_already_exists)
                            .content(R.string.auth_support_ticket_already_exists_content)
                            .positiveText(R.string.ok)
                            .show()
                    }
                } else {
                    toastForError(errors)
                }
            }
        }
    }

    private fun setupLoadingIndicator() {
        // Loading shows the dialog, and any other Async value dismisses it; the subscription is
        // keyed by TAG for UniqueOnly.
        viewModel.onEach(
            FaceCheckViewModel.State::supportRequest,
            deliveryMode = UniqueOnly(TAG),
        ) { async ->
            if (async is Loading) loadingDialog?.show() else loadingDialog?.dismiss()
        }
    }

    /**
     * Called from onViewCreated once the binding is set; it wires only the success panel's primary
     * button.
     */
    private fun setupSuccessScreenListeners() =
        with(facecheckBinding.panelSuccess) {
            onActionButtonClicked = {
                activity?.let { activity ->
                    activity.startActivity(HomeActivity.newIntent(activity))
                    // Starts HomeActivity before finishing the current activity's affinity group,
                    // so Home is left as the visible screen.
                    activity.finishAffinity()
                }
            }
        }

    /**
     * Holds the fragment arguments. writeToParcel and createFromParcel must use the same field
     * order (info, mode name, token), or reading misaligns.
     */
    data class FaceCheckEnrollmentArgs(
        val faceCheckInfo: FaceCheckInfo,
        val faceCheckMode: FaceCheckMode,
        val authToken: JWT?,
    ) : Parcelable {
        /**
         * Reports no special contents such as file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The info is written with its own writeToParcel and read back with parcelize's
            // creator, so both sides use the same layout.
            faceCheckInfo.writeToParcel(dest, flags)
            // The mode is stored by enum name; on reading, valueOf throws for an unknown name and
            // the non-null assertion throws if the string is missing.
            dest.writeString(faceCheckMode.name)
            // The token may be null; writeParcelable records that, and readParcelable returns null
            // for it.
            dest.writeParcelable(authToken, flags)
        }

        /**
         * Naming the companion CREATOR gives the class the static creator field that Android looks
         * up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<FaceCheckEnrollmentArgs> {
            override fun createFromParcel(parcel: Parcel) =
                FaceCheckEnrollmentArgs(
                    faceCheckInfo = parcelableCreator<FaceCheckInfo>().createFromParcel(parcel),
                    faceCheckMode = FaceCheckMode.valueOf(parcel.readString()!!),
                    authToken = parcel.readParcelable(FaceCheckEnrollmentArgs::class.java.classLoader),
                )

            /**
             * Fills an array of the requested size with nulls.
             */
            override fun newArray(size: Int) = arrayOfNulls<FaceCheckEnrollmentArgs>(size)
        }
    }

    companion object {
        /**
         * Used as the UniqueOnly key for the loading subscription and in the parent-check
         * exception message.
         */
        private const val TAG = "FaceCheckFragment"
        /**
         * Compared in onActivityResult to tell JalvoLia session results apart from other requests.
         */
        const val REQUEST_CODE_FACECHECK = 1002

        /**
         * Creates a new instance of [FaceCheckFragment] with the specified arguments.
         */
        fun newInstance(
            info: FaceCheckInfo,
            faceCheckMode: FaceCheckMode = FaceCheckMode.ENROLL,
            authToken: JWT? = null,
        ) = FaceCheckFragment().apply {
            // Defaults to enrollment with no token. The arguments are stored through
            // applyMvRxArguments for the view model to read, and login callers are expected to
            // pass FaceCheckMode.LOGIN and a token.
            arguments = Bundle().apply {
                applyMvRxArguments(
                    FaceCheckEnrollmentArgs(
                        faceCheckInfo = info,
                        faceCheckMode = faceCheckMode,
                        authToken = authToken,
                    ),
                )
            }
        }
    }
}
