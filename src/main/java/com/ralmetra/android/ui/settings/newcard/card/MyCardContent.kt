/*
 * Renders the card screen. UiStateContainer turns the view model's UI state into a loading view,
 * an error alert or the full content. MyCardContent lays out an optional banner, the card image
 * with its action buttons and a menu list, and sends every user action out through the lambdas it
 * is given. Dialog visibility comes from two places: local remembered flags (PIN prompt, locked
 * alert) and fields of the state (card details, generic error, current modal). Viewing card
 * details takes two steps: PinCodeDialog collects a four-digit PIN for getCardDetails, and once
 * the state holds details with showCardDetails set, CardDetailsDialog shows them under a countdown
 * whose end calls needPinAgain.
 */
package com.ralmetra.android.ui.settings.newcard.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmetra.android.R
import com.ralmetra.android.models.Modal
import com.ralmetra.android.ui.compose.LightHeaderWithText
import com.ralmetra.android.ui.compose.MessageWithDirectives
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStylingOriginal
import com.ralmetra.android.ui.compose.NavigatorComposableLoading
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.PrimaryButtonWithIcon
import com.ralmetra.android.ui.compose.AbyssBlue
import com.ralmetra.android.ui.compose.BelugaWhite
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Display_MD_Bold
import com.ralmetra.android.ui.compose.NavigatorBlue
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.SharkGrey
import com.ralmetra.android.ui.compose.SkyGrey
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.White
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.delay

/**
 * Chooses what to draw from the current state and passes every callback straight to MyCardContent
 * unchanged, so its only behaviour of its own is the error alert.
 */
@Composable
fun UiStateContainer(
    uiState: MyCardComposeViewModel.UiState?,
    getCardDetails: (cardId: String, pinCode: String, isScreenshotAllowed: Boolean) -> Unit,
    onLockCard: (cardId: String) -> Unit,
    onUnLockCard: (cardId: String) -> Unit,
    onItemClick: (directiveType: String, cardId: String) -> Unit,
    onModalAction: (modal: Modal) -> Unit,
    onForgotPin: () -> Unit,
    needPinAgain: () -> Unit,
    clearGenericError: () -> Unit
) {
    // Remembered outside the when, so the flag survives switches between states: once the user
    // dismisses the error alert, it stays hidden for as long as this container stays in
    // composition, even if a later ErrorState arrives.
    val showError = remember { mutableStateOf(true) }
    when (uiState) {
        is MyCardComposeViewModel.UiState.Loading -> NavigatorComposableLoading()
        is MyCardComposeViewModel.UiState.ErrorState -> {
            if (showError.value) {
                NavigatorGenericErrorMessageAlert(
                    onDismissRequest = {
                        showError.value = false
                    },
                    dialogDescription = uiState.errorString,
                    dismissText = "Dismiss"
                )
            }
        }
        is MyCardComposeViewModel.UiState.SuccessState -> {
            // The white, full-width column gives the content a background of its own, separate
            // from whatever hosts this container.
            Column(modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
            ) {
                MyCardContent(
                    state = uiState,
                    getCardDetails = getCardDetails,
                    onLockCard = onLockCard,
                    onUnLockCard = onUnLockCard,
                    onItemClick = onItemClick,
                    onModalAction = onModalAction,
                    onForgotPin = onForgotPin,
                    needPinAgain = needPinAgain,
                    clearGenericError = clearGenericError
                )
            }
        }
        // A null state draws nothing, not even the loading indicator.
        null -> {}
    }
}

/**
 * Draws whichever dialogs the state or the local flags ask for, then the scrolling list. Each
 * dialog block is checked on its own, so several can be requested at once. The generic-error and
 * modal blocks clear the PIN flag, so the PIN prompt does not stay open alongside them.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MyCardContent(
    state: MyCardComposeViewModel.UiState.SuccessState,
    getCardDetails: (cardId: String, pinCode: String, isScreenshotAllowed: Boolean) -> Unit,
    onLockCard: (cardId: String) -> Unit,
    onUnLockCard: (cardId: String) -> Unit,
    onItemClick: (directiveType: String, cardId: String) -> Unit,
    onModalAction: (modal: Modal) -> Unit,
    onForgotPin: () -> Unit,
    needPinAgain: () -> Unit,
    clearGenericError: () -> Unit
) {
    val dialogShown = remember { mutableStateOf(false) }
    // Local only: set by the show-details button, and cleared by the prompt's dismiss, back and
    // submit paths and whenever an error or modal is present.
    val showPinDialog = remember { mutableStateOf(false) }
    // Set only by a menu item whose directive type is exactly "Modal".
    val showLockedAlert = remember { mutableStateOf(false) }
    val showNoActiveCardAlert = remember { mutableStateOf(false) }

    if (showPinDialog.value) {
        // On submit, the prompt closes itself before getCardDetails is called, so it is gone while
        // the request runs. The third argument is true only when the state holds no card details
        // yet.
        PinCodeDialog(
            onDismiss = { showPinDialog.value = false },
            onGoBack = { showPinDialog.value = false },
            onShowCardDetails = { pinCode ->
                showPinDialog.value = false
                getCardDetails(
                    state.mainPageContent?.cardId.toString(),
                    pinCode,
                    state.cardDetails == null
                )
            },
            onForgotPin = {
                onForgotPin()
            }
        )
    }
    // Both conditions must hold, because the flag with null details would have nothing to show.
    // Every way of closing this dialog (close button, outside tap or timer reaching zero) goes to
    // needPinAgain rather than to a local flag, so only a new state can hide it.
    if (state.showCardDetails && state.cardDetails != null) {
        // The lock banner needs the exact status "lockedByUser"; any other status, including null,
        // shows the details without it.
        CardDetailsDialog(
            showLockedByUserBanner = state.cardLockStatus == "lockedByUser",
            onDismiss = {
                needPinAgain()
            },
            timerInt = state.cardDetails.windowLifetimeSeconds,
            cardNumber = state.cardDetails.cardNumber,
            expiry = state.cardDetails.expirationDate,
            cvv = state.cardDetails.cvv,
            owner = state.cardDetails.cardHolderName,
        )
    }

    // Any non-empty error text shows this alert, and both of its buttons call clearGenericError.
    // The alert stays until the state's text becomes null or empty. The PIN flag is cleared so the
    // prompt is closed while the error is up.
    if (state.genericErrorText.isNullOrEmpty().not()) {
        showPinDialog.value = false
        NavigatorGenericErrorMessageAlert(
            onDismissRequest = { clearGenericError() },
            dialogTitle = stringResource(id = R.string.an_error_has_occurred),
            dialogDescription = state.genericErrorText,
            onConfirmRequest = { clearGenericError() },
            dismissText = stringResource(id = R.string.close)
        )
    }

    // A modal in the state is shown as an alert whose buttons send the modal's own directive types
    // back through onItemClick with an empty card id. A missing action falls back to
    // "CLOSE_MODAL", and missing button texts become empty strings. This function never clears
    // currentModal itself.
    state.currentModal?.let {
        showPinDialog.value = false
        val title = state.currentModal.title ?: "title"
        val body = state.currentModal.body ?: "body"
        val primaryText = state.currentModal.primaryAction?.text ?: ""
        val cancelText = state.currentModal.secondaryAction?.text ?: ""
        NavigatorGenericErrorMessageAlert(
            onDismissRequest = {
                onItemClick(
                    state.currentModal.secondaryAction?.directiveType ?: "CLOSE_MODAL",
                    ""
                )
            },
            dialogTitle = title,
            dialogDescription = body,
            confirmText = primaryText,
            dismissText = cancelText,
            onConfirmRequest = {
                onItemClick(
                    state.currentModal.primaryAction?.directiveType ?: "CLOSE_MODAL",
                    ""
                )
            }
        )
    }

    // Confirming both closes the alert and sends "SUPPORT" with an empty card id; dismissing only
    // closes it.
    if (showLockedAlert.value) {
        NavigatorGenericErrorMessageAlert(
            onDismissRequest = { showLockedAlert.value = false },
            dialogTitle = stringResource(id = R.string.card_locked),
            dialogDescription = stringResource(id = R.string.we_temporarily_locked_your_card_for_security_reasons_contact_support_for_help),
            confirmText = stringResource(id = R.string.contact_support),
            dismissText = stringResource(id = R.string.close),
            onConfirmRequest = {
                showLockedAlert.value = false
                onItemClick("SUPPORT", "")
            }
        )
    }

    // Both buttons only close this alert; neither sends anything to the caller.
    if (showNoActiveCardAlert.value) {
        NavigatorGenericErrorMessageAlert(
            onDismissRequest = { showNoActiveCardAlert.value = false },
            dialogTitle = stringResource(id = R.string.no_active_card),
            dialogDescription = stringResource(id = R.string.you_do_not_have_an_active_card),
            dismissText = stringResource(id = R.string.close),
            onConfirmRequest = { showNoActiveCardAlert.value = false }
        )
    }

    // Items appear in a fixed order: the optional banner, then the card block, then one row per
    // menu entry.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Only the first banner is drawn, and only when the list is non-null and non-empty. The !!
        // operators inside rely on that check. A tap sends activationCardId, or an empty string
        // when it is null.
        state.mainPageContent?.let {banners ->
            if (banners.banners.isNullOrEmpty().not()) {
                item {
                    MessageWithDirectives(
                        directives = banners.banners!!.first().directives,
                        text = banners.banners!!.first().message ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // This uses the first directive of the first banner; a banner
                                // with an empty directive list does nothing on tap.
                                banners.banners!!.first().directives.firstOrNull()?.let { directive ->
                                    onItemClick(
                                        directive.directiveType,
                                        (state.mainPageContent!!.activationCardId ?: "").toString()
                                    )
                                }
                            }
                            .wrapContentHeight()
                            .background(White)
                            .padding(4.dp),
                    )
                }
            }
        }

        item {
            // The card block is capped at 380dp. It holds a 280dp image area, and the button row
            // is pushed down by 260dp of top padding, so it overlaps the lower 20dp of the image
            // area, where the image itself leaves 16dp of padding.
            Box(
                modifier = Modifier
                    .background(BelugaWhite)
                    .fillMaxWidth()
                    .heightIn(max = 380.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Card Image

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(280.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Nullable: only an explicit true counts as locked, so false and missing image
                    // data both draw the card without the lock icon.
                    val isLocked = state.mainPageContent?.cardImageData?.isLocked
                    val imageUrl =
                        state.mainPageContent?.cardImageData?.cardImageUrl ?: ""
                    var modifier =
                        Modifier
                            .matchParentSize()
                            .padding(
                                start = 32.dp,
                                end = 32.dp,
                                bottom = 16.dp
                            )
                    if (isLocked == true) {
                        modifier = modifier.graphicsLayer { alpha = 0.99f }
                    }

                    GlideImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = modifier,
                        contentScale = ContentScale.Fit
                    )

                    // The lock icon is centred over the image area at 48dp. Color.Unspecified
                    // applies no tint, so the drawable keeps its own colours.
                    if (isLocked == true) {
                        Box(modifier = Modifier.matchParentSize())
                        Icon(
                            painter = painterResource(id = R.drawable.ic_card_locked),
                            contentDescription = "Locked",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(48.dp),
                            tint = Color.Unspecified
                        )
                    }
                }

                // Buttons come from the content and are spread evenly across one row, each fixed
                // at 148 by 40dp. A null list leaves the row empty.
                val buttons = state.mainPageContent?.buttons

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 260.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Icon choice: an id containing CARD_DETAILS in any case gets the eye icon.
                    // Otherwise the icon follows the lock status: the lock icon when the status is
                    // exactly "unlocked", and the unlock icon for every other value, including
                    // null.
                    buttons?.forEach { button ->
                        PrimaryButtonWithIcon(
                            text = button.text,
                            modifier = Modifier
                                .width(148.dp)
                                .height(40.dp),
                            iconRes = if (button.id.contains(
                                    "CARD_DETAILS",
                                    ignoreCase = true
                                )
                            ) R.drawable.ic_eye else if (state.cardLockStatus == "unlocked") R.drawable.ic_lock_white else R.drawable.ic_unlock_white,
                            onClick = {
                                if (button.directiveType.contains(
                                        "Modal",
                                        ignoreCase = true
                                    ) && button.modal != null
                                ) {
                                    // Dispatch is checked in order. A directive type containing
                                    // "Modal" in any case goes to onModalAction, but only when the
                                    // button carries a modal; a modal-type button without one
                                    // falls through to the checks below.
                                    onModalAction(button.modal!!)
                                } else if (button.directiveType == "MYCARD_SHOW_DETAILS") {
                                    // Show-details calls nothing outside this function; it opens
                                    // the PIN prompt, and the request is made only after a PIN is
                                    // submitted.
                                    showPinDialog.value = true
                                } else {
                                    // Every other directive goes to onItemClick with the card id,
                                    // or with an empty string when the id is null.
                                    onItemClick(
                                        button.directiveType,
                                        state.mainPageContent!!.cardId?.toString() ?: ""
                                    )
                                }
                            },
                        )
                    }
                }
            }

        }

        // One clickable row per menu item; a null list adds none. Unlike the buttons, menu rows
        // send activationCardId, and they test for "Modal" by exact, case-sensitive match.
        state.mainPageContent?.menuItems?.let { menuItems ->
            items(menuItems) { item ->
                Text(
                    text = item.text,
                    style = Body_SM_Bold,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // "Modal" items open the locked-by-support dialog instead of navigating
                            if (item.directiveType == "Modal") {
                                showLockedAlert.value = true
                            } else {
                                // A null activationCardId becomes an empty string here.
                                onItemClick(item.directiveType, state.mainPageContent?.activationCardId?.toString().orEmpty())
                            }
                        }
                        .padding(16.dp)
                )
            }
        }

    }
}

/**
 * Collects a PIN inside an AlertDialog whose own button slots are empty; all buttons sit in the
 * body. The PIN lives only in this dialog's remembered state, so closing and reopening the prompt
 * starts with an empty field.
 */
@Composable
fun PinCodeDialog(
    onDismiss: () -> Unit,
    onGoBack: () -> Unit,
    onShowCardDetails: (pinCode: String) -> Unit,
    onForgotPin: () -> Unit,
) {
    val pin = remember { mutableStateOf("") }
    // Recomputed whenever the text changes. Exactly four characters means complete, and the input
    // filter below ensures they are digits.
    val isPinComplete = remember(pin.value) { pin.value.length == 4 }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {},
        text = {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(id = R.string.enter_card_4_digit_pin),
                    style = Display_MD_Bold.copy(color = Color.Black),
                    modifier = Modifier.Companion.align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextField(
                        value = pin.value,
                        onValueChange = {
                            if (it.length <= 4 && it.all { char -> char.isDigit() }) pin.value = it
                        },
                        textStyle = TextStyle(
                            fontSize = 24.sp,
                            letterSpacing = 12.sp,
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier.width(200.dp),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        singleLine = true,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = Color.Black,
                            backgroundColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent
                        )
                    )

                    // The text field's own indicator lines are transparent, so this 200dp divider
                    // serves as its underline at the same width.
                    Divider(
                        color = Color.Black,
                        modifier = Modifier
                            .width(200.dp)
                            .height(1.dp)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    TextButton(onClick = onGoBack) {
                        Text(stringResource(id = R.string.go_back))
                    }
                    // Enabled only at four digits, and the label colour switches with it: blue
                    // when complete, grey otherwise.
                    TextButton(
                        enabled = isPinComplete,
                        onClick = { onShowCardDetails(pin.value) },
                        content = {
                            Text(
                                stringResource(id = R.string.show_card_details),
                                style = Body_SM_Bold.copy(color = if (isPinComplete) NavigatorBlue else SharkGrey)
                            )
                        }
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                Divider()

                // Only the callback runs here. In MyCardContent this does not clear showPinDialog,
                // so the prompt stays open unless the caller changes the state.
                TextButton(
                    onClick = onForgotPin,
                    modifier = Modifier.Companion.align(Alignment.CenterHorizontally)
                ) {
                    Text(stringResource(id = R.string.i_don_t_know_my_pin))
                }
            }
        }
    )
}

/**
 * Shows card data under a countdown. The clipboard defaults to the composition's local one, and a
 * caller can pass another.
 */
@Composable
fun CardDetailsDialog(
    showLockedByUserBanner: Boolean = false,
    onDismiss: () -> Unit,
    timerInt: Int,
    owner: String,
    cardNumber: String,
    expiry: String,
    cvv: String,
    clipboardManager: ClipboardManager = LocalClipboardManager.current
) {
    // Remembered without a key, so the countdown starts from timerInt when the dialog enters
    // composition and ignores later changes to timerInt while it stays shown.
    val timeLeft = remember { mutableIntStateOf(timerInt) }

    // Runs once per entry into composition. With timerInt 3 it waits three one-second steps, 3 to
    // 2 to 1 to 0, then calls onDismiss. A value of zero or less skips the loop and dismisses at
    // once. If the dialog leaves composition first, the effect is cancelled and does not call
    // onDismiss.
    LaunchedEffect(Unit) {
        while (timeLeft.intValue > 0) {
            delay(1000L)
            timeLeft.intValue -= 1
        }
        onDismiss()
    }

    // For 125 seconds left, 125 / 60 gives 2 and 125 % 60 gives 5, which the format shows as
    // "2:05".
    val minutes = timeLeft.intValue / 60
    val seconds = timeLeft.intValue % 60
    val formattedTime = String.format("%d:%02d", minutes, seconds)

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {},
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The lock banner is optional; the warning banner below is always shown.
                if (showLockedByUserBanner) {
                    NavigatorBannerWithIconStylingOriginal(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 12.dp)
                            .border(
                                width = 1.dp,
                                color = SkyGrey,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .background(
                                color = IceBergGrey,
                                shape = RoundedCornerShape(8.dp)
                            ),
                        title = stringResource(id = R.string.card_is_locked),
                        body = stringResource(id = R.string.card_locked_can_not_be_used),
                        icon = R.drawable.ic_card_locked
                    )
                }
                NavigatorBannerWithIconStylingOriginal(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .border(
                            width = 1.dp,
                            color = SkyGrey,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = IceBergGrey,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    title = stringResource(id = R.string.important),
                    body = stringResource(id = R.string.do_not_share_card_details_with_anyone)
                )

                // Countdown
                Row(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFEDEFF2),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label and the remaining time sit side by side, centred in the row, and
                    // the time text updates each second as timeLeft changes.
                    Text(
                        stringResource(id = R.string.window_will_close),
                        style = Body_SM_Bold.copy(color = AbyssBlue)
                    )
                    Text(
                        formattedTime,
                        style = Body_SM_Bold.copy(color = OceanBlue)
                    )
                }
                Text(
                    stringResource(id = R.string.card_details),
                    style = Display_MD_Bold,
                    modifier = Modifier
                        .align(alignment = Alignment.Start)
                        .padding(start = 16.dp)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp)
                ) {
                    // The number is shown grouped by formatCardNumber.
                    LightHeaderWithText(
                        title = "Card number",
                        value = formatCardNumber(cardNumber)
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.copy_icon),
                        contentDescription = "Copy",
                        modifier = Modifier
                            .size(20.dp)
                            .padding(start = 8.dp, top = 8.dp)
                            .clickable {
                                // The copy icon puts the raw, ungrouped card number on the
                                // clipboard, not the grouped text shown beside it.
                                clipboardManager.setText(AnnotatedString(cardNumber))
                            },
                        tint = Color.Unspecified
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    LightHeaderWithText(
                        title = "Exp. Date",
                        value = expiry
                    )

                    LightHeaderWithText(
                        title = "CVV",
                        value = cvv
                    )
                }
                LightHeaderWithText(
                    title = stringResource(id = R.string.cardholder_s_name),
                    value = owner,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp)
                )

                // Uses the same onDismiss as the timer and an outside tap, so every way out of
                // this dialog behaves the same.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.Companion.align(Alignment.CenterHorizontally)
                ) {
                    Text(stringResource(id = R.string.close))
                }
            }
        }
    )
}

/**
 * Splits the text into groups of four from the left, joined by two spaces. "1234567890123456"
 * becomes "1234  5678  9012  3456"; a 15-character number leaves a last group of three, and an
 * empty string stays empty.
 */
fun formatCardNumber(cardNumber: String): String {
    return cardNumber.chunked(4).joinToString("  ")
}
