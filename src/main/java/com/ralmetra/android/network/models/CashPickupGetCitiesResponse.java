/*
 * Gson model holding the NetworkCity array read from the "cities" key.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.models.NetworkCity;
import com.google.gson.annotations.SerializedName;

public class CashPickupGetCitiesResponse {
    @SerializedName("cities")
    public NetworkCity[] cities;
}
