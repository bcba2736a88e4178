/*
 * Read-only Gson model for a money transfer's details: display fields, disclaimers, pickup
 * instructions and their summary, receipt text and link, the provider's logo, id and name, the
 * transfer id, a hold flag and errors. It has no setters and declares no constructor, so every
 * value comes from deserialization and each getter returns the stored reference.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoneyTransferTransactionDetailsResponse implements Serializable {

    @SerializedName("displayFields")
    private MoneyTransferFieldsForDisplay[] displayFields;
    @SerializedName("disclaimers")
    private Disclaimer[] disclaimers;
    /**
     * Reuses the pickup instruction type nested in CommitMoneyTransferTransactionResponse, so a
     * change to that type changes how this key is parsed.
     */
    @SerializedName("pickupInstructions")
    private CommitMoneyTransferTransactionResponse.PickupInstruction[] pickupInstructions;
    @SerializedName("pickupInstructionsSummary")
    private String pickupInstructionsSummary;
    /**
     * The keys downloadReceiptText and downloadReceiptUrl fill receiptText and receiptUrl; the
     * annotation strings, not the field names, must match the payload.
     */
    @SerializedName("downloadReceiptText")
    private String receiptText;
    @SerializedName("downloadReceiptUrl")
    private String receiptUrl;
    @SerializedName("logo")
    private String logo;
    /**
     * Primitive int, so a missing providerId reads as 0, not null; moneyTransferId behaves the
     * same way.
     */
    @SerializedName("providerId")
    private int providerId;
    @SerializedName("providerName")
    private String providerName;
    @SerializedName("moneyTransferId")
    private int moneyTransferId;
    /**
     * Boxed, so an absent key stays null, distinct from false; unboxing the getter's result
     * without a check throws on null.
     */
    @SerializedName("hasTransactionHold")
    private Boolean hasTransactionHold;
    @SerializedName("errors")
    private ErrorResponseObject[] errors;

    public MoneyTransferFieldsForDisplay[] getDisplayFields() {
        return displayFields;
    }

    public Disclaimer[] getDisclaimers() {
        return disclaimers;
    }

    public CommitMoneyTransferTransactionResponse.PickupInstruction[] getPickupInstructions() {
        return pickupInstructions;
    }

    public String getReceiptText() {
        return receiptText;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public String getLogo() {
        return logo;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getMoneyTransferId() {
        return moneyTransferId;
    }

    public String getPickupInstructionsSummary() {
        return pickupInstructionsSummary;
    }

    public Boolean getHasTransactionHold() {
        return hasTransactionHold;
    }

    public ErrorResponseObject[] getErrors() {
        return errors;
    }
}
