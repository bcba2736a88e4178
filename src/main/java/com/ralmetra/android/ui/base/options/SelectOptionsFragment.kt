/*
 * Shows a loadable list of options and returns the tapped one to the caller. The view model's
 * state drives invalidate, which toggles the loading, error and list views and refreshes the
 * adapter rows. A row click stores the option as a Parcelable extra in the activity result and
 * finishes the host activity, so SelectOptions.parseResult can read it back.
 */
package com.ralmetra.android.ui.base.options

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.databinding.FragmentSelectOptionsBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.ui.base.ViewState
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.showOrCollapse

abstract class SelectOptionsFragment<T : Parcelable, VM : SelectOptionsViewModel<T>> :
    MvRxFragment(R.layout.fragment_select_options) {

    protected abstract val viewModel: SelectOptionsViewModel<T>

    /**
     * Clicks on rows that aren't an OptionUiItem are ignored.
     */
    private val optionsAdapter =
        SimpleGroupAdapter().also { adapter ->
            adapter.setOnItemClickListener { item, _ ->
                (item as? OptionUiItem<*>)?.also {
                    // The cast is unchecked; it holds because invalidate only adds rows built from
                    // this view model's OptionItem<T> list.
                    @Suppress("UNCHECKED_CAST")
                    reportSelectedOption(it.optionItem.option as T)
                }
            }
        }

    private val binding: FragmentSelectOptionsBinding by FragmentViewBindingDelegate(
        FragmentSelectOptionsBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerOptions.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerOptions.adapter = optionsAdapter
        // Retry reruns the load, and the next state updates show the loading view again.
        binding.containerError.setRetryOnClickListener { viewModel.loadOptions() }

    }

    /**
     * Exactly one of the three views is visible for each ViewState value.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.containerLoading.showOrCollapse(state.viewState == ViewState.LOADING)
        binding.containerError.showOrCollapse(state.viewState == ViewState.ERROR)
        binding.recyclerOptions.showOrCollapse(state.viewState == ViewState.CONTENT)

        optionsAdapter.update(state.options.map { OptionUiItem(it) })
    }

    private fun reportSelectedOption(selectedOption: T) {
        requireActivity().run {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    SelectOptions.EXTRA_SELECTED_OPTION,
                    selectedOption
                )
            )
            // Finishing right away hands the result back to whatever started this activity.
            finish()
        }
    }

}
