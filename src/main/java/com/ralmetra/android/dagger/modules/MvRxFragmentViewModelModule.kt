/*
 * Collects the fragment-level view model module for support category selection.
 */
package com.ralmetra.android.dagger.modules

import com.ralmetra.android.ui.support.SelectSupportCategoryViewModelModule

import dagger.Module

@Module(includes = [SelectSupportCategoryViewModelModule::class])
interface MvRxFragmentViewModelModule
