/*
 * Hosts the support category picker in a single-fragment layout and picks which fragment to show
 * from the launching intent's action. Callers build the intent with one of the two companion
 * factories, which set the action and, for subcategories, add the category id extra. On first
 * creation, onCreate reads these back through supportCategorySelectionFragment. The action and
 * extra strings in the factories must match the ones checked in the when branches.
 */
package com.ralmetra.android.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.BaseActivity

class SelectSupportCategoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)

        // The fragment is added only on first creation. After recreation the restored state is
        // left in place, so a second fragment is not added.
        if (savedInstanceState == null) {
            initWith(
                fragment = supportCategorySelectionFragment()
            )
        }
    }

    override fun inject(component: ActivityComponent) {
        component.injectSelectSupportCategoryActivity(this)
    }

    companion object {
        /**
         * Intent for choosing a top-level category. It carries no extras.
         */
        fun newIntentToSelectCategory(
            context: Context
        ): Intent = Intent(context, SelectSupportCategoryActivity::class.java)
            .apply {
                action = "SELECTION_TYPE_CATEGORY"
            }

        /**
         * The categoryId is passed on into the fragment's arguments by
         * supportCategorySelectionFragment.
         */
        fun newIntentToSelectSubcategory(
            context: Context,
            categoryId: String
        ): Intent = Intent(context, SelectSupportCategoryActivity::class.java)
            .apply {
                action = "SELECTION_TYPE_SUBCATEGORY"
                putExtra("EXTRA_CATEGORY_ID", categoryId)
            }
    }

    /**
     * Maps the intent action to a fragment. For example, newIntentToSelectSubcategory(context,
     * "42") leads to newInstanceForSubcategoryOf("42"). A missing or unknown action throws
     * IllegalArgumentException. A subcategory intent without the id extra fails requireNotNull,
     * which also throws IllegalArgumentException.
     */
    private fun supportCategorySelectionFragment(): SelectSupportCategoryFragment {
        return when (intent.action) {
            "SELECTION_TYPE_CATEGORY" -> SelectSupportCategoryFragment.newInstanceForCategory()
            "SELECTION_TYPE_SUBCATEGORY" -> {
                val categoryId = requireNotNull(intent.getStringExtra("EXTRA_CATEGORY_ID")) {
                    "Category id extra is required."
                }
                SelectSupportCategoryFragment.newInstanceForSubcategoryOf(categoryId)
            }
            else -> throw IllegalArgumentException("Invalid selection type specified")
        }
    }
}
