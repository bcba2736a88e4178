package com.ralmetra.android.utilities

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
            // With three or more fractional digits, only the second digit is kept and rounded by
            // the third. For example, 3.456 gives "3.6".
            val roundval: Int = numval_array[1][2].toString().toInt()
            val last_digit: Int = numval_array[1][1].toString().toInt()
            val my_digit: Int = numval_array[1][0].toString().toInt()
            if (roundval >= 5) {
                if (last_digit < 9) {
                    return numval_array[0] + "." + (last_digit + 1)
                } else {
                    return (my_digit + 1).toString() +".0"
                }
            } else return numval_array[0] + "." + last_digit
        }
    }
    return numval
}
