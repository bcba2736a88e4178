/*
 * Shows the user's card with its lock state, lets the user lock or unlock it, and lists FAQ
 * entries below. onCreateView binds every view field and asks the view model for the FAQ;
 * onViewCreated then draws the card image and initial state, subscribes to the view model's action
 * stream and wires the status button. A tap shows the loading group and calls lock or unlock; the
 * resulting action either redraws all lock-dependent text, icons and overlay through
 * cardStatusChanged or shows a toast. Both result paths hide the loading group again.
 */
package com.ralmetra.android.ui.settings.myCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.models.FAQItem
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import javax.inject.Inject

/**
 * This fragment is used as the screen for user interface when the user is trying to lock/unlock
 * their card.
 *
 * This fragment gets the major data from the [CardLockUnlockUserViewModel] in order to
 * apply data to the UI on this fragment.
 *
 */
class CardLockUnlockUserFragment : LegacyBaseFragment() {
    /**
     * Filled by inject() through the fragment component. onCreateView already calls getFaq on it,
     * so it must be set before the view is created.
     */
    @Inject
    override lateinit var viewModel: CardLockUnlockUserViewModel
    /**
     * Every lateinit view field below is assigned in onCreateView. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var closeCardStatusChangedAlert: ImageView

    private lateinit var cardStatusChangedAlert: TextView
    private lateinit var statusChangedAlertGroup: Group
    private lateinit var loadingGroup: Group

    private lateinit var cardStatusIcon: ImageView
    private lateinit var toolbarTitleText: TextView
    private lateinit var cardStatus: TextView
    private lateinit var changeCardStatusText: TextView
    private lateinit var overLayGroup: Group
    private lateinit var changeStatusButton: View
    private lateinit var cardImageIcon: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_card_lock_unlock_user, container, false)

        // The back arrow hands control to the activity's back handling rather than popping
        // anything itself.
        view.findViewById<ImageView>(R.id.goBackLock).setOnClickListener {
            requireActivity().onBackPressed()
        }

        recyclerView = view.findViewById(R.id.faqList)
        cardImageIcon = view.findViewById(R.id.calvovio_card_icon)
        closeCardStatusChangedAlert =
            view.findViewById(R.id.closeCardStatusChangedAlert)
        cardStatusIcon = view.findViewById(R.id.cardStatusIcon)
        changeCardStatusText = view.findViewById(R.id.changeCardStatusText)
        toolbarTitleText = view.findViewById(R.id.toolbarTitleText)
        cardStatus = view.findViewById(R.id.cardStatus)
        overLayGroup = view.findViewById(R.id.lockedCardOverlayGroup)
        changeStatusButton = view.findViewById(R.id.changeCardStatus)
        loadingGroup = view.findViewById(R.id.loadingGroup)
        statusChangedAlertGroup = view.findViewById(R.id.statusChangedAlertGroup)
        cardStatusChangedAlert = view.findViewById(R.id.cardStatusChangedAlert)

        // GIVEN WE HAVE A VIEWMODEL, INIT THE FAQ SO IT IS READY WHEN USER ENTERS
        viewModel.getFaq()
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setCardStatus draws the state the view model holds now. bind then listens for changes to
        // that state. Both need the fields bound in onCreateView.
        setUserCardImage()
        setCardStatus()
        bind()

        // WHEN TAPPED BY USER, SHOW LOADING AND LOCK OR UNLOCK THE CARD
        changeStatusButton.setOnClickListener {
            // The loading group stays visible until a CardLockStatus, CardLockStatusFailed or
            // Error action hides it through cardStatusChanged or showToast.
            loadingGroup.visibility = View.VISIBLE
            // Lock is tested first, so if both checks were true the card would be locked.
            when {
                viewModel.canLockCard() -> viewModel.lockCard()
                viewModel.canUnlockCard() -> viewModel.unlockCard()
                // No request is sent in this case, so no action will arrive to hide the loading
                // group; it is hidden here instead.
                !viewModel.canLockCard() && !viewModel.canUnlockCard() -> loadingGroup.visibility =
                    View.GONE
                else -> {
                }  // do nothing
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.injectCardLockUnlockUserFragment(this)
    }
    private fun bind() {

        // Each action type goes to one UI handler: FaqList fills the list, CardLockStatus redraws
        // the lock state, and the two failure types show a toast. The subscription is added to the
        // base class's subscriptions container.
        viewModel.onActionTriggered.subscribe { action ->
            when (action) {
                is CardLockUnlockUserViewModel.Action.FaqList -> setRecyclerView(action.list)
                is CardLockUnlockUserViewModel.Action.CardLockStatus -> cardStatusChanged(action.wasSuccessfullyLocked)
                is CardLockUnlockUserViewModel.Action.CardLockStatusFailed -> showToast(action.errorMessage)
                is CardLockUnlockUserViewModel.Action.Error -> showToast("Unexpected Error occurred")
                else -> {
                } // do nothing
            }
        }.addToCustomDisposable(subscriptions)

    }

    /**
     * Hiding the loading group here ends the spinner on both failure paths.
     */
    private fun showToast(message: String) {
        loadingGroup.visibility = View.GONE
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    // AFTER THE CARD LOCK STATE HAS CHANGED, SET TEXT + ICONS ACROSS ALL UI AFFECTED
    // AND SHOW OR HIDE THE OVERLAY OVER THE USER CARD TO MATCH THE NEW STATE
    private fun cardStatusChanged(wasSuccessfullyLocked: Boolean) {
        // The alert group is shown after every status change, whichever way it went. Only the
        // close icon wired in setCardStatus hides it again.
        loadingGroup.visibility = View.GONE
        statusChangedAlertGroup.visibility = View.VISIBLE

        when (wasSuccessfullyLocked) {
            true -> {
                // SET TO STATE OF LOCKED CARD
                overLayGroup.visibility = View.VISIBLE
                cardStatus.text = getString(R.string.locked)
                // The toolbar and button label name the action now available rather than the
                // state. A locked card reads "unlock card".
                toolbarTitleText.text = getString(R.string.unlock_card)
                changeCardStatusText.text = getString(R.string.unlock_card)
                cardStatusChangedAlert.text = getString(R.string.card_has_been_locked)
                // The icon follows the same rule: a locked card shows the unlock icon.
                cardStatusIcon.setImageDrawable(
                    requireContext().resources?.getDrawable(
                        R.drawable.ic_unlock_white
                    )
                )
            }
            false -> {
                // SET TO STATE OF UNLOCKED CARD
                overLayGroup.visibility = View.GONE
                // This mirrors the locked branch. The overlay is removed and the labels switch to
                // the lock action.
                toolbarTitleText.text = getString(R.string.lock_card)
                cardStatus.text = getString(R.string.unlocked)
                changeCardStatusText.text = getString(R.string.lock_card)
                cardStatusChangedAlert.text = getString(R.string.card_has_been_unlocked)
                cardStatusIcon.setImageDrawable(
                    requireContext().resources?.getDrawable(
                        R.drawable.ic_lock_white
                    )
                )
            }
        }
    }

    /**
     * Called on each FaqList action. It builds a fresh layout manager and adapter every time,
     * replacing any earlier list.
     */
    private fun setRecyclerView(list: List<FAQItem>) {
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
        recyclerView.adapter = CardFaqAdapter(list)
    }

    // WHEN THE VIEW IS CREATED WE SET THE CARD STATE, TEXT, AND TOOLBAR TITLE TO EITHER LOCKED OR UNLOCKED
    private fun setCardStatus() {
        // Attached once here. Tapping it only hides the alert and does not change the card state.
        closeCardStatusChangedAlert.setOnClickListener {
            statusChangedAlertGroup.visibility = View.GONE
        }
        // Example: when isCardUnlocked() is true, the card reads "unlocked", the button and
        // toolbar read "lock card", the lock icon shows, and the overlay is hidden. The else
        // branch is the reverse and shows the overlay.
        if (viewModel.isCardUnlocked()) {
            cardStatus.text = getString(R.string.unlocked)
            changeCardStatusText.text = getString(R.string.lock_card)
            toolbarTitleText.text = getString(R.string.lock_card)
            cardStatusIcon.setImageDrawable(
                context?.resources?.getDrawable(
                    R.drawable.ic_lock_white
                )
            )
            overLayGroup.visibility = View.GONE
        } else {
            cardStatus.text = getString(R.string.locked)
            changeCardStatusText.text = getString(R.string.unlock_card)
            toolbarTitleText.text = getString(R.string.unlock_card)
            cardStatusIcon.setImageDrawable(
                context?.resources?.getDrawable(
                    R.drawable.ic_unlock_white
                )
            )
            overLayGroup.visibility = View.VISIBLE
        }
    }

    // SET CARD IMAGE TO USER CARD AND TYPE
    private fun setUserCardImage() {
        // Type 1 picks the visa drawable and 2 the mastercard one. Any other value, including
        // unknown types, falls back to the generic card. A null theme is passed, so the drawables
        // are loaded without theme attributes.
        val image = when (viewModel.getCardType()) {
            1 -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.bw_visa_card_360x228,
                null
            )
            2 -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.bw_mastercard_card_360x228,
                null
            )
            else -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.bw_fallback_card_360x228,
                null
            )
        }
        // The card image is set once, when the view is created. A lock change leaves it alone and
        // only toggles the overlay group on top.
        cardImageIcon.setImageDrawable(image)
    }
}
