/*
 * Shows a list of card problems the user can raise with support. Each row, when tapped, sends a
 * fixed category string to the view model to start a support conversation. bind() listens to the
 * view model's action stream and either opens the chat screen or shows an error toast. viewModel
 * is lateinit and is set by inject(), so injection has to happen before onCreateView reads it.
 */
package com.ralmetra.android.ui.settings.myCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.support.SupportChatFragment

import javax.inject.Inject

class LockedBySupportFragment : LegacyBaseFragment() {

    /**
     * Overrides the base class's view model property. Reading it before inject() has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: LockedBySupportViewModel

    /**
     * These five category identifiers are passed unchanged to submitSupportChatRequest, and each
     * row below sends exactly one of them.
     */
    private val I_NEED_TO_ACTIVATE_MY_CARD = "i_need_to_activate_my_card"
    private val MY_CARD_WAS_DECLINED = "my_card_was_declined"
    private val MY_CARD_WAS_LOST_OR_STOLEN = "my_card_was_lost_or_stolen"
    private val MY_CARD_WAS_LOCKED = "my_card_was_locked"
    private val MY_CARD_IS_DAMAGED_OR_EXPIRED = "my_card_is_damaged_or_expired"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_locked_by_support, container, false)

        val goBack = view.findViewById(R.id.goBack) as AppCompatImageView
        goBack.setOnClickListener {
            // Forwards to the activity so the back arrow behaves like the system back button.
            requireActivity().onBackPressed()
        }

        val supportActivateCardText = view.findViewById(R.id.supportActivateCardText) as TextView
        supportActivateCardText.setOnClickListener {
            viewModel.submitSupportChatRequest(I_NEED_TO_ACTIVATE_MY_CARD)
        }
        val supportCardDeclinedText = view.findViewById(R.id.supportCardDeclinedText) as TextView
        supportCardDeclinedText.setOnClickListener {
            viewModel.submitSupportChatRequest(MY_CARD_WAS_DECLINED)
        }
        val supportLostStolenCardText = view.findViewById(R.id.supportLostStolenCardText) as TextView
        supportLostStolenCardText.setOnClickListener {
            viewModel.submitSupportChatRequest(MY_CARD_WAS_LOST_OR_STOLEN)
        }
        val supportCardLockedText = view.findViewById(R.id.supportCardLockedText) as TextView
        supportCardLockedText.setOnClickListener {
            viewModel.submitSupportChatRequest(MY_CARD_WAS_LOCKED)
        }
        val supportDamageExpiredText = view.findViewById(R.id.supportDamageExpiredText) as TextView
        supportDamageExpiredText.setOnClickListener {
            viewModel.submitSupportChatRequest(MY_CARD_IS_DAMAGED_OR_EXPIRED)
        }

        // bind() runs on every view creation, so each recreated view adds its own subscription to
        // subscriptions.
        bind()
        return view
    }

    private fun bind() {
        viewModel.onActionTriggered.subscribe {
            // Any action other than ConversationResponse, which today can only be RequestError,
            // falls through to the toast.
            if (it is LockedBySupportViewModel.Action.ConversationResponse) {
                // Uses the activity's fragment manager, so the chat replaces the whole
                // fragment_container. The "StartChatFragment" back-stack entry lets back return to
                // this screen.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, SupportChatFragment.newInstance(it.conversation, it.isActive, it.requesterId))
                    .addToBackStack("StartChatFragment")
                    .commit()
            } else {
                Toast.makeText(requireContext(), "Error occurred, please try again or contact support.", Toast.LENGTH_LONG).show()
            }
        }.addToCustomDisposable(subscriptions)
    }

    /**
     * The component sets viewModel on this fragment.
     */
    override fun inject(component: FragmentComponent) {
        component.injectLockedBySupportFragment(this)
    }
}
