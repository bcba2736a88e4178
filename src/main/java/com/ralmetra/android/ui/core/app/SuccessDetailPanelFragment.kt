/*
 * Shows a success panel whose title, description, subtitle and content come from fragment
 * arguments, and reports its two button taps to a Listener through the inherited nullable binding.
 * newInstance packs every value into the Bundle built by createArguments(bindingTarget).
 * onViewCreated and onActivityCreated read that Bundle back, so a fragment created without those
 * arguments fails at requireNotNull. The view binding exists only between onCreateView and
 * onDestroyView. The action bar's home arrow is handed to the activity's back handling.
 */
package com.ralmetra.android.ui.core.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.ralmetra.android.ui.core.databinding.FragmentSuccessDetailPanelBinding
import com.ralmetra.android.ui.core.view.SuccessDetailPanelView

class SuccessDetailPanelFragment: BindingFragment<SuccessDetailPanelFragment.Listener>() {

    interface Listener {
        fun onSuccessDetailPrimaryAction()
        fun onSuccessDetailSecondaryAction()
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView; reading fragmentBinding outside that
     * window throws NullPointerException.
     */
    private var _fragmentBinding: FragmentSuccessDetailPanelBinding? = null
    private val fragmentBinding: FragmentSuccessDetailPanelBinding
        get() = _fragmentBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentBinding = FragmentSuccessDetailPanelBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _fragmentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireNotNull throws IllegalArgumentException when no arguments were set.
        with(requireNotNull(arguments)) {
            fragmentBinding.panelSuccess.apply {
                // Bundle.getString returns null for a missing key, so an absent text reaches the
                // panel as null.
                titleText = getString(EXTRA_TITLE)
                descriptionText = getString(EXTRA_DESCRIPTION)
                subtitleText = getString(EXTRA_SUBTITLE)
                contentText = getString(EXTRA_CONTENT)
                // Labels are stored as @StringRes ids and resolved here by
                // Fragment.getString(Int), so a missing key (read as 0) cannot be resolved as a
                // resource.
                buttonActionText = getString(getInt(EXTRA_PRIMARY_ACTION_LABEL))
                buttonSecondaryActionText = getString(getInt(EXTRA_SECONDARY_ACTION_LABEL))
                // binding is nullable, so a tap while it is null does nothing.
                onActionButtonClicked = {
                    binding?.onSuccessDetailPrimaryAction()
                }
                onSecondaryActionButtonClicked = {
                    binding?.onSuccessDetailSecondaryAction()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Allow action bar menu to be shown.
        setHasOptionsMenu(true)
        // Customize `ActionBar`.
        setupActionBar {
            // The toolbar title is a string resource id, passed to ActionBar.setTitle(Int).
            with(requireNotNull(arguments)) {
                setTitle(getInt(EXTRA_TOOLBAR_TITLE_RES_ID))
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * The up arrow (android.R.id.home) runs the activity's back handling and returns true to
     * consume the event; other items go to super.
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
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"
        private const val EXTRA_PRIMARY_ACTION_LABEL = "EXTRA_PRIMARY_ACTION_LABEL"
        private const val EXTRA_SECONDARY_ACTION_LABEL = "EXTRA_SECONDARY_ACTION_LABEL"

        /**
         * Labels and the toolbar title are resource ids, while the four panel texts are
         * already-resolved strings.
         */
        fun newInstance(
            bindingTarget: BindingTarget,
            @StringRes toolbarTitleRes: Int,
            title: String,
            description: String,
            subtitle: String,
            content: String,
            @StringRes primaryActionLabel: Int,
            @StringRes secondaryActionLabel: Int
        ): SuccessDetailPanelFragment = SuccessDetailPanelFragment().apply {
            // These keys are added on top of the Bundle that createArguments returns for
            // bindingTarget.
            arguments = createArguments(bindingTarget).apply {
                putInt(EXTRA_TOOLBAR_TITLE_RES_ID, toolbarTitleRes)
                putString(EXTRA_TITLE, title)
                putString(EXTRA_DESCRIPTION, description)
                putString(EXTRA_SUBTITLE, subtitle)
                putString(EXTRA_CONTENT, content)
                putInt(EXTRA_PRIMARY_ACTION_LABEL, primaryActionLabel)
                putInt(EXTRA_SECONDARY_ACTION_LABEL, secondaryActionLabel)
            }
        }
    }
}
