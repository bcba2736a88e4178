/*
 * Defines every navigation destination as one closed, serializable set. It is a sealed class, and
 * each subtype carries @Serializable, so kotlinx.serialization can turn any destination and its
 * constructor arguments into encoded form and decode it back to the same subtype. Destinations
 * without arguments are data objects. The rest are data classes whose fields travel with them.
 * Some entries are public and can be named from outside the module, while the internal ones are
 * visible only within it.
 */
package com.calvovio.readyremit.sdk.core.domain.navigator

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory
import kotlinx.serialization.Serializable

@Serializable
public sealed class RrDestination {

    @Serializable
    data object AFTFlowRoutePattern : RrDestination()

    @Serializable
    data object HomeRoutePattern : RrDestination()

    @Serializable
    data object TransferFlowRoutePattern : RrDestination()

    @Serializable
    internal data object Launcher : RrDestination()

    @Serializable
    internal data object Home : RrDestination()

    @Serializable
    internal data object RecipientsList : RrDestination()

    @Serializable
    internal data class SenderCardAccountCreationScreen(val isFromPaymentMethods: Boolean) : RrDestination()

    @Serializable
    internal data class AftPaymentMethods(val isInPreviewMode: Boolean) : RrDestination()

    @Serializable
    internal data object ChooseRecipientAccount : RrDestination()

    @Serializable
    internal data object ChangedQuoteScreen : RrDestination()

    @Serializable
    internal data class RecipientProfile(val userId: String) : RrDestination()

    @Serializable
    internal data object TransferReviewScreen : RrDestination()

    @Serializable
    internal data object RecipientMissingFields : RrDestination()

    @Serializable
    internal data object ChooseRecipientScreen : RrDestination()

    @Serializable
    internal data object CreateRecipientScreen : RrDestination()

    @Serializable
    internal data object MobileWalletDetailsScreen : RrDestination()

    @Serializable
    internal data object BankDetailsScreen : RrDestination()

    @Serializable
    internal data object CashPanyScreen : RrDestination()

    @Serializable
    internal data object MoneyGramLocationScreen : RrDestination()

    @Serializable
    internal data object CashDepositDetailsScreen : RrDestination()

    @Serializable
    internal data object PushToCardScreen : RrDestination()

    @Serializable
    internal data object TransferAdditionalInformationScreen : RrDestination()

    @Serializable
    public data class TransferReceiptScreen(val transferId: String) : RrDestination()

    /**
     * The plugin needs a serializer for TransferListCategory, so that type must be serializable
     * for this class to build.
     */
    @Serializable
    public data class TransfersList(val type: TransferListCategory) : RrDestination()

    @Serializable
    public data object TransferCancellationView : RrDestination()

    /**
     * When a defaulted field is missing from the encoded input, decoding fills it with false.
     */
    @Serializable
    public data class TransferStatusScreen(
        val transferId: String,
        val withCleanStack: Boolean = false
    ) : RrDestination()

    /**
     * Every parameter has a default, so StartTransfer() works with no arguments. The null currency
     * default means no selection is given, and CurrencyIso3Code must be serializable.
     */
    @Serializable
    public data class StartTransfer(
        val withCleanStack: Boolean = false,
        val updateCurrencySelection: CurrencyIso3Code? = null,
        val openMethodSelection: Boolean = false
    ) : RrDestination()
}
