package com.ralmetra.android.ui.base.options

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.mvrx.MvRxActivity
import com.ralmetra.android.mvrx.activityViewModelFor
import com.ralmetra.android.ui.base.ViewState
import com.ralmetra.android.ui.core.view.showOrCollapse
import kotlinx.android.synthetic.main.activity_select_options.*
import kotlin.reflect.KClass

abstract class SelectOptionsActivity<T : Parcelable, out VM : SelectOptionsViewModel<T>>(
    viewModelClass: KClass<VM>
) : MvRxActivity() {

    private val viewModel: SelectOptionsViewModel<T> by activityViewModelFor(viewModelClass)

    private val optionsAdapter = SimpleGroupAdapter().apply {
        // Clicks on any other item type are ignored; the option is cast unchecked to T.
        setOnItemClickListener { item, _ ->
            (item as? OptionUiItem<*>)?.let { reportSelectedOption(it.optionItem.option as T) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_options)
        recycler_options.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycler_options.adapter = optionsAdapter

        // Retry reloads through the view model; invalidate then redraws from the new state.
        container_error.setRetryOnClickListener {
            viewModel.loadOptions()
        }
    }

    /**
     * Exactly one of loading, error and content is shown for a given view state, and the list is
     * rebuilt from options each time.
     */
    override fun invalidate() = withState(viewModel) { state ->
        container_loading.showOrCollapse(show = state.viewState == ViewState.LOADING)
        container_error.showOrCollapse(show = state.viewState == ViewState.ERROR)
        recycler_options.showOrCollapse(show = state.viewState == ViewState.CONTENT)
        optionsAdapter.update(state.options.map { OptionUiItem(it) })
    }

    private fun reportSelectedOption(selectedOption: T) {
        // The caller reads the chosen option back under this extra key.
        setResult(RESULT_OK, Intent().putExtra("EXTRA_SELECTED_OPTION", selectedOption))
        finish()
    }

}
