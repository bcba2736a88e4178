package com.calvovio.readyremit.sdk.internal.api.analitycs

/**
 * Each constant carries the text logged for it, an HTTP method and path for API calls or a plain
 * label for SDK lifecycle events. Several names map to the same path under different methods, such
 * as the three recipient calls, so the text is unique only with its method. SESSION and
 * SESSION_STATUS share a path and differ only by method. The last five entries are not requests,
 * so their text has no method prefix.
 */
enum class Event(val log: String) {
    // Transfer history
    TRANSFER("GET /transfers"),

    // Get transfer fields
    TRANSFER_FIELDS("GET /transfer-fields"),

    // Get quote country subdivisions
    COUNTRY_SUBDIVISIONS("GET /quote-country-subdivisions"),

    // Send money
    CREATE_TRANSFER("POST /transfers"),

    // Get transfer status
    TRANSFER_STATUS("GET /transfers/status"),

    // Cancel transfer
    CANCEL_TRANSFER("DELETE /transfers"),

    // Get receipt file
    RECEIPT("GET /transfers/receipt/file"),

    // Get corridors
    CORRIDORS("GET /corridors"),

    // Get terms & conditions
    TERMS("GET /accept-policies"),

    // Accept terms & conditions
    ACCEPT_TERM("POST /accept-policies"),

    // Get recipient list
    RECIPIENT_LIST("GET /recipients-with-accounts"),

    // Get recipient fields
    RECIPIENT_FIELDS("GET /recipient-fields"),

    // Create recipient
    CREATE_RECIPIENT("POST /recipients"),

    // Update recipient
    UPDATE_RECIPIENT("PUT /recipients"),

    // DELETE recipient
    DELETE_RECIPIENT("DELETE /recipients"),

    // Get countries
    COUNTRIES("GET /countries"),

    // Get quotes
    QUOTES("GET /quote"),

    // Get sender status
    SENDER("GET /senders/authenticated"),

    // Create sender account
    CREATE_SENDER_ACCOUNT("POST /accounts"),

    // Get sender accounts
    SENDER_ACCOUNTS("GET /accountHolders/accounts"),

    // Delete sender account
    DELETE_SENDER_ACCOUNT("DELETE /accounts"),

    // Create recipient account
    CREATE_ACCOUNT("POST /recipients/account"),

    // Update recipient account
    UPDATE_ACCOUNT("PUT /recipients/account"),

    // Get recipient account fields
    ACCOUNT_FIELDS("GET /recipient-account-fields"),

    // Delete recipient account
    DELETE_ACCOUNT("DELETE /recipients/account"),

    // Get dynamic fields
    DYNAMIC_OPTIONS("GET /dynamic"),

    // Create card onboarding session
    SESSION("POST /card-onboarding-sessions"),

    // Get card onboarding session status
    SESSION_STATUS("GET /card-onboarding-sessions"),

    // Get KYC URL
    KYC("GET /senders/verification/link"),

    // Initiate SDK
    START_SDK("Start SDK"),

    // SDK Close - Internal
    ON_SDK_CLOSE("SDK Close - Internal"),

    // SDK Close - External
    ON_CLOSE_SDK("SDK Close - External"),

    // SDK Close - Inactivity
    CLOSE_SDK_AFTER("SDK Close - Inactivity"),

    // Authentication request
    AUTH("Start Auth")
}
