/*
 * Subclasses supply bankAccount, and the screens call onBankAdded or onBankUpdated once the
 * account is stored. Both go through one private step, so an override has to call super to keep
 * the session refresh flag and the emission. savedSubject is a PublishSubject: only subscribers
 * already attached at save time receive the account, and nothing is replayed to later ones.
 */
package com.ralmetra.android.ui.settings.accounts

import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Base of the bank and intermediary bank edit view models: once the edited [bankAccount] is added
 * or updated, the session's bank list is marked for a refresh and the account goes out on
 * [savedSubject], on which the screens confirm the save.
 */
abstract class EditAccountBaseViewModel(private val sessionManager: SessionManager) : LegacyBaseViewModel() {

    /**
     * Read at the moment of the save, so what is emitted is whatever the subclass returns then.
     */
    abstract val bankAccount: BankAccount

    @JvmField
    val savedSubject: PublishSubject<BankAccount> = PublishSubject.create()

    /**
     * A saved account goes to review unless the "disable-bank-review" feature flag is on.
     */
    val isBankReviewDisabled: Boolean
        get() = sessionManager.isFeatureEnabled("disable-bank-review")

    open fun onBankAdded() = onBankSaved()

    open fun onBankUpdated() = onBankSaved()

    private fun onBankSaved() {
        // The flag is set before the emission, so a subscriber that reacts by leaving the screen
        // already finds the session marked for a refresh.
        sessionManager.shouldRefreshBank = true
        savedSubject.onNext(bankAccount)
    }
}
