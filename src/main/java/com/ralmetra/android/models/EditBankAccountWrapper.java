/*
 * Bundles a bank account, validations keyed by string, and instruction header and body text into
 * one Serializable value.
 */
package com.ralmetra.android.models;

import java.io.Serializable;
import java.util.Map;

/**
 * Java serialization succeeds only if the referenced account, the map and each validation value
 * are themselves serializable.
 */
public class EditBankAccountWrapper implements Serializable {
    public BankAccount bankAccount;
    public Map<String, FieldValidation> fieldValidations;
    public String instructionsHeader;
    public String instructionsBody;
    public EditBankAccountWrapper(BankAccount bankAccount,
                                  Map<String, FieldValidation> fieldValidations,
                                  String instructionsHeader,
                                  String instructionsBody) {
        this.bankAccount = bankAccount;
        this.fieldValidations = fieldValidations;
        this.instructionsHeader = instructionsHeader;
        this.instructionsBody = instructionsBody;
    }
}
