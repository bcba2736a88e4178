/*
 * Wraps one Transaction for data binding in a list row. Each bindable getter reads the wrapped
 * transaction whenever it is called. onClick picks a details or receipt screen from the
 * transaction type and returns a listener that starts it. Context and sessionManager are set only
 * through the secondary constructor or direct assignment. While context is null, onClick returns
 * null, so the row gets no click action.
 */
package com.ralmetra.android.ui.transactions

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.ralmetra.android.R
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Transaction
import com.ralmetra.android.ui.dashboard.EthocaReceiptActivity
import com.ralmetra.android.ui.dashboard.PushToCardReceiptActivity
import com.ralmetra.android.ui.history.CashPickupDetailsActivity
import com.ralmetra.android.ui.history.MoneyTransferDetailsActivity
import com.ralmetra.android.utilities.DateFormatter
import com.ralmetra.android.utilities.Formatters
import java.io.Serializable

class TransactionItemViewModel(var transaction: Transaction) : BaseObservable() {
    var context: Context? = null
    var sessionManager: SessionManager? = null
    /**
     * The primary constructor leaves context and sessionManager null. Use this constructor when
     * rows must respond to clicks.
     */
    constructor(transaction: Transaction, context: Context?, sessionManager: SessionManager) : this(transaction) {
        this.context = context
        this.sessionManager = sessionManager
    }

    @get:Bindable
    val nextIconVisibility:Boolean
        get() {
            // Only CASH_PICKUP and MONEY_TRANSFER show the next icon. Types such as
            // WU_FLOW_THROUGH_APP or ETHOCA still get a click listener from onClick, but no icon.
            return transaction.type ==  Transaction.Type.CASH_PICKUP || transaction.type == Transaction.Type.MONEY_TRANSFER
        }

    @get:Bindable
    val description: String?
        get() = transaction.description

    @get:Bindable
    val amount: String?
        get() = transaction.formattedAmount

    @get:Bindable
    val status: String?
        get() = transaction.status

    @get:Bindable
    val icon: Int
        get() {
            // TRANSFER and CASH_PICKUP share one drawable, and CREDIT and WAGE share another.
            // Every other type, MONEY_TRANSFER included, falls to the purchase icon.
            return when (transaction.type) {
                Transaction.Type.TRANSFER -> R.drawable.money_transfer_dashboard_icon
                Transaction.Type.CASH_PICKUP -> R.drawable.money_transfer_dashboard_icon
                Transaction.Type.CREDIT -> R.drawable.money_to_card_icon
                Transaction.Type.WAGE -> R.drawable.money_to_card_icon
                else -> R.drawable.purchase_icon
            }
        }

    @get:Bindable
    val amountColor: Int
        get() = transaction.getAmountColor()

    /**
     * The type checks run in order, and the first match returns its listener. Each listener reads
     * the transaction and context when tapped, not when it is built. An unmatched type, or a null
     * context, gives null.
     */
    fun onClick(): View.OnClickListener? {
        if (transaction.type == Transaction.Type.CASH_PICKUP && context != null) {
            return View.OnClickListener {
                val intent = Intent(context, CashPickupDetailsActivity::class.java)
                // The cast to Serializable? selects the Serializable overload of putExtra. A null
                // value is passed through as a null extra.
                intent.putExtra("cashPickupDetails", transaction.cashPickupDetails as Serializable?)
                context!!.startActivity(intent)
            }
        }
        if (transaction.type == Transaction.Type.MONEY_TRANSFER && context != null) {
            return View.OnClickListener {
                val intent = Intent(context, MoneyTransferDetailsActivity::class.java)
                intent.putExtra("moneyTransferId", transaction.moneyTransferId)
                context!!.startActivity(intent)
            }
        }

        // This opens the same screen as MONEY_TRANSFER, plus a serviceType extra set to
        // "ToAccount".
        if (transaction.type == Transaction.Type.WU_FLOW_THROUGH_APP && context != null) {
            return View.OnClickListener {
                val intent = Intent(context, MoneyTransferDetailsActivity::class.java)
                intent.putExtra("moneyTransferId", transaction.moneyTransferId)
                intent.putExtra("serviceType", "ToAccount")
                context!!.startActivity(intent)
            }
        }

        if (transaction.type == Transaction.Type.SEND_TO_DEBIT_CARD && context != null) {
            return View.OnClickListener {
                val intent = Intent(context, PushToCardReceiptActivity::class.java)
                // Concatenating with "" always sends a String. For example, an id of 42 becomes
                // "42", and a null id becomes "null".
                intent.putExtra("transactionId", "" + transaction.pushToCardTransferId)
                intent.putExtra("transferMethod", "PUSH_TO_CARD")
                context!!.startActivity(intent)
            }
        }

        // Both types open the same receipt screen. Only the transferMethod extra tells them apart.
        if ((transaction.type == Transaction.Type.SDK_TO_ACCOUNT || transaction.type == Transaction.Type.MOBILE_WALLET) && context != null) {
            return View.OnClickListener {
                val intent = Intent(context, PushToCardReceiptActivity::class.java)
                intent.putExtra("transactionId", "" + transaction.pushToCardTransferId)
                if (transaction.type == Transaction.Type.MOBILE_WALLET) {
                    intent.putExtra("transferMethod", "MOBILE_WALLET")
                } else {
                    intent.putExtra("transferMethod", "BANK_ACCOUNT")
                }
                context!!.startActivity(intent)
            }
        }

        if (transaction.type == Transaction.Type.ETHOCA && context != null) {
            return View.OnClickListener {
                val intent = Intent(context, EthocaReceiptActivity::class.java)
                // Each nullable field is replaced with an empty string, so the receipt screen
                // always receives non-null text for these keys.
                val logoUrl = transaction.logo?.url ?: ""
                intent.putExtra("logo", logoUrl)

                val formattedAmount = transaction.formattedAmount ?: ""
                intent.putExtra("formattedAmount", formattedAmount)

                // The date is formatted twice: once as a date through Formatters with the session
                // manager, and once as an AM/PM time through DateFormatter.
                val formattedDate = Formatters.formatDateForEST(transaction.date,sessionManager)
                intent.putExtra("formattedDate", formattedDate)

                val formattedTime = DateFormatter.formatTimeWithAmPm(transaction.date)
                intent.putExtra("formattedTime", formattedTime)

                val merchantName = transaction.merchantData?.name ?: ""
                intent.putExtra("merchantName", merchantName)

                val category = transaction.merchantData?.category?.description ?: ""
                intent.putExtra("category", category)

                val formattedAddress = transaction.merchantData?.address?.formattedAddress ?: ""
                intent.putExtra("formattedAddress", formattedAddress)

                // htmlDescription wins when it has text. A null or empty value falls back to the
                // plain description.
                intent.putExtra("description", if (transaction.htmlDescription.isNullOrEmpty()) {transaction.description} else {transaction.htmlDescription})

                context!!.startActivity(intent)
            }
        }

        // This is reached for any type without a screen above, or whenever context is null.
        return null
    }

}
