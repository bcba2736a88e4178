/*
 * Declares Ignore, an enum with exactly one constant, INSTANCE.
 */
package com.ralmetra.android.utilities;

public class RX {
    public enum Ignore {
        INSTANCE;
    }
}
