/*
 * Gson model holding the PayoutNetwork array read from the "payers" key.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.models.PayoutNetwork;
import com.google.gson.annotations.SerializedName;

public class CashPickupGetPayersResponse {
    @SerializedName("payers")
    public PayoutNetwork[] payers;
}
