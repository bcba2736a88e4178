/*
 * Converts between pixels and density-independent pixels using the display density, and looks up a
 * drawable by resource name through reflection on the generated R.drawable class.
 */
package com.ralmetra.android.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.ralmetra.android.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;

public class AnimationUtil {

    public static float dpFromPx(final DisplayMetrics metrics, float px) {
        return px / metrics.density;
    }

    public static float pxFromDp(final DisplayMetrics metrics, float dp) {
        return dp * metrics.density;
    }

    public static Drawable getDrawableResId(Context context, String drawableFileName) {
        if (drawableFileName != null) {
            try {
                // The name is lower-cased before lookup, so "Pin_Icon" resolves the field
                // pin_icon.
                Field field = R.drawable.class.getDeclaredField(drawableFileName.toLowerCase());
                return ContextCompat.getDrawable(context, field.getInt(field));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return null;
            }
        } else {
            return null;
        }
    }


}
