/*
 * Holds the signed-in session in memory and keeps a few user settings in SharedPreferences.
 * authenticateUser fills the card, profile, feature flags and token from one Authentication, and
 * logout resets the in-memory fields while leaving stored preferences alone. The feature flag list
 * drives isFeatureEnabled, bankAccountAvailablePaths and getTransferMethods. Each assignment to
 * storedCard bumps a StateFlow counter so that observers can react to card changes.
 */
package com.ralmetra.android.managers

import android.content.SharedPreferences

import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.Card
import com.ralmetra.android.models.CardStatus
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.PassportStatus
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.models.TokenResponse
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.network.models.UserResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SessionManager(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * The chosen login method; loginMethodType stays null until it is set and is cleared again by
     * logout.
     */
    sealed class LoginMethodType {
        object FaceCheckMethod : LoginMethodType()
        object PasswordMethod : LoginMethodType()
        object AuthenticatorMethod : LoginMethodType()
    }

    /**
     * The getter loads the name lazily from preferences whenever the field is null, so setting it
     * to null only forces a reload.
     */
    var username: String? = null
        get() {
            if (field == null) {
                field = sharedPreferences.getString(PREF_USERNAME, null)
            }
            return field
        }
        private set

    var password: String? = null
    /**
     * Every assignment bumps storedCardVersion, even one that sets the same card again.
     */
    var storedCard: Card? = null
        set(value) {
            field = value
            notifyStoredCardChanged()
        }
    var userProfile: UserProfile? = null
        private set
    var loginMethodType: LoginMethodType? = null

    var displayedInvalidPassportOnDashboard: Boolean = false
    var notifications: List<UserResponse.Notification> = emptyList()
    var shouldRefreshBank = false

    /**
     * A counter rather than the card itself, so each change emits a new value; StateFlow skips
     * emissions equal to the current value.
     */
    private val _storedCardVersion = MutableStateFlow(0)
    val storedCardVersion: StateFlow<Int> = _storedCardVersion.asStateFlow()

    var passportStatus: PassportStatus = PassportStatus.VALID

    /**
     * Starts as a mutable list holding one empty string, and logout resets it to the same
     * contents.
     */
    var featureFlags: MutableList<String> = ArrayList(listOf(""))

    @Deprecated(
        message = "Exists to safely make updates with arrays from Java during Kotlin conversion.",
        replaceWith = ReplaceWith("featureFlags")
    )
    /**
     * Clears and refills the existing list in place, so anything holding this same list instance
     * sees the new flags.
     */
    fun updateFeatureFlags(flags: List<String>) {
        featureFlags.clear()
        featureFlags.addAll(flags)
    }

    var countries: Map<String, CountryCurrency> = emptyMap()

    @Deprecated(
        message = "Exists to safely make updates with arrays from Java during Kotlin conversion.",
        replaceWith = ReplaceWith("countries")
    )
    /**
     * A null map becomes an empty map.
     */
    fun updateCountries(countries: Map<String, CountryCurrency>?) {
        this.countries = countries ?: emptyMap()
    }

    var bankAccounts: List<BankAccount> = emptyList()

    @Deprecated(
        message = "Exists to safely make updates with arrays from Java during Kotlin conversion.",
        replaceWith = ReplaceWith("bankAccounts")
    )
    fun updateBankAccounts(bankAccounts: List<BankAccount>?) {
        this.bankAccounts = bankAccounts ?: emptyList()
    }

    var supportCategories: List<SupportCategory> = emptyList()

    @Deprecated(
        message = "Exists to safely make updates with nullable lists from Java during Kotlin conversion.",
        replaceWith = ReplaceWith("supportCategories")
    )
    fun updateSupportCategories(supportCategories: List<SupportCategory>?) {
        // Copies the incoming list; null becomes an empty list.
        this.supportCategories = supportCategories?.toList() ?: emptyList()
    }

    var listOfCountries: List<Country> = emptyList()

    @Deprecated(
        message = "Exists to safely make updates with arrays from Java during Kotlin conversion.",
        replaceWith = ReplaceWith("listOfCountries")
    )
    fun updateListOfCountries(countries: Array<Country>?) {
        this.listOfCountries = countries?.toList() ?: emptyList()
    }

    var tokenResponse: TokenResponse? = null

    /**
     * False when there is no token response, or when its access token is null or empty.
     */
    fun hasAuthorizationToken(): Boolean =
        !tokenResponse?.accessToken.isNullOrEmpty()

    val refreshToken: String?
        get() = tokenResponse?.refreshToken

    fun authenticateUser(authentication: Authentication) {
        // first() throws NoSuchElementException when the authentication carries no cards; the
        // assignment also bumps storedCardVersion.
        storedCard = authentication.cards.first()
        userProfile = authentication.userProfile
        featureFlags = authentication.featureFlags as MutableList<String>
        supportCategories = emptyList()
        tokenResponse = authentication.sessionInfo.asToken()
    }

    /**
     * The in-memory name is always updated, but it is written to preferences only when the
     * save-username setting is on.
     */
    fun saveUserNameIfRequired(userName: String) {
        username = userName
        if (willSaveUsername()) {
            sharedPreferences.edit()
                .putString(PREF_USERNAME, userName)
                .apply()
        }
    }

    fun willSaveUsername(): Boolean =
        sharedPreferences.getBoolean(PREF_WILL_SAVE_USERNAME, false)

    /**
     * Returns an empty string when the key was never written.
     */
    fun getFCMToken(): String? =
        sharedPreferences.getString("fcm_token", "")

    /**
     * Turning saving off removes the stored username in the same edit; the in-memory username is
     * not touched.
     */
    fun setWillSaveUsername(willSaveUsername: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(PREF_WILL_SAVE_USERNAME, willSaveUsername)
        if (!willSaveUsername) {
            editor.remove(PREF_USERNAME)
        }
        editor.apply()
    }

    /**
     * Defaults to true when the user has never set it.
     */
    fun prefersAmericanDate(): Boolean =
        sharedPreferences.getBoolean(PREF_PREFERS_AMERICAN_TIMESTAMP_STYLE, true)

    fun setPrefersAmericanDate(prefersAmericanDate: Boolean) {
        sharedPreferences.edit()
            .putBoolean(PREF_PREFERS_AMERICAN_TIMESTAMP_STYLE, prefersAmericanDate)
            .apply()
    }

    /**
     * Stored as one comma-joined string, for example [3, 17] becomes "3,17". On read, an absent
     * key gives an empty list and pieces that are not integers are dropped, so a stored "" splits
     * into [""] and yields an empty list.
     */
    var recentBankCountryIds: List<Int>
        get() {
            return sharedPreferences.getString(PREF_RECENT_BANK_COUNTRY_IDS, null)
                ?.split(",")?.mapNotNull { it.toIntOrNull() }
                .orEmpty()
        }
        set(value) {
            sharedPreferences.edit().putString(PREF_RECENT_BANK_COUNTRY_IDS, value.joinToString(","))
                .apply()
        }

    fun isFeatureEnabled(feature: String): Boolean {
        return featureFlags.contains(feature)
    }

    fun setUserProfile(userProfile: UserProfile) {
        this.userProfile = userProfile
    }

    /**
     * Also callable directly when the current card object changes without being reassigned.
     */
    fun notifyStoredCardChanged() {
        _storedCardVersion.update { current -> current + 1 }
    }

    /**
     * Visa counts 2 and Mastercard counts 1, so the result is their sum: both gives 3, Visa only
     * gives 2, Mastercard only gives 1.
     */
    val bankAccountAvailablePaths: Int
        get() {
            return if (isFeatureEnabled("visa-to-account-enabled") && isFeatureEnabled("mastercard-to-account-enabled")) {
                // Both enabled
                3
            } else if (isFeatureEnabled("visa-to-account-enabled") && !isFeatureEnabled(
                    "mastercard-to-account-enabled"
                )
            ) {
                // Only Visa to Bank Account
                2
            } else if (!isFeatureEnabled("visa-to-account-enabled") && isFeatureEnabled(
                    "mastercard-to-account-enabled"
                )
            ) {
                // Only Mastercard to Bank Account
                1
            } else {
                // Neither enabled
                0
            }
        }

    /**
     * Writes the two keys in two separate edits, and each commit writes synchronously before the
     * next step.
     */
    fun setTransferUnit(rsp: String, transferMethod: String) {
        var editor = sharedPreferences.edit()
        editor.putString(
            "rsp",
            rsp
        ) // value to store
        editor.commit()

        editor = sharedPreferences.edit()
        editor.putString(
            "transferMethod",
            transferMethod
        ) // value to store
        editor.commit()
    }

    /**
     * Returns an empty string when no transfer unit has been saved.
     */
    fun getRsp(): String? {
        return sharedPreferences.getString("rsp", "")
    }

    fun getTransferMethod(): String? {
        return sharedPreferences.getString(
            "transferMethod",
            ""
        )
    }

    /**
     * Maps flags into seven fixed slots, so the output order follows the slot order and not the
     * flag order. Flags it does not recognise are ignored. When several flags share slot 0, the
     * last one in the list wins: ["western-union", "send-bank-account"] yields
     * "send-bank-account".
     */
    fun getTransferMethods(): List<String> {
        val strings = arrayOf("", "", "", "", "", "", "")

        // A missing card or lock status is passed to CardStatus.from as an empty string; a locked
        // card hides the card-to-card and mobile top-up slots.
        val frozenCard: Boolean = listOf(
            CardStatus.LOCKED_BY_USER,
            CardStatus.LOCKED_BY_SUPPORT
        ).contains(CardStatus.from(storedCard?.lockStatus ?: ""))

        // The card's eligibility is added to a copy, so the shared flag list keeps the server's
        // flags and gains no duplicates.
        val flags = featureFlags.toMutableList()
        if (storedCard?.directPayEligible == true) {
            flags.add("direct-pay-eligible")
        }

        for (element in flags) {
            when (element) {
                "western-union-to-account-enabled",
                "send-bank-account",
                "western-union" -> {
                    strings[0] = element
                }

                "display-cash-pickup" -> {
                    strings[1] = element
                }

                "allow-card-to-card-transfer" -> {
                    if (!frozenCard) {
                        strings[2] = element
                    }
                }

                "direct-pay-eligible" -> {
                    strings[3] = element
                }

                "mobile-top-up" -> {
                    if (!frozenCard) {
                        strings[4] = element
                    }
                }

                "push-to-card-enabled" -> {
                    strings[5] = element
                }

                "mastercard-to-mobile-wallet-enabled" -> {
                    strings[6] = element
                }
            }
        }

        // Keep only the slots that were filled.
        val outList: MutableList<String> = mutableListOf()

        for (i in 0..6) {
            if (strings[i].isNotEmpty()) {
                outList.add(strings[i])
            }
        }

        // For example, flags ["push-to-card-enabled", "display-cash-pickup"] on an unlocked card
        // give ["display-cash-pickup", "push-to-card-enabled"].
        return outList
    }

    /**
     * Uses a different key from the one getFCMToken reads, and commits synchronously.
     */
    fun saveTokenSentToDatabase(token: String) {
        val editor = sharedPreferences.edit()
        editor.putString("savedFCMToken", token) // value to store
        editor.commit()
    }

    fun getTokenSentToDatabase(): String? {
        return sharedPreferences.getString(
            "savedFCMToken",
            ""
        )
    }

    /**
     * Resets only in-memory state; the saved username, date style, transfer unit, recent bank
     * countries and token keys stay in preferences. The passport status becomes UNKNOWN rather
     * than its initial VALID, and clearing storedCard bumps storedCardVersion.
     */
    fun logout() {
        // If the username was saved, the next read reloads it from preferences.
        username = null
        password = null
        storedCard = null
        userProfile = null
        loginMethodType = null
        featureFlags = ArrayList(listOf(""))
        listOfCountries = emptyList()
        tokenResponse = null
        countries = emptyMap()
        bankAccounts = emptyList()
        shouldRefreshBank = false
        supportCategories = emptyList()
        passportStatus = PassportStatus.UNKNOWN
        displayedInvalidPassportOnDashboard = false
    }

    /**
     * Preference key names; renaming one makes values already stored under the old name
     * unreachable.
     */
    companion object {
        private const val PREF_USERNAME = "CalvovioUsername"
        private const val PREF_WILL_SAVE_USERNAME = "CalvovioSaveUsername"
        private const val PREF_PREFERS_AMERICAN_TIMESTAMP_STYLE = "CalvovioPrefersAmericanTimestampStyle"
        private const val PREF_RECENT_BANK_COUNTRY_IDS = "CalvovioRecentBankCountryIds"
    }
}
