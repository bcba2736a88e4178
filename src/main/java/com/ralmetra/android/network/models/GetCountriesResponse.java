/*
 * Serializable wrapper around the Country array from the "countries" key; Gson or the constructor
 * fills it, and getCountries returns that same array.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.models.Country;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCountriesResponse implements Serializable {
    @SerializedName("countries")
    private Country[] countries;

    public Country[] getCountries() {
        return countries;
    }

    public GetCountriesResponse(Country[] countries) {
        this.countries = countries;
    }
}
