/*
 * Copies ten named fields from a notification payload map into preferences in one edit, one key
 * per field.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveNotificationDataEdit(
    private val data: Map<String, Any?>
) {
    /**
     * All ten keys are written within this single call, so readers of the edited preferences see
     * fields taken from the same payload; stringValue decides how each map entry becomes the
     * stored value.
     */
    suspend operator fun invoke(preferences: MutablePreferences) {
        // StepupRequestIdFlow later emits this value, and SetStepupRequestIdEdit can replace it on
        // its own.
        preferences[FCMDataStore.STEPUP_REQUEST_ID] = FCMDataStore.stringValue(data, "stepupRequestId")
        preferences[FCMDataStore.VERIFY_HEADER] = FCMDataStore.stringValue(data, "verifyHeader")
        preferences[FCMDataStore.VERIFY_MESSAGE] = FCMDataStore.stringValue(data, "verifyMessage")
        preferences[FCMDataStore.IS_MOBILE_REQUEST] = FCMDataStore.stringValue(data, "isMobileRequest")
        // These two values are the ones MerchantNameFlow and MerchantUrlFlow emit.
        preferences[FCMDataStore.MERCHANT_NAME] = FCMDataStore.stringValue(data, "merchantName")
        preferences[FCMDataStore.MERCHANT_URL] = FCMDataStore.stringValue(data, "merchantUrl")
        preferences[FCMDataStore.MERCHANT_APP_URL] = FCMDataStore.stringValue(data, "merchantAppUrl")
        preferences[FCMDataStore.LOGIN_MESSAGE] = FCMDataStore.stringValue(data, "loginMessage")
        preferences[FCMDataStore.TRANSACTION_AMOUNT] = FCMDataStore.stringValue(data, "transactionAmount")
        preferences[FCMDataStore.LOGIN_PATH] = FCMDataStore.stringValue(data, "loginPath")
    }
}
