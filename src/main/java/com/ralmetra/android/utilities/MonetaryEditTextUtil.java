/*
 * Limits an EditText's decimals by replacing all of its input filters with one
 * TextviewDecimalInputFilter, which drops any filters set earlier.
 */
package com.ralmetra.android.utilities;

import android.text.InputFilter;
import android.widget.EditText;

public class MonetaryEditTextUtil {

    public static void setDecimalPlaces(EditText editText, int decimalPlaces) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new TextviewDecimalInputFilter(decimalPlaces);
        editText.setFilters(filters);
    }
}
