/*
 * Holds a phone number split into country code and number, and parses one from a JSON object
 * string that has those two keys.
 */
package com.ralmetra.android.models;

import org.json.JSONException;
import org.json.JSONObject;

public class CalvovioFieldPhoneModel {
    private String countryCode;
    private String phoneNumber;

    public CalvovioFieldPhoneModel(String countryCode, String phoneNumber) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns null instead of throwing when the string is not a JSON object or when either key is
     * absent. getString also converts non-string values such as numbers to text.
     */
    public static CalvovioFieldPhoneModel getPhoneObjectFromJsonString(String piiJsonString) {
        CalvovioFieldPhoneModel model = null;
        try {
            JSONObject pii = new JSONObject(piiJsonString);
            String countryCode = pii.getString("countryCode");
            String phoneNumber = pii.getString("phoneNumber");
            model = new CalvovioFieldPhoneModel(countryCode, phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }
}
