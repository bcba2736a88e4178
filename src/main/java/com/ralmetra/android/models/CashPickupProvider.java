/*
 * A plain mutable holder that Moshi fills through the @Json key names. It and its nested country
 * type are both Serializable, so the countries array is serialized along with the provider.
 */
package com.ralmetra.android.models;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * A cash pickup provider offered on a card, with the countries it pays out in.
 */
public class CashPickupProvider implements Serializable {

    @Json(name = "providerId")
    public int providerId;

    @Json(name = "name")
    public String name;

    @Json(name = "countries")
    public CountryCashPickupProvider[] countries;

    public static class CountryCashPickupProvider implements Serializable {

        @Json(name = "name")
        public String name;

        @Json(name = "isoCode")
        public String isoCode;
    }
}
