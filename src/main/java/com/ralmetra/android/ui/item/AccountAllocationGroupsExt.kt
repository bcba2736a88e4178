/*
 * Groups the available and unavailable account allocations into at most two Groupie sections, each
 * with its own header string and one AccountAllocationUiItem per allocation, all sharing the given
 * view model.
 */
package com.ralmetra.android.ui.item

import android.content.res.Resources
import com.ralmetra.android.R
import com.ralmetra.android.models.AccountAllocationGroups
import com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel
import com.xwray.groupie.Section

fun AccountAllocationGroups.uiItemListUsing(viewModel: DirectPayViewModel, resources: Resources): List<Section>  {
    return listOfNotNull(
        available.takeIf { it.isNotEmpty() }?.let {
            Section().apply {
                setHideWhenEmpty(true)
                setHeader(HeaderUIItem(resources.getString(R.string.bank_account_group_header_available)))
                addAll(it.map {
                    AccountAllocationUiItem(
                        viewModel,
                        it,
                        resources
                    )
                })
            }},
        unavailable.takeIf { it.isNotEmpty() }?.let {
            Section().apply {
                setHideWhenEmpty(true)
                setHeader(HeaderUIItem(resources.getString(R.string.bank_account_group_header_unavailable)))
                addAll(it.map {
                    AccountAllocationUiItem(
                        viewModel,
                        it,
                        resources
                    )
                })
            }}
    )
}
