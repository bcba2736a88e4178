package com.ralmetra.android.ui.item

import android.content.res.Resources
import com.ralmetra.android.R
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccountGroups
import com.xwray.groupie.Item
import com.xwray.groupie.Section

/**
 * Returns a list of [Section]s representing the [available][BankAccountGroups.available] and
 * [unavailable][BankAccountGroups.unavailable] bank accounts to be displayed as list of
 * transfer items using combined [BankAccountUIItem]s.
 *
 * @param resources the resources from which to get header strings
 */
fun BankAccountGroups.uiItemListForTransferAccounts(resources: Resources): List<Section> =
    uiItemListUsing(resources) { BankAccountUIItem(it) }

/**
 * The same sections for the bank accounts settings list, with [BankAccountSettingUIItem]s.
 */
fun uiItemListForBankAccountSettings(bankAccountGroups: BankAccountGroups, resources: Resources): List<Section> =
    bankAccountGroups.uiItemListUsing(resources) { BankAccountSettingUIItem(it) }

/**
 * Returns a [List] of [Section]s representing the [available][BankAccountGroups.available]
 * and [unavailable][BankAccountGroups.unavailable] bank accounts to be displayed with
 * respect to the [factory] for the view item style.
 *
 * @param resources the resources from which to get header strings
 * @param factory the factory of ui items to use for each [BankAccount] item
 */
fun BankAccountGroups.uiItemListUsing(
    resources: Resources,
    factory: (BankAccount) -> Item<*>
) = listOf(
    // Available
    available
        .takeUnless { accounts -> accounts.isEmpty() }
        ?.let { accounts ->
            Section().apply {
                // The section is only built for a non-empty list, so this only hides it if its
                // items are later removed, leaving the header hidden too.
                setHideWhenEmpty(true)
                setHeader(
                    HeaderUIItem(resources.getString(R.string.bank_account_group_header_available))
                )
                // Items keep the order of available; an empty list never reaches here because
                // takeUnless turns it into null and filterNotNull drops it.
                addAll(accounts.map(factory))
            }
        },

    // Unavailable
    unavailable
        .takeUnless { accounts -> accounts.isEmpty() }
        ?.let { accounts ->
            Section().apply {
                // Same rule as the available section: hidden only if it is emptied after being
                // built.
                setHideWhenEmpty(true)
                setHeader(
                    HeaderUIItem(resources.getString(R.string.bank_account_group_header_unavailable))
                )
                // The result holds zero, one or two sections, available always before unavailable.
                addAll(accounts.map(factory))
            }
        }
).filterNotNull()
