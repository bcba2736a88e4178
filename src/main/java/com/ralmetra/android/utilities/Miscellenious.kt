package com.ralmetra.android.utilities

import java.math.RoundingMode

/**
 * Works on Double.toString(), so exponent forms like "1.0E-5" are returned as they are.
 * One fractional digit is padded, so 2.5 gives "2.50".
 */
fun formatDecimal(number: Double): String {
    val numval = number.toString()
    val numval_array = numval.split('.')
    if (numval_array.size != 1) {
        if (numval_array[1].length == 1) return "$numval" + "0"
        if (numval_array[1].length != 2 && numval_array[1].all { it.isDigit() }) {
            // With three or more fractional digits, the value is rounded half up to cents, so
            // 3.456 gives "3.46" and 2.03 + 5.0 (7.029999999999999) gives "7.03".
            return number.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString()
        }
    }
    return numval
}
