/*
 * Static checks for form input; a null or empty value fails every isValid check.
 */
package com.ralmetra.android.utilities;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidationUtil {
    /**
     * Exactly four ASCII digits: "0123" passes, while "123", "12345" and "12a4" fail.
     */
    private static String pinPattern = "^[0-9]{4}$";
    /**
     * Trims first, so whitespace-only input such as "   " counts as empty.
     */
    public static boolean isEmpty(String value) {
        if (value == null) return true;
        return TextUtils.isEmpty(value.trim());
    }

    public static boolean isValidEmail(String value) {
        return !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /**
     * Case-sensitive exact match; a null confirm fails because equals returns false.
     */
    public static boolean isValidConfirm(String value, String confirm) {
        return !TextUtils.isEmpty(value) && value.equals(confirm);
    }

    public static boolean isValidPin(String value) {
        return !TextUtils.isEmpty(value) && value.matches(ValidationUtil.pinPattern);
    }
}
