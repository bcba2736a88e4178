/*
 * Gson-mapped, Serializable bank-transfer result with two separate flags, isOk and isNotOk, plus a
 * transaction number.
 */
package com.ralmetra.android.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankTransferResponse implements Serializable {

    @SerializedName("isOk")
    public boolean isOk;

    @SerializedName("isNotOk")
    public boolean isNotOk;

    @SerializedName("transactionNumber")
    public String transactionNumber;
}
