/*
 * Shows a transfer receipt as a PDF inside a Compose navigation destination. The navigation entry
 * reads the transferId from the route, builds a ReceiptViewModel from the factory in
 * LocalViewModelFactoryProvider, and passes both to ReceiptRouter. ReceiptRouter collects the
 * model's state, logs analytics events, starts loading once per transferId and turns back, retry,
 * done and share into callbacks for ReceiptScreen. ReceiptScreen draws the loading cover, the
 * error banner, a PDFView of the receipt bytes and a done button. PDFBox parses the same bytes to
 * get the page's aspect ratio and the text used for accessibility, and sharing writes the bytes to
 * a cache file exposed through a FileProvider URI.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingCoverView
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File

/**
 * Registers the receipt destination; onBack and onDoneClick are the caller's navigation actions,
 * called after the matching analytics event is logged.
 */
internal fun NavGraphBuilder.transferReceiptScreen(
    rrState: ReadyRemitState,
    onBack: () -> Unit,
    onDoneClick: () -> Unit
) {
    composable<RrDestination.TransferReceiptScreen> {
        // toRoute decodes the typed destination arguments, which carry the transferId to load.
        val data = it.toRoute<RrDestination.TransferReceiptScreen>()
        val factory = LocalViewModelFactoryProvider.current
        // Inside a navigation composable the back stack entry owns the ViewModel, so the same
        // model survives recomposition and configuration changes while the entry stays on the
        // stack.
        val model = viewModel<ReceiptViewModel>(factory = factory)
        ReceiptRouter(model, rrState, data.transferId, onBack, onDoneClick)
    }
}

@Composable
private fun ReceiptRouter(
    model: ReceiptViewModel,
    state: ReadyRemitState,
    transferId: String,
    onBack: () -> Unit,
    onDoneClick: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state is only observed while the
    // screen is visible.
    val viewState = model.state.collectAsStateWithLifecycle()
    val provider = LocalAnalyticsProvider.current
    val context = LocalContext.current
    // Resolved here because stringResource can only be called during composition, while onShare
    // runs later from a click.
    val shareTitle = stringResource(R.string.rrm_download_receipt)

    // Keyed on transferId, so the view event and the load run once per id rather than on every
    // recomposition, and run again if the id changes.
    LaunchedEffect(transferId) {
        provider.trackEvent(MixpanelEvents.RECEIPT_VIEWED.value)
        model.initialize(transferId)
    }

    // Retry calls initialize again with the same transferId; done clears the shared transfer flow
    // state before leaving the screen.
    ReceiptScreen(
        state = viewState.value,
        onBack = {
            provider.trackEvent(MixpanelEvents.RECEIPT_BACK_TAPPED.value)
            onBack()
        },
        onRetry = {
            provider.trackEvent(MixpanelEvents.RECEIPT_ERROR_TAPPED.value)
            model.initialize(transferId)
        },
        onDone = {
            provider.trackEvent(MixpanelEvents.RECEIPT_DONE_TAPPED.value)
            state.clearTransferFlowState()
            onDoneClick()
        },
        onShare = {
            val data = viewState.value.data
            if (data != null) {
                // Any failure while writing the file, building the URI or opening the chooser is
                // only printed, so the tap then does nothing visible.
                try {
                    provider.trackEvent(MixpanelEvents.RECEIPT_DOWNLOAD_TAPPED.value)
                    // Write the PDF to the cache so it can be shared through the FileProvider
                    val tempDir = File(context.cacheDir, "readyremit").apply { mkdirs() }
                    // The file is named after the state's transferId, with "receipt" given to or;
                    // writeBytes replaces any earlier file with the same name.
                    val tempFile = File(
                        tempDir,
                        "${viewState.value.transferId.or("receipt")}.pdf"
                    )
                    tempFile.writeBytes(data)
                    // getUriForFile throws unless a provider with this authority is declared and
                    // its paths cover the cache subfolder; that exception lands in the catch
                    // below.
                    val uri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.readyremit.fileprovider",
                        tempFile
                    )
                    // Opens the system chooser with the PDF URI as the shared stream, titled with
                    // the string resolved during composition.
                    ShareCompat.IntentBuilder(context)
                        .setType("application/pdf")
                        .setStream(uri)
                        .setChooserTitle(shareTitle)
                        .startChooser()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    )
}

@Composable
private fun ReceiptScreen(
    state: ReceiptViewState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onDone: () -> Unit,
    onShare: () -> Unit
) {
    val ctx = LocalContext.current
    // Starts empty and is filled once PDFBox has extracted the text; it then becomes the receipt's
    // content description.
    var pdfText by remember { mutableStateOf("") }
    // Height divided by width of the first page; 1 keeps the viewer square until parsing finishes
    // or if parsing fails.
    var aspectRatio by remember { mutableFloatStateOf(1f) }

    // Catches system back so it goes through the same onBack as the top bar and logs the back
    // event.
    BackHandler(onBack = onBack)

    RrModalBottomSheetScaffold(
        modifier = Modifier.background(RrTheme.colors.colorBackground),
        sheetContent = {},
        onBack = onBack,
        topBar = {
            TopBar(
                title = { Text(stringResource(id = R.string.rrm_receipt), textAlign = TextAlign.Center) },
                actions = {
                    if (state.data != null) {
                        // The share action exists only once receipt bytes are present, matching
                        // the null check in onShare.
                        IconButton(onClick = onShare) {
                            Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                        }
                    }
                },
                onClickBack = onBack,
            )
        },
        onTopContent = {
            if (state.isLoading) {
                // Drawn above the content while the model reports loading.
                RrLoadingCoverView()
            }
        },
    ) {
        // The banner shows only when error is non-null, and tapping it calls onRetry.
        val errorText = state.error.getMessage(ctx)
        AnimatedReadyRemitErrorBanner(
            modifier = Modifier.padding(16.dp),
            visible = state.error != null,
            errorMessage = errorText,
            onClick = onRetry
        )

        val pdfData = state.data
        if (pdfData != null) {
            // Keyed on the bytes, so a new receipt is parsed again; the work runs in the
            // composition's coroutine scope.
            LaunchedEffect(pdfData) {
                try {
                    PDFBoxResourceLoader.init(ctx)
                    val document = PDDocument.load(state.data)
                    val firstPage = document.getPage(0)
                    val width = firstPage.mediaBox.width
                    val height = firstPage.mediaBox.height
                    // Example: an A4 media box of 595 by 842 points gives 842 / 595 ≈ 1.415; a
                    // zero width falls back to 1.
                    aspectRatio = if (width > 0f) height / width else 1f
                    // Extracts the text of every page, not only the first.
                    pdfText = PDFTextStripper().getText(document)
                    document.close()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            // containerSize is in pixels; toDp turns the window height into dp, for example 1080
            // px at density 2.75 is about 393 dp.
            val maxSize = LocalWindowInfo.current.containerSize
            val density = LocalDensity.current
            val maxHeightPx = with(density) { maxSize.height.toDp() }

            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .contentSafeAreaPadding()
                    .background(RrTheme.colors.colorForeground)
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .semantics {
                        // The extracted text is what screen readers announce for the whole
                        // receipt.
                        this.contentDescription = pdfText
                    }
            ) {
                // In landscape the receipt is no wider than the window is tall
                BoxWithConstraints(
                    modifier = if (maxSize.width > maxSize.height) {
                        // Example: a 2400 by 1080 px window is wider than tall, so the receipt is
                        // capped at the window height in dp.
                        Modifier.widthIn(max = maxHeightPx)
                    } else {
                        Modifier.fillMaxWidth()
                    }
                ) {
                    // The factory runs once for this node, so later changes to the bytes do not
                    // reload the viewer; the height is maxWidth times aspectRatio, e.g. 360 dp ×
                    // 1.415 ≈ 509 dp.
                    AndroidView(
                        factory = { context ->
                            PDFView(ctx, null).apply {
                                // Hidden from accessibility so that the outer Box's description
                                // with the extracted text is read instead of the viewer.
                                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                // Swipe and double tap are off and each page is scaled to the view
                                // width, which fits the height set from the aspect ratio.
                                fromBytes(state.data)
                                    .enableSwipe(false)
                                    .enableDoubletap(false)
                                    .enableAnnotationRendering(true)
                                    .fitEachPage(true)
                                    .pageFitPolicy(FitPolicy.WIDTH)
                                    .linkHandler { event ->
                                        val url = event.getLink().getUri()
                                        val browserIntent = Intent(
                                            Intent.ACTION_VIEW,
                                            url.toUri()
                                        )
                                        // A tapped link in the PDF opens its URI with an
                                        // ACTION_VIEW intent started from the factory's context.
                                        context.startActivity(browserIntent)
                                    }
                                    .load()
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(maxWidth * aspectRatio)
                    )
                }
            }

            // The done button appears only together with the receipt, below it and clear of the
            // bottom safe area.
            RrPrimaryButton(
                onClick = onDone,
                modifier = Modifier
                    .bottomSafeAreaPaddings()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
            ) {
                text(stringResource(R.string.rrm_done))
            }
        }
    }
}

@Preview(device = Devices.PIXEL_4A)
@Composable
private fun ReceiptViewPreview() {
    // The preview supplies a fake analytics provider for anything in the tree that reads
    // LocalAnalyticsProvider.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        ReceiptScreen(
            state = ReceiptViewState(data = Base64.decode("", Base64.DEFAULT)),
            onBack = {},
            onRetry = {},
            onDone = {},
            onShare = {}
        )
    }
}
