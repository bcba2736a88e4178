/*
 * Holds a country ISO code and its phone code, both set only in the constructor and read through
 * getters.
 */
package com.ralmetra.android.models;

public class PhonePickerObject {
    private String countryIso;
    private String phoneCode;

    public PhonePickerObject(String countryIso, String phoneCode) {
        this.countryIso = countryIso;
        this.phoneCode = phoneCode;
    }

    public String getCountryIso() {
        return this.countryIso;
    }

    public String getPhoneCode() {
        return this.phoneCode;
    }
}
