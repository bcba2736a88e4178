/*
 * Shows a success panel with one acknowledge button and tells the host when it is tapped, if the
 * host implements Listener. The listener is taken from the Context in onAttach and released in
 * onDetach. The view binding lives between onCreateView and onDestroyView. newInstance stores the
 * toolbar title resource and an optional copy style. onViewCreated and onActivityCreated both
 * require those arguments.
 */
package com.ralmetra.android.ui.core.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import com.ralmetra.android.ui.core.databinding.FragmentSuccessPanelBinding

class SuccessPanelFragment: Fragment() {

    interface Listener {
        fun onSuccessAcknowledged()
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null for a host that is not a Listener, so acknowledgements
        // are then dropped.
        listener = context as? Listener
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws NullPointerException
     * outside that window.
     */
    private var _binding: FragmentSuccessPanelBinding? = null
    private val binding: FragmentSuccessPanelBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccessPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireNotNull(arguments)) {
            // A style of 0 means no custom copy was given.
            val successStyle = getInt(EXTRA_SUCCESS_COPY_STYLE, 0)
            if (successStyle != 0) {
                binding.panelSuccess.setCopy(successStyle)
            }
            // The ?. call means a tap with no listener does nothing.
            binding.panelSuccess.onActionButtonClicked = {
                listener?.onSuccessAcknowledged()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Allow action bar menu to be shown.
        setHasOptionsMenu(true)
        // Customize `ActionBar`.
        setupActionBar {
            with(requireNotNull(arguments)) {
                setTitle(getInt(EXTRA_TOOLBAR_TITLE_RES_ID))
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * The Context reference is dropped before super.onDetach, so no callback reaches a detached
     * host.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * The home arrow runs the activity's back handling and returns true; other items fall through
     * to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_TOOLBAR_TITLE_RES_ID = "EXTRA_TOOLBAR_TITLE"
        private const val EXTRA_SUCCESS_COPY_STYLE = "EXTRA_SUCCESS_COPY_STYLE"

        fun newInstance(
            @StringRes toolbarTitleRes: Int,
            @StyleRes successCopyStyleRes: Int
        ): SuccessPanelFragment = SuccessPanelFragment().apply {
            // For example, newInstance(titleRes, 0) stores a style of 0, so the panel keeps its
            // default copy.
            arguments = Bundle().apply {
                putInt(EXTRA_TOOLBAR_TITLE_RES_ID, toolbarTitleRes)
                putInt(EXTRA_SUCCESS_COPY_STYLE, successCopyStyleRes)
            }
        }
    }
}
