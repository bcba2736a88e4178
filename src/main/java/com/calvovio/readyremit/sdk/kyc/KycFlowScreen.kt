/*
 * Shows a verification page in a WebView, driven by KycViewModel's state: the flow data for the
 * sender, the camera permission status and any error. Exactly one view is shown at a time, in
 * priority order: the camera rationale, then the error banner, then loading, then the WebView.
 * Permission follows a fixed path: the existing grant is checked once on entry; otherwise the
 * rationale appears, and its button notifies the view model before launching the system dialog,
 * whose answer goes back to the view model. The page receives the camera only once the state reads
 * granted, and the flow ends when navigation reaches the redirect address.
 */
package com.calvovio.readyremit.sdk.kyc

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrSecondaryButton
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView

import unnamed.testId

/**
 * The verification web flow: the link comes from the server for this sender and opens in a
 * WebView; the flow is over when the page goes to the redirect address. The web page may ask for
 * the camera (ID and selfie capture): the camera prompt is shown first and then the system one.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun KycFlowRoute(
    modifier: Modifier = Modifier,
    kycViewModel: KycViewModel,
    senderId: String,
    onFlowFinished: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // Collection pauses while the screen is below the started state.
    val uiState by kycViewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val inspectionMode = LocalInspectionMode.current
    // The WebView's clients are created once and outlive recompositions. rememberUpdatedState lets
    // them call the latest onFlowFinished instead of the one from the first composition.
    val currentOnFlowFinished by rememberUpdatedState(onFlowFinished)

    BackHandler(onBack = onBack)

    // Keyed on senderId, so the data reloads when the sender changes but not on every
    // recomposition.
    LaunchedEffect(senderId) {
        kycViewModel.loadKycFlowData(senderId)
    }

    // The launcher has to be registered during composition, before any click can launch it.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) kycViewModel.onCameraPermissionAccepted() else kycViewModel.onCameraPermissionDenied()
    }

    // Runs once on entry: a camera grant from an earlier session skips the rationale entirely.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            kycViewModel.onCameraPermissionAccepted()
        } else {
            kycViewModel.onCameraShowRationale()
        }
    }

    Box(modifier = modifier.fillMaxSize().background(RrTheme.colors.colorBackground)) {
        val flowInfo = uiState.kycFlowInfo
        when {
            // The rationale takes precedence over errors and loading, so the user answers it
            // before the page appears.
            uiState.cameraPermissionStates == CameraPermissionStatus.SHOW_RATIONALE -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp).testId("kycCameraAccess"),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    ComposableSingletonsKycFlowScreenKt.lambda_3()
                    ComposableSingletonsKycFlowScreenKt.lambda_4()
                    // The view model is notified before the system dialog opens. The dialog's
                    // answer arrives later through the launcher callback.
                    RrPrimaryButton(
                        onClick = {
                            kycViewModel.onCameraNativePermissionRequested()
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        },
                        content = ComposableSingletonsKycFlowScreenKt.lambda_1
                    )
                    // Declining from the rationale leaves the screen altogether.
                    RrSecondaryButton(
                        onClick = onBack,
                        content = ComposableSingletonsKycFlowScreenKt.lambda_2
                    )
                }
            }

            // Retry clears the error first, because while the error is set this branch keeps
            // winning and the banner stays.
            uiState.error != null -> {
                AnimatedReadyRemitErrorBanner(
                    modifier = Modifier.padding(16.dp),
                    visible = true,
                    errorMessage = uiState.error.getMessage(context),
                    onClick = {
                        kycViewModel.cleanError()
                        kycViewModel.loadKycFlowData(senderId)
                    }
                )
            }

            // flowInfo stays null until the flow data arrives. Because it is a local val, this
            // check also smart-casts it to non-null in the WebView branch below.
            uiState.loading || flowInfo == null -> {
                RrLoadingView(modifier = Modifier.align(Alignment.Center))
            }

            // In previews no WebView is created, so only the background is drawn.
            !inspectionMode -> {
                // The factory runs only once, so the URL is loaded on first composition only. The
                // flowInfo captured by the client is that first one; later changes do not reload
                // the page.
                AndroidView(
                    modifier = Modifier.fillMaxSize().testId("kycWebView"),
                    factory = { ctx ->
                        WebView(ctx).apply {
                            // JavaScript and DOM storage are enabled for the page's scripts, and
                            // media may play without a tap.
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            settings.mediaPlaybackRequiresUserGesture = false
                            webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                                    val url = request.url.toString()
                                    // The non-empty check keeps a missing redirect from matching
                                    // every address. The match is a prefix test, so the redirect
                                    // address followed by a query string still ends the flow.
                                    if (flowInfo.redirectUrl.isNotEmpty() && url.startsWith(flowInfo.redirectUrl)) {
                                        // The view model is notified first, then the caller with
                                        // true. Returning true stops the WebView from loading the
                                        // redirect address itself.
                                        kycViewModel.onFlowFinished()
                                        currentOnFlowFinished(true)
                                        return true
                                    }
                                    return false
                                }
                            }
                            webChromeClient = object : WebChromeClient() {
                                // uiState is read when the page asks, through the remembered
                                // state, so a grant given after the WebView was built still
                                // counts.
                                override fun onPermissionRequest(request: PermissionRequest) {
                                    // Only the camera is given to the page, and only once the user allowed it.
                                    if (uiState.cameraPermissionStates == CameraPermissionStatus.GRANTED &&
                                        request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                                    ) {
                                        request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                                    } else {
                                        // A request that does not include video capture is always
                                        // denied here.
                                        request.deny()
                                    }
                                }
                            }
                            loadUrl(flowInfo.url)
                        }
                    }
                )
            }
        }
    }
}
