package com.ralmetra.android.utilities;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits how many digits can follow a '.' or ',' separator and blocks a second separator.
 */
public class TextviewDecimalInputFilter implements InputFilter {

    private final int decimalDigits;

    public TextviewDecimalInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Declare variables
        int dotPos = -1;
        int len = dest.length();
        // Find the position of the decimal separator
        for (int i = 0; i < len; i++)
        {
            char c = dest.charAt(i);
            // Either '.' or ',' counts as the separator, whichever comes first.
            if (c == '.' || c == ','){ dotPos = i; break; }
        }
        // If the text already contains a separator and the user enters another one return empty.
        if (dotPos >= 0)
        {
            if (source.equals(".") || source.equals(","))
            {
                return "";
            }
            // If the cursor is positioned to the left of the separator
            // The user is in the process of editing before the separator
            if (dend <= dotPos)
            {
                // Edits left of the separator are not limited by this filter.
                return null;
            }
            // If there is still room for another decimal digit return null
            if (len - dotPos <= decimalDigits)
            {
                return null;
            }
            // Otherwise return empty
            return "";
        }
        // In all other cases return null
        return null;
    }
}
