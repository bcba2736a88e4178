/*
 * MvRx view model for the support category picker. Option loading and state come from
 * SelectOptionsViewModel, and this class only supplies a SupportCategoryLoader. Both loaders call
 * the same ApiManager category fetch and turn its Result into OptionItem lists. One lists every
 * category and the other lists the subcategories of one category. Assisted injection supplies the
 * initial state at creation time while the loader comes from the Dagger graph. The Factory is
 * bound into a map by the module, and the companion is a DaggerMvRxViewModelFactory for this
 * class.
 */
package com.ralmetra.android.ui.support

import com.ralmetra.android.core.Result
import com.ralmetra.android.core.transform
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.ui.base.options.OptionItem
import com.ralmetra.android.ui.base.options.OptionsLoader
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single

class SelectSupportCategoryViewModel @AssistedInject constructor(
    @Assisted initialState: SelectOptionsViewModel.State<SupportCategory>,
    categoryLoader: SupportCategoryLoader
) : SelectOptionsViewModel<SupportCategory>(
    initialState,
    optionsLoader = categoryLoader
) {

    /**
     * Dagger implements this assisted factory. SelectSupportCategoryViewModelModule binds it into
     * a map keyed by this view model class.
     */
    @AssistedFactory
    interface Factory :
        AssistedMvRxViewModelFactory<SelectSupportCategoryViewModel,
                SelectOptionsViewModel.State<SupportCategory>> {

        override fun create(
            initialState: SelectOptionsViewModel.State<SupportCategory>
        ): SelectSupportCategoryViewModel
    }

    interface SupportCategoryLoader : OptionsLoader<SupportCategory> {

        /**
         * Loads and resolves all existing support categories.
         */
        class CategoryLoader(
            private val apiManager: ApiManager
        ) : SupportCategoryLoader {

            /**
             * transform converts the category list held inside the fetched Result. Each category
             * becomes an OptionItem named after the category, with the category itself as the
             * option, in the order returned.
             */
            override fun loadOptions(): Single<Result<List<OptionItem<SupportCategory>>>> {
                return apiManager.fetchSupportCategories()
                    .map { supportCategoriesResult ->
                        supportCategoriesResult.transform { categories ->
                            categories.map { category ->
                                OptionItem(
                                    name = category.name,
                                    option = category
                                )
                            }
                        }
                    }
            }
        }

        /**
         * Loads and resolves all subcategories for the provided category.
         *
         * @property apiManager instance of the ApiManager
         * @property categoryId requested category id
         */
        class SubcategoryLoader(
            private val apiManager: ApiManager,
            private val categoryId: String
        ) : SupportCategoryLoader {

            /**
             * Fetches the full category list and filters locally for the first category whose id
             * equals categoryId. If no category matches, or its subcategories are null, the result
             * holds an empty list rather than an error. For example, categories "a" and "b" with
             * categoryId "c" give an empty list.
             */
            override fun loadOptions(): Single<Result<List<OptionItem<SupportCategory>>>> {
                return apiManager.fetchSupportCategories()
                    .map { supportCategoriesResult ->
                        supportCategoriesResult.transform { categories ->
                            categories
                                .find { category -> category.id == categoryId }
                                ?.subcategories
                                ?.map { subcategory ->
                                    OptionItem(
                                        name = subcategory.name,
                                        option = subcategory
                                    )
                                } ?: emptyList<OptionItem<SupportCategory>>()
                        }
                    }
            }
        }
    }

    /**
     * The companion acts as this view model's DaggerMvRxViewModelFactory, tied to
     * SelectSupportCategoryViewModel's Java class.
     */
    companion object : DaggerMvRxViewModelFactory<
            SelectSupportCategoryViewModel,
            SelectOptionsViewModel.State<SupportCategory>>(
        viewModelClass = SelectSupportCategoryViewModel::class.java
    )
}
