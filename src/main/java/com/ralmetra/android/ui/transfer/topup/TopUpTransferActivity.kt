/*
 * Runs a mobile top-up flow through five screens: phone entry, operator, product, review and
 * completion. Each fragment reports back through its listener callback, and the callback pushes
 * the next fragment onto the back stack. Every step shares one mutable topUpData. Each callback
 * fills in its part before passing that object to the next fragment, so later steps see everything
 * chosen so far. Back from the completion step restarts the flow, back from any other stacked step
 * pops it, and back with an empty stack finishes the activity.
 */
package com.ralmetra.android.ui.transfer.topup

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.navigator.app.popBackStack
import com.ralmetra.android.navigator.app.pushOnBackStack
import com.ralmetra.android.ui.transfer.DoTransferActivity

class TopUpTransferActivity : DoTransferActivity(),
        TopUpPhoneFragment.ITopUpPhoneCompleteListener,
        TopUpOperatorFragment.ITopUpOperatorCompleteListener,
        TopUpProductFragment.ITopUpProductCompleteListener,
        TopUpCompleteFragment.ITopUpCompleteListener,
        TopUpReviewFragment.ITopUpReviewCompleteListener {

    companion object {
        /**
         * Serves as both fragment tag and back stack name for the completion step, and the back
         * handler looks it up to tell whether the flow has finished.
         */
        const val COMPLETE_STEP_TAG = "COMPLETE_STEP_TAG"
    }

    /**
     * Starts with phone as an empty string and every other field null, and onMakeAnotherTransfer
     * resets it to this same state.
     */
    var topUpData = TopUpData(null, "", null, null, null)

    override fun inject(component: ActivityComponent) {
        component.injectTopUpTransferActivity(this)
    }

    override fun onTopUpPhoneComplete(country: Country, phone: String) {
        topUpData.country = country
        topUpData.phone = phone
        val fragment = TopUpOperatorFragment.newInstance(topUpData)
        pushOnBackStack(fragment, tag = "topup_operator")
    }

    override fun onTopUpOperatorComplete(operator: TopUpData.Operator) {
        topUpData.operator = operator
        val fragment = TopUpProductFragment.newInstance(topUpData)
        pushOnBackStack(fragment, tag = "topup_product")
    }

    /**
     * Only records the chosen product; the review screen opens later, from
     * onTopUpTransactionCreated.
     */
    override fun onTopUpProductSelected(data: TopUpData.Product) {
        this.topUpData.product = data
    }

    override fun onTopUpTransactionCreated(transaction: TopUpData.Transaction) {
        topUpData.transaction = transaction
        val fragment = TopUpReviewFragment.newInstance(topUpData)
        pushOnBackStack(fragment, tag = "topup_review")
    }

    /**
     * The transaction returned by review replaces the one stored at creation, so the completion
     * screen gets the reviewed version.
     */
    override fun onTopUpReviewComplete(transaction: TopUpData.Transaction) {
        topUpData.transaction = transaction
        val fragment = TopUpCompleteFragment.newInstance(topUpData)
        pushOnBackStack(fragment, tag = COMPLETE_STEP_TAG, backStackName = COMPLETE_STEP_TAG)
    }

    override fun onDone() {
        finish()
    }

    /**
     * The data is reset first; then popping with a null name and the inclusive flag clears every
     * back stack entry, and the phone fragment replaces the container so the flow restarts from
     * step one.
     */
    override fun onMakeAnotherTransfer() {
        topUpData = TopUpData(null, "", null, null, null)
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, getInitialFragment())
                .commit()
    }

    override fun getInitialFragment(): Fragment {
        return TopUpPhoneFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            this,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        // If the completion fragment is present, back starts a new top-up instead
                        // of returning to the review step.
                        supportFragmentManager.findFragmentByTag(COMPLETE_STEP_TAG)?.run {
                            onMakeAnotherTransfer()
                        } ?: run {
                            popBackStack()
                        }
                    } else {
                        finish()
                    }
                }
            })
    }
}
