package com.ralmetra.android.ui.auth.vcas

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ralmetra.android.models.NotificationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * DataStore for FCM data from different VCAS flows
 */
private val Context.dataStore by preferencesDataStore(name = "fcm_data")

object FCMDataStore {

    // Core VCAS data keys
    internal val STEPUP_REQUEST_ID = stringPreferencesKey("stepupRequestId")
    /**
     * The payload maps use these same key names as plain strings, so a renamed key here must also
     * be renamed in every map below, or the getters will read nothing.
     */
    internal val MERCHANT_NAME = stringPreferencesKey("merchantName")
    internal val MERCHANT_URL = stringPreferencesKey("merchantUrl")
    internal val MERCHANT_APP_URL = stringPreferencesKey("merchantAppUrl")
    internal val LOGIN_MESSAGE = stringPreferencesKey("loginMessage")
    internal val VERIFY_HEADER = stringPreferencesKey("verifyHeader")
    internal val VERIFY_MESSAGE = stringPreferencesKey("verifyMessage")
    /**
     * This shares its name with LEGACY_IS_MOBILE_REQUEST, so an older Boolean value sits in the
     * same slot and must be read through safeString.
     */
    internal val IS_MOBILE_REQUEST = stringPreferencesKey("isMobileRequest")
    // Legacy boolean key stored under the same name, read as a fallback
    internal val LEGACY_IS_MOBILE_REQUEST = booleanPreferencesKey("isMobileRequest")
    internal val LOGIN_PATH = stringPreferencesKey("loginPath")
    internal val TRANSACTION_AMOUNT = stringPreferencesKey("transactionAmount")


    /**
     * Null is stored as "", so hasFCMData treats it the same as a missing id.
     */
    suspend fun setStepupRequestId(context: Context, value: String?) = context.dataStore.edit { it[STEPUP_REQUEST_ID] = value ?: "" }

    /**
     * Save all VCAS fields from new notification payload.
     * Key names:
     * stepupRequestId, loginMessage, verifyMessage, verifyHeader, isMobileRequest, loginPath
     */
    suspend fun saveNotificationPayload(context: Context, data: NotificationData) {
        // Clear existing data before saving new payload
        clear(context)

        // Save all VCAS fields from new payload
        val notificationData = mapOf(
            "stepupRequestId" to (data.stepupRequestId ?: ""),
            "isMobileRequest" to (data.isMobileRequest ?: "false"),
            "verifyHeader" to (data.verifyHeader ?: ""),
            "verifyMessage" to (data.verifyMessage ?: ""),
            "merchantName" to (data.merchantName ?: ""),
            "merchantUrl" to (data.merchantUrl ?: ""),
            "merchantAppUrl" to (data.merchantAppUrl ?: ""),
            "loginMessage" to (data.loginMessage ?: ""),
            "transactionAmount" to (data.transactionAmount ?: ""),
            "loginPath" to (data.loginPath ?: "")
        )

        // The store was already cleared above, so a second clear is skipped. Missing fields are
        // stored as "" (isMobileRequest as "false"), so getters return empty values rather than
        // null.
        saveNotificationData(context, notificationData, clearFirst = false)
    }

    /**
     * Merge incoming FCM payload with existing DataStore values.
     * This preserves fields that may be absent in follow-up updates (for example, transactionAmount).
     */
    suspend fun mergeNotificationPayload(context: Context, data: NotificationData) {
        // The existing values must be read before saveNotificationData clears the store, or every
        // preserved field would be lost.
        val existingData = getNotificationData(context)

        // Keep incoming non-blank values; otherwise preserve the currently stored value.
        fun preferIncoming(incoming: String?, existing: String): String =
            if (incoming.isNullOrBlank()) existing else incoming

        // Blank counts as absent. With "12.50" stored and an incoming null or " ",
        // transactionAmount stays "12.50". With an incoming "20.00", it becomes "20.00".
        val mergedNotificationData = mapOf(
            "stepupRequestId" to preferIncoming(data.stepupRequestId, existingData.stepupRequestId.orEmpty()),
            "isMobileRequest" to preferIncoming(data.isMobileRequest, existingData.isMobileRequest.orEmpty()),
            "merchantName" to preferIncoming(data.merchantName, existingData.merchantName.orEmpty()),
            "merchantUrl" to preferIncoming(data.merchantUrl, existingData.merchantUrl.orEmpty()),
            "merchantAppUrl" to preferIncoming(data.merchantAppUrl, existingData.merchantAppUrl.orEmpty()),
            "loginMessage" to preferIncoming(data.loginMessage, existingData.loginMessage.orEmpty()),
            "verifyHeader" to preferIncoming(data.verifyHeader, existingData.verifyHeader.orEmpty()),
            "verifyMessage" to preferIncoming(data.verifyMessage, existingData.verifyMessage.orEmpty()),
            "loginPath" to preferIncoming(data.loginPath, existingData.loginPath.orEmpty()),
            "transactionAmount" to preferIncoming(data.transactionAmount, existingData.transactionAmount.orEmpty())
        )

        // The clear drops any key not in the merged map. The map holds all ten VCAS keys, so
        // nothing the getters read is lost.
        saveNotificationData(context, mergedNotificationData, clearFirst = true)
    }

    /**
     * Save all VCAS fields from deep link data
     * Clears existing data first to ensure only the latest payload is stored
     */
    suspend fun saveDeepLinkPayload(
        context: Context,
        stepupRequestId: String?,
        verifyHeader: String?,
        loginMessage: String?
    ) {
        // Clear existing data before saving new payload
        clear(context)
        // Only these five keys are written. After the clear, the merchant, verifyMessage and
        // transactionAmount getters return null until a later save or merge.
        val deepLinkData = mapOf(
            "stepupRequestId" to stepupRequestId,
            "verifyHeader" to (verifyHeader ?: ""),
            "loginMessage" to (loginMessage ?: ""),
            "isMobileRequest" to "true",
            "loginPath" to "vcas"
        )
        // The store was cleared above, so no second clear is needed.
        saveNotificationData(context, deepLinkData, clearFirst = false)
    }

    /**
     * Save notification data to DataStore
     */
    private suspend fun saveNotificationData(
        context: Context,
        data: Map<String, Any?>,
        clearFirst: Boolean
    ) {
        // This removes every key in this DataStore, not only the ones in data. The clear and the
        // later write are two separate edits, so collectors can see the emptied state between
        // them.
        if (clearFirst) {
            context.dataStore.edit { prefs ->
                prefs.clear()
            }
        }

        // Every value is written under a String key. Anything that is not a String, including a
        // null stepupRequestId from a deep link, is stored as "". Writing isMobileRequest this way
        // replaces any legacy Boolean stored under that name.
        context.dataStore.edit { prefs ->
            data.keys.forEach { key ->
                prefs[stringPreferencesKey(key)] = data.stringValue(key)
            }
        }
    }

    /**
     * Gets all VCAS data from DataStore
     */
    suspend fun getNotificationData(context: Context): NotificationData {
        // One snapshot is taken, so all fields come from the same stored state.
        val prefs = context.dataStore.data.first()
        // isMobileRequest goes through safeString, since a direct read would throw when the legacy
        // Boolean is stored.
        return NotificationData(
            stepupRequestId = prefs[STEPUP_REQUEST_ID],
            isMobileRequest = prefs.safeString(IS_MOBILE_REQUEST, LEGACY_IS_MOBILE_REQUEST),
            merchantName = prefs[MERCHANT_NAME],
            merchantUrl = prefs[MERCHANT_URL],
            merchantAppUrl = prefs[MERCHANT_APP_URL],
            loginMessage = prefs[LOGIN_MESSAGE],
            verifyHeader = prefs[VERIFY_HEADER],
            verifyMessage = prefs[VERIFY_MESSAGE],
            loginPath = prefs[LOGIN_PATH],
            transactionAmount = prefs[TRANSACTION_AMOUNT]
        )
    }

    // Data getters
    suspend fun getStepupRequestId(context: Context): String? = context.dataStore.data.map { it[STEPUP_REQUEST_ID] }.first()

    /**
     * Each getter takes only the current value and then stops collecting.
     */
    suspend fun getMerchantName(context: Context): String? = context.dataStore.data.map { it[MERCHANT_NAME] }.first()

    suspend fun getMerchantUrl(context: Context): String? = context.dataStore.data.map { it[MERCHANT_URL] }.first()

    suspend fun getMerchantAppUrl(context: Context): String? = context.dataStore.data.map { it[MERCHANT_APP_URL] }.first()

    suspend fun getLoginMessage(context: Context): String? = context.dataStore.data.map { it[LOGIN_MESSAGE] }.first()

    suspend fun getVerifyHeader(context: Context): String? = context.dataStore.data.map { it[VERIFY_HEADER] }.first()

    suspend fun getVerifyMessage(context: Context): String? = context.dataStore.data.map { it[VERIFY_MESSAGE] }.first()

    /**
     * This uses the same legacy fallback as getNotificationData.
     */
    suspend fun getIsMobileRequest(context: Context): String? = context.dataStore.data.map { prefs -> prefs.safeString(IS_MOBILE_REQUEST, LEGACY_IS_MOBILE_REQUEST) }.first()

    suspend fun getLoginPath(context: Context): String? = context.dataStore.data.map { it[LOGIN_PATH] }.first()

    suspend fun getTransactionAmount(context: Context): String? = context.dataStore.data.map { it[TRANSACTION_AMOUNT] }.first()

    // Clear all data
    suspend fun clear(context: Context) {
        // A failed clear is only logged. A save that follows still writes its keys over whatever
        // was left.
        try {
            context.dataStore.edit { it.clear() }
        } catch (e: Exception) {
            Log.e("FCMDataStore", "Failed to clear VCAS cache", e)
        }
    }

    /**
     * A safe extension function that attempts to read a String preference.
     * If it fails due to a ClassCastException (i.e., the value is a Boolean),
     * it attempts to read the value from the legacy key with a Boolean type
     * and returns its string representation. Otherwise, it returns null.
     */
    internal fun Preferences.safeString(
        stringKey: Preferences.Key<String>,
        legacyBooleanKey: Preferences.Key<Boolean>? = null
    ): String? {
        // Reading a slot that holds a Boolean through a String key throws ClassCastException. The
        // catch turns a legacy true into "true". With no legacy key, or no value under it, the
        // result is null.
        return try {
            // Try to get the value with the expected String key type.
            this[stringKey]
        } catch (e: ClassCastException) {
            // The expected type was String, but the stored value is a Boolean.
            // Now, try to get the value with the known Boolean key type.
            return legacyBooleanKey?.let { this[it] }?.toString()
        }
    }

    // Flows
    fun stepupRequestIdFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[STEPUP_REQUEST_ID] }

    /**
     * These flows emit on every edit, so a save or merge can emit the emptied values from its
     * clear before the new ones.
     */
    fun merchantNameFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[MERCHANT_NAME] }

    fun merchantUrlFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[MERCHANT_URL] }

    fun merchantAppUrlFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[MERCHANT_APP_URL] }

    fun loginMessageFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[LOGIN_MESSAGE] }

    fun verifyHeaderFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[VERIFY_HEADER] }

    fun verifyMessageFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[VERIFY_MESSAGE] }

    fun isMobileRequestFlow(context: Context): Flow<String?> = context.dataStore.data.map { prefs -> prefs.safeString(IS_MOBILE_REQUEST, LEGACY_IS_MOBILE_REQUEST) }

    fun loginPathFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[LOGIN_PATH] }

    fun transactionAmountFlow(context: Context): Flow<String?> = context.dataStore.data.map { it[TRANSACTION_AMOUNT] }

    // Composed flows
    fun hasFCMData(context: Context): Flow<Boolean> = context.dataStore.data.map { prefs ->
        !prefs[STEPUP_REQUEST_ID].isNullOrBlank() || !prefs[MERCHANT_NAME].isNullOrBlank()
    }

    /**
     * Extension function to read a value from a payload map as a String,
     * falling back to an empty string for missing or non-String values
     */
    private fun Map<String, Any?>.stringValue(key: String): String = when (val value = get(key)) {
        is String -> value
        else -> ""
    }

    /**
     * Extension function to read a value from a payload map as a Boolean,
     * accepting Boolean, "true"/"1" strings and non-zero numbers
     */
    private fun Map<String, Any?>.booleanValue(key: String): Boolean = when (val value = get(key)) {
        is Boolean -> value
        is String -> value.equals("true", ignoreCase = true) || value == "1"
        is Number -> value.toInt() != 0
        else -> false
    }

}
