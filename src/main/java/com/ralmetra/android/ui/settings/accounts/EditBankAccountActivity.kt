/*
 * Three step fragments report back through the listener interfaces, and the activity moves between
 * them. The beneficiary step pushes the bank step, the bank step can push the intermediary step,
 * and completing either of the last two ends the flow. isAddingBank is read once from the intent
 * and handed to both later steps: to the bank fragment through newInstance and to the intermediary
 * fragment through its addingBank property.
 */
package com.ralmetra.android.ui.settings.accounts

import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.EditBankAccountWrapper
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.navigator.app.pushOnBackStack
import com.ralmetra.android.navigator.app.returnToEntryOrHome
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

/**
 * Adds ("adding_bank") or edits the bank account in "extra_account" in steps: beneficiary, bank,
 * and the intermediary bank when asked for. Once the account is saved the flow returns to the
 * screen that started it.
 */
class EditBankAccountActivity : LegacyBaseAuthenticatedActivity(),
    EditBankBeneficiaryFragment.IEditBankBeneficiaryListener,
    EditBankFragment.IEditBankListener,
    EditIntermediaryBankFragment.IEditIntermediaryBankListener {

    /**
     * The activity keeps no view model of its own.
     */
    override val viewModel: LegacyBaseViewModel? = null

    private val isAddingBank by lazy { intent.getBooleanExtra("adding_bank", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
        // The first step is added only on a first start. After a recreation the fragment manager
        // restores the existing stack, and adding again would place a second beneficiary step on
        // top.
        if (savedInstanceState == null) {
            // The caller must put a BankAccount under "extra_account"; a missing extra makes this
            // non-null cast throw.
            initWith(EditBankBeneficiaryFragment.newInstance(intent.getSerializableExtra("extra_account") as BankAccount))
        }
    }

    override fun inject(component: ActivityComponent) {
        component.injectEditBankAccountActivity(this)
    }

    override fun onBeneficiaryComplete(data: EditBankAccountWrapper) =
        pushOnBackStack(EditBankFragment.newInstance(isAddingBank, data))

    /**
     * addingBank is set on the new instance before it is pushed, so the flag is in place before
     * the fragment is attached.
     */
    override fun onAddIntermediary(data: EditBankAccountWrapper) =
        pushOnBackStack(EditIntermediaryBankFragment.newInstance(data).apply { addingBank = isAddingBank })

    override fun onBankComplete(account: BankAccount?) = returnToEntryOrHome()

    override fun onIntermediaryBankComplete(bankAccount: BankAccount) = returnToEntryOrHome()
}
