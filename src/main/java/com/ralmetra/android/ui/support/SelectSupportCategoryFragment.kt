/*
 * Builds on the generic SelectOptionsFragment, supplying this screen's view model and a toolbar
 * title chosen from the fragment arguments. The companion factories write the selection type and,
 * for subcategories, the category id into the arguments. resolveTitleForAction reads the type back
 * during onViewCreated. The argument values reuse the same selection-type strings as the
 * activity's intent actions, so the two files must stay in step.
 */
package com.ralmetra.android.ui.support

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.ui.base.options.SelectOptionsFragment
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.setupToolbar

class SelectSupportCategoryFragment :
    SelectOptionsFragment<SupportCategory, SelectSupportCategoryViewModel>() {

    /**
     * The view model is scoped to this fragment by MvRx's fragmentViewModel delegate.
     */
    override val viewModel: SelectSupportCategoryViewModel by fragmentViewModel(
        SelectSupportCategoryViewModel::class
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar shows the title resolved from the arguments and a close navigation option.
        setupToolbar {
            withElements(
                resolveTitleForAction(),
                NavigationOption.CLOSE
            )
        }
    }

    companion object {
        fun newInstanceForCategory(): SelectSupportCategoryFragment =
            SelectSupportCategoryFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("EXTRA_SELECTION_TYPE", "SELECTION_TYPE_CATEGORY")
                    }
                }

        /**
         * The categoryId is stored under EXTRA_CATEGORY_ID. This fragment itself only reads the
         * selection type.
         */
        fun newInstanceForSubcategoryOf(
            categoryId: String
        ): SelectSupportCategoryFragment = SelectSupportCategoryFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("EXTRA_SELECTION_TYPE", "SELECTION_TYPE_SUBCATEGORY")
                    putString("EXTRA_CATEGORY_ID", categoryId)
                }
            }
    }

    override fun injectWith(component: FragmentComponent) {
        component.injectSelectSupportCategoryFragment(this)
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was built without arguments,
     * for example through the bare constructor. A missing or unrecognised selection type falls
     * back to the default title instead of throwing, unlike the activity's stricter check.
     */
    private fun resolveTitleForAction(): String {
        return getString(
            when (requireArguments().getString("EXTRA_SELECTION_TYPE")) {
                "SELECTION_TYPE_CATEGORY" -> R.string.text_select_support_category_title
                "SELECTION_TYPE_SUBCATEGORY" -> R.string.text_select_support_subcategory_title
                else -> R.string.text_select_support_category_title_default
            }
        )
    }
}
