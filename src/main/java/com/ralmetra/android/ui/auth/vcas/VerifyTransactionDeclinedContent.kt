/*
 * Renders the screen shown after a card transaction is declined, switching its wording, icon and
 * actions on two flags. VerifyTransactionDeclinedContent stacks a header, a bordered info card and
 * an optional bottom action. southCardLocked picks the locked wording over the declined wording,
 * and isNorthUserOrSouthLockDisabled swaps the card body for one linked paragraph and drops the
 * bottom action. Phone links open the dialer through ACTION_DIAL intents, and UnlockCardText turns
 * a tap on "here" into a navigation callback.
 */
package com.ralmetra.android.ui.auth.vcas

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.PrimaryButtonWithIcon
import com.ralmetra.android.ui.compose.Display_MD_Bold
import com.ralmetra.android.ui.compose.Body_MD_Regular
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.SkyGrey
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.InteractiveBlue

/**
 * Shows the lock button only when both flags are false, and reaches navigateToMyCard only through
 * UnlockCardText when southCardLocked is true and isNorthUserOrSouthLockDisabled is false. With
 * the defaults (both false) it shows the declined wording and the lock button.
 */
@Composable
fun VerifyTransactionDeclinedContent(
    onLockCard: () -> Unit,
    navigateToMyCard: () -> Unit,
    southCardLocked: Boolean = false,
    isNorthUserOrSouthLockDisabled: Boolean = false
) {
    // The context is read during composition because the click lambdas below run outside
    // composition, where LocalContext.current can't be read, yet they still need it for
    // startActivity.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The locked state shows the lock drawable and every other state shows the close drawable.
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with the content
        // color, and a null contentDescription marks the icon as decorative.
        Icon(
            painter = painterResource(id = if (southCardLocked) R.drawable.ic_vcas_locked else R.drawable.calvovio_picker_close_btn),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
        // The headline reads "card locked" or "transaction declined" depending on the lock flag.
        Text(
            text = stringResource(if (southCardLocked) R.string.card_locked else R.string.transaction_declined),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            style = Display_MD_Bold.copy(color = Color.Black),
            textAlign = TextAlign.Center
        )
        // This 12dp adds to the next text's 8dp top padding, so 20dp separates the two texts.
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(if (southCardLocked) R.string.your_money_is_safe else R.string.you_declined_this_transaction),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            style = Body_MD_Regular.copy(color = MarengoGrey),
            textAlign = TextAlign.Center
        )
        // Padding comes before border and background, so the 8dp horizontal inset sits outside the
        // outline. Border and fill share the same 8dp corner radius so their edges line up.
        // spacedBy puts 8dp between the card's children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .border(1.dp, SkyGrey, shape = RoundedCornerShape(8.dp))
                .background(IceBergGrey, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // When locked, the card title repeats the "card locked" string, otherwise it uses the
            // "important" label.
            Text(
                text = stringResource(if (southCardLocked) R.string.card_locked else R.string.important),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    .wrapContentHeight(),
                style = Body_SM_Bold.copy(color = OceanBlue)
            )

            // This branch shows one paragraph with an inline number, and the check at 247 then
            // removes the bottom action.
            if (isNorthUserOrSouthLockDisabled) {
                // Only the characters of the number carry the PHONE annotation, so a tap anywhere
                // else in the paragraph finds no annotation and does nothing.
                val annotatedString = buildAnnotatedString {
                    append("If it was not you trying to make the transaction you should ")
                    withStyle(style = SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)) {
                        append("immediately")
                    }
                    append(" call Support at ")
                    // The pop at 118 closes this range. Without it, the annotation would run to
                    // the end of the text and the following sentences would dial too.
                    pushStringAnnotation(tag = "PHONE", annotation = "tel:1-800-555-0100")
                    withStyle(style = SpanStyle(color = InteractiveBlue, fontWeight = FontWeight.Bold)) {
                        append("1-800-555-0100")
                    }
                    pop()
                    append(".\n\n")
                    append("If you are unable to call, contact Support via Navigator app.")
                }

                // The lambda looks up PHONE annotations covering the tapped offset (start and end
                // both equal the offset) and dials the first match. For example, a tap on the "S"
                // of "Support" returns an empty list, firstOrNull yields null and nothing happens.
                // The lambda is remembered against the text and the context, so an equal rebuilt
                // string reuses it.
                val onText = remember(annotatedString, context) {
                    { offset: Int ->
                        annotatedString.getStringAnnotations("PHONE", offset, offset)
                            .firstOrNull()?.let { annotation ->
                                val intent = Intent(Intent.ACTION_DIAL).apply {
                                    // annotation.item is the tel: URI stored at the push, so the
                                    // dialer opens with the number filled in. ACTION_DIAL only
                                    // opens the dialer and places no call itself.
                                    data = Uri.parse(annotation.item)
                                }
                                // If no app handles ACTION_DIAL, the exception is caught and the
                                // tap has no effect instead of crashing the screen.
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                    }
                }

                // ClickableText hands the character offset of the tap to onClick, which is what
                // the lookup above needs.
                ClickableText(
                    text = annotatedString,
                    style = Body_SM_Regular.copy(color = MarengoGrey),
                    modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                    onClick = { onText(it) }
                )
            } else {
                // The intro sentence depends on the lock state, and the bullet list below it also
                // differs between the two states.
                Text(
                    text = if (southCardLocked) stringResource(R.string.your_locked_card_cannot_be_used_for_purchases_now)
                    else stringResource(R.string.if_it_was_not_you_trying_to_make_the_transaction_you_should),
                    style = Body_SM_Regular.copy(color = MarengoGrey),
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                )

                // The locked state lists a "next step" heading, a bullet to call support and a
                // bullet about the app.
                if (southCardLocked) {
                    Text(
                        stringResource(R.string.next_step),
                        style = Body_SM_Regular.copy(color = MarengoGrey),
                        modifier = Modifier.padding(start = 8.dp, top = 24.dp)
                    )

                    // Taps here are handled by clickable on the whole Text, not by the annotation,
                    // so tapping the bullet or the words also dials. The URI at 177 is written
                    // apart from the shown number, so both must change together.
                    val annotatedString = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Color.Black)) { append("\u2022 ") }
                        append("Call Support at ")
                        pushStringAnnotation(tag = "PHONE", annotation = "tel:1-855-555-0199")
                        withStyle(style = SpanStyle(color = InteractiveBlue, fontWeight = FontWeight.Bold)) {
                            append("1-855-555-0199")
                        }
                        pop()
                    }

                    Text(
                        text = annotatedString,
                        style = Body_SM_Regular.copy(color = MarengoGrey),
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .clickable(
                                onClick = {
                                    val intent = Intent(Intent.ACTION_DIAL).apply {
                                        data = Uri.parse("tel:1-855-555-0199")
                                    }
                                    try {
                                        context.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                    }
                                }
                            )
                    )

                    // This bullet is display only and has no click handling.
                    val annotatedString2 = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Color.Black)) { append("\u2022 ") }
                        append("If you are unable to call, contact Support via Navigator app")
                    }

                    Text(
                        text = annotatedString2,
                        style = Body_SM_Regular.copy(color = MarengoGrey),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                    )

                } else {
                    // This bullet only asks the user to lock the card. The real lock action is the
                    // button added at the bottom of the screen.
                    Text(
                        text = "\u2022 Lock the card immediately",
                        style = Body_SM_Bold.copy(color = Color.Black),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                    )

                    // This works like the locked branch: the whole line is clickable, and the URI
                    // at 223 repeats the number shown at 210.
                    val annotatedString = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Color.Black)) { append("\u2022 ") }
                        append("Contact support by calling Support at ")
                        pushStringAnnotation(tag = "PHONE", annotation = "tel:1-855-555-0199")
                        withStyle(style = SpanStyle(color = InteractiveBlue, fontWeight = FontWeight.Bold)) {
                            append("1-855-555-0199")
                        }
                        pop()
                    }

                    Text(
                        text = annotatedString,
                        style = Body_SM_Regular.copy(color = MarengoGrey),
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .clickable(
                                onClick = {
                                    val intent = Intent(Intent.ACTION_DIAL).apply {
                                        data = Uri.parse("tel:1-855-555-0199")
                                    }
                                    try {
                                        context.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                    }
                                }
                            )
                    )

                    // This closing bullet has the same text as the one in the locked branch and is
                    // not clickable.
                    val annotatedString2 = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Color.Black)) { append("\u2022 ") }
                        append("If you are unable to call, contact Support via Navigator app")
                    }

                    Text(
                        text = annotatedString2,
                        style = Body_SM_Regular.copy(color = MarengoGrey),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                    )
                }
            }
        }

        // The bottom action appears only when the single-paragraph branch was not taken. It is an
        // unlock link when the card is locked and a lock button otherwise.
        if (!isNorthUserOrSouthLockDisabled) {
            if (southCardLocked)
                // The trailing lambda forwards taps on "here" to navigateToMyCard.
                UnlockCardText { navigateToMyCard() }
            else
                PrimaryButtonWithIcon(
                    onClick = onLockCard,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp),
                    text = stringResource(R.string.lock_card),
                    iconRes = R.drawable.ic_lock_white
                )
        }
    }
}

/**
 * Only a tap on one of the four characters of "here" calls onHereClick, because the UNLOCK range
 * covers just that word. The rest of the sentence ignores taps.
 */
@Composable
fun UnlockCardText(onHereClick: () -> Unit) {
    val annotatedString = buildAnnotatedString {
        append("If you locked your card by mistake you can unlock it ")

        // The lookup checks only the tag and whether a range covers the offset, so the "unlock"
        // value itself is never compared.
        pushStringAnnotation(tag = "UNLOCK", annotation = "unlock")
        withStyle(
            style = SpanStyle(
                color = InteractiveBlue,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("here")
        }
        pop()
        append(".")
    }

    // Keying remember on onHereClick means a new callback instance rebuilds the lambda instead of
    // calling an older one.
    val onText = remember(annotatedString, onHereClick) {
        { offset: Int ->
            annotatedString.getStringAnnotations(tag = "UNLOCK", offset, offset)
                .firstOrNull()?.let { _ ->
                    onHereClick.invoke()
                }
        }
    }

    ClickableText(
        text = annotatedString,
        style = Body_SM_Regular.copy(color = MarengoGrey),
        modifier = Modifier.padding(horizontal = 8.dp),
        onClick = { onText(it) }
    )

}

/**
 * Renders the locked state with the lock flag not disabled, so the preview shows the lock icon,
 * the next-step bullets and the unlock link. The no-op callbacks are remembered so recomposition
 * passes the same instances.
 */
@Preview(showBackground = true)
@Composable
fun PreviewVerifyTransactionDeclinedContent() {
    val onLockCard = remember { {} }
    val navigateToMyCard = remember { {} }
    VerifyTransactionDeclinedContent(
        onLockCard = onLockCard,
        navigateToMyCard = navigateToMyCard,
        southCardLocked = true,
        isNorthUserOrSouthLockDisabled = false
    )
}
