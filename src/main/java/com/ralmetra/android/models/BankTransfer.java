/*
 * Serializable record of one bank transfer's inputs, with public mutable fields and no checks;
 * serializing it fails with NotSerializableException if a held BankAccount or ExchangeRateItem is
 * not serializable.
 */
package com.ralmetra.android.models;

import java.io.Serializable;

public class BankTransfer implements Serializable {

    public BankAccount account;

    public ExchangeRateItem exchangeRate;
    public String transactionNumber;
    public String currencyCode;

    public double amount;
    public long cardId;

    public boolean termsAccepted;
    public int purposeOfPayment;
    public String purposeOfPaymentCustom;

    public long exchangeRatesStartTime;
}
