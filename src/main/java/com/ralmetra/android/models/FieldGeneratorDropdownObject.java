/*
 * Pairs the text shown in a dropdown with the value submitted for it; getValue returns the
 * submitted value, which MoneyTransferData sends in place of the display text.
 */
package com.ralmetra.android.models;

public class FieldGeneratorDropdownObject {

    private String displayValue;
    private String valueToSend;

    public FieldGeneratorDropdownObject(String displayValue, String valueToSend) {
        this.displayValue = displayValue;
        this.valueToSend = valueToSend;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    public String getValue() {
        return this.valueToSend;
    }
}
