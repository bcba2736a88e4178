/*
 * Checks and normalizes amount text that a user types, and turns amounts into a string with a
 * fixed number of decimals set by maxQuantityOfDecimals. format returns the cleaned text, or null
 * to reject the keystroke. standardizeAmountValue parses, truncates and localizes the amount. Both
 * methods use the default locale's decimal separator and the separator set from
 * QuoteAmountRequestFormatter.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.QuoteAmountRequestFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
This class is responsible for formatting the amount form to show to the user.
*/
class AmountVisualFormatter(
    private val maxQuantityOfDecimals: Int = 0,
) {
    fun format(valueTyped: String): String? {
        val defaultSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        // Separators are counted before letters are stripped. More than one separator, or any
        // separator when no decimals are allowed, rejects the input with null.
        val countSeparator = valueTyped.count { it in QuoteAmountRequestFormatter.decimalSeparators }

        if (countSeparator > 1 || (maxQuantityOfDecimals == 0 && countSeparator > 0)) {
            return null
        }
        var newValue = valueTyped.filterNot { it.isLetter() }
        // Every accepted separator becomes the locale's, so the split below only has to look for
        // one kind of separator.
        newValue = newValue.replace("[${QuoteAmountRequestFormatter.decimalSeparators}]".toRegex(), "$defaultSeparator")

        val split = newValue.split("$defaultSeparator")
        val originalWholePartString = split.firstOrNull()
        val newDecimalPartString = split.getOrNull(1)

        // At most 7 digits are allowed in the whole part
        if (maxQuantityOfDecimals > 0 &&
            (originalWholePartString?.length ?: 0) > 7
        ) {
            return null
        }
        if ((newDecimalPartString?.length ?: 0) > maxQuantityOfDecimals) {
            return null
        }
        // When no decimals are allowed, the whole text is the whole part, so an 8-character value
        // returns null.
        if (maxQuantityOfDecimals == 0 && newValue.length > 7) {
            return null
        }

        return newValue
    }

    fun standardizeAmountValue(value: String): String? {
        val defaultSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        return try {
            val newValue = value.replace("[${QuoteAmountRequestFormatter.decimalSeparators}]".toRegex(), ".")
            val bigDecimal = BigDecimal(newValue)
            // The value is truncated, not rounded: with 2 decimals, 1.239 becomes 1.23 and 5
            // becomes 5.00. toPlainString avoids exponent notation.
            val standardizedValue = bigDecimal.setScale(maxQuantityOfDecimals, RoundingMode.DOWN).toPlainString()
            standardizedValue.replace("[${QuoteAmountRequestFormatter.decimalSeparators}]".toRegex(), "$defaultSeparator")
        } catch (e: NumberFormatException) {
            // Text that cannot be parsed yields null instead of throwing.
            null
        }
    }
}
