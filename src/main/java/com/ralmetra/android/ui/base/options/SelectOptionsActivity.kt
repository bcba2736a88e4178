/*
 * Shows a list of Parcelable options loaded by a SelectOptionsViewModel and hands the tapped
 * option back to the caller. onCreate inflates the binding and wires up the adapter and the retry
 * button. invalidate then redraws from view model state: it shows one of the loading, error or
 * list containers according to viewState and replaces the adapter items. A tap puts the option in
 * the result and finishes the activity.
 */
package com.ralmetra.android.ui.base.options

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.ralmetra.android.databinding.ActivitySelectOptionsBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.mvrx.MvRxActivity
import com.ralmetra.android.mvrx.activityViewModelFor
import com.ralmetra.android.ui.base.ViewState
import com.ralmetra.android.ui.core.view.showOrCollapse
import kotlin.reflect.KClass

abstract class SelectOptionsActivity<T : Parcelable, out VM : SelectOptionsViewModel<T>>(
    viewModelClass: KClass<VM>
) : MvRxActivity() {

    private val viewModel: SelectOptionsViewModel<T> by activityViewModelFor(viewModelClass)

    private val optionsAdapter = SimpleGroupAdapter().apply {
        // Only OptionUiItem taps count; the wrapped option is cast to T.
        setOnItemClickListener { item, _ ->
            (item as? OptionUiItem<*>)?.let { reportSelectedOption(it.optionItem.option as T) }
        }
    }

    /**
     * Assigned in onCreate; invalidate reads it, so invalidate relies on onCreate having run
     * first.
     */
    private lateinit var binding: ActivitySelectOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerOptions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerOptions.adapter = optionsAdapter

        // Retry reloads through the view model; the resulting state reaches the screen through
        // invalidate.
        binding.containerError.setRetryOnClickListener {
            viewModel.loadOptions()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.containerLoading.showOrCollapse(show = state.viewState == ViewState.LOADING)
        binding.containerError.showOrCollapse(show = state.viewState == ViewState.ERROR)
        binding.recyclerOptions.showOrCollapse(show = state.viewState == ViewState.CONTENT)
        optionsAdapter.update(state.options.map { OptionUiItem(it) })
    }

    private fun reportSelectedOption(selectedOption: T) {
        // The caller gets RESULT_OK and finds the option under the key EXTRA_SELECTED_OPTION.
        setResult(RESULT_OK, Intent().putExtra("EXTRA_SELECTED_OPTION", selectedOption))
        finish()
    }

}
