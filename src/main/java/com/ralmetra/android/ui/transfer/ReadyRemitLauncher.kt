/*
 * Offers two ways to continue once the backend has authorised a remittance. startReadyRemitSdk
 * builds the SDK configuration and opens the SDK over the fragment's activity. senderDetailsIntent
 * carries the same answer to the sender-details screen as plain extras. Both read only
 * ReadyRemitContent, so its nullable fields decide what the SDK and the screen receive.
 */
package com.ralmetra.android.ui.transfer

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.ReadyRemitConfiguration
import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.RemittanceServiceProvider
import com.calvovio.readyremit.sdk.TransferType
import com.ralmetra.android.models.ReadyRemitContent
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsActivity

/**
 * Opens the embedded remittance SDK for the transfer method and provider the backend authorised
 * in [content]. The SDK authenticates with the token from that answer and hands each transfer back
 * to [pushToCardViewModel], which posts it to the backend; the card's alias is its source account.
 */
fun Fragment.startReadyRemitSdk(
    pushToCardViewModel: PushToCardViewModel,
    content: ReadyRemitContent,
    navigatorEnvironment: Environment
) {
    // Missing values become empty strings. An empty method or provider then matches no enum entry
    // below, so the corresponding fixed setting of the configuration is null.
    val authToken = content.authToken.orEmpty()
    val transferMethod = content.transferMethod.orEmpty()
    val rsp = content.rsp.orEmpty()

    // The SDK environment is looked up by the app environment's name with valueOf, which throws
    // IllegalArgumentException when the SDK enum has no entry of that name.
    val configuration = ReadyRemitConfiguration(
        environment = ReadyRemitEnvironment.valueOf(navigatorEnvironment.name),
        fixedTransferMethod = TransferType.entries.firstOrNull { it.name == transferMethod },
        fixedRemittanceServiceProvider = RemittanceServiceProvider.entries.firstOrNull { it.name == rsp },
        sourceAccounts = pushToCardViewModel.buildSourceAccounts(content.balanceCheck),
        authenticateIntoTheSdk = { pushToCardViewModel.authenticateIntoTheSdk(authToken) },
        submitTransfer = { request -> pushToCardViewModel.submitTransfer(request, rsp, transferMethod) }
    )
    // Uses requireActivity, so this may only be called while the fragment is attached.
    ReadyRemit.startSdk(requireActivity(), configuration)
}

/**
 * Opens the sender details screen for a transfer the backend authorised but whose sender details
 * it wants confirmed first; the screen starts the SDK once they are submitted.
 */
fun senderDetailsIntent(context: Context, content: ReadyRemitContent): Intent =
    Intent(context, SenderDetailsActivity::class.java)
        .putExtra("rsp", content.rsp)
        .putExtra("transferMethod", content.transferMethod)
        .putExtra("alias", content.balanceCheck?.alias)
        .putExtra("balance", content.balanceCheck?.balance)
        .putExtra("last4", content.balanceCheck?.last4)
        .putExtra("externalId", content.balanceCheck?.externalId)
