/*
 * Starts one transfer flow inside a single container. onCreate inflates the layout and, on first
 * creation only, places the step that getInitialFragment chooses, handing it the activity's intent
 * extras as its arguments.
 */
package com.ralmetra.android.ui.transfer

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.transfer.bank.BankTransferFragment
import com.ralmetra.android.ui.transfer.card.CardTransferFragment

/**
 * Hosts a transfer flow as a fragment stack in R.id.fragment_container. The flow's first step
 * comes from [getInitialFragment]: the "extra_transfer_type" extra picks it (0 card to card, 1 bank
 * account); subclasses with a fixed flow override it.
 */
open class DoTransferActivity : LegacyBaseAuthenticatedActivity() {

    companion object {
        const val EXTRA_TRANSFER_TYPE = "extra_transfer_type"
        const val TRANSFER_TYPE_CARD = 0
        const val TRANSFER_TYPE_BANK = 1
    }

    /**
     * The steps keep their own view models; the host has none.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_do_transfer)

        // After a recreation the fragment manager restores the current step, so the first step is
        // placed only on the first creation.
        if (savedInstanceState == null) {
            val fragment = getInitialFragment()
            // The step receives the same extras as the activity, including the transfer type, so
            // it can read anything the caller put on the intent.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    override fun inject(component: ActivityComponent) {
        component.injectDoTransferActivity(this)
    }

    open fun getInitialFragment(): Fragment {
        // A missing or unknown extra falls back to card to card. For example, 1 gives the bank
        // step, while 0, 2 or no extra at all gives the card step.
        return when (intent.getIntExtra(EXTRA_TRANSFER_TYPE, TRANSFER_TYPE_CARD)) {
            TRANSFER_TYPE_BANK -> BankTransferFragment.newInstance()
            else -> CardTransferFragment.newInstance()
        }
    }
}
