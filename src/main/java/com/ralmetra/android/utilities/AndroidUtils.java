/*
 * Static helpers that build a readable device label and an OS version string from Build fields,
 * and walk up a view hierarchy looking for a view with a given id.
 */
package com.ralmetra.android.utilities;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public class AndroidUtils {

    /**
     * When the model already starts with the manufacturer, the manufacturer is not repeated:
     * "Acme" with "Acme X1" gives "Acme X1", while "acme" with "X1" gives "Acme X1". The
     * startsWith check is case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    // Upper-cases the first letter of every whitespace-separated word
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            // Only letters are upper-cased, so a word starting with a digit keeps waiting for its
            // first letter: "2nd" becomes "2Nd".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    public static String getOSVersion() {
        // Joins the release name and the API level, for example "14-34".
        return String.format("%s-%s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    public static View findParentById(View view, int id) {
        View parent = view;
        // The starting view is checked first, so it is returned when it carries the id itself.
        if (parent.getId() == id) {
            return parent;
        }
        if (!(parent.getParent() instanceof View)) {
            return null;
        }
        // Only View ancestors are followed; a missing or non-View parent such as the view root
        // ends the walk.
        return findParentById((View) parent.getParent(), id);
    }
}
