/*
 * Looks up single strings and string arrays by resource id.
 */
package com.ralmetra.android.managers;

public interface IResManager {
    String[] getStringArray(int resId);
    String getString(int resId);
}
