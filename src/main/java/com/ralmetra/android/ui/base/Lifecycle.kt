/*
 * Forwards view lifecycle events to an optional LegacyViewModel, and each helper does nothing for
 * null. It also declares the callback interface that LegacyBaseViewModel implements.
 */
package com.ralmetra.android.ui.base

object Lifecycle {

    interface View

    interface LegacyViewModel {
        fun onViewCreated(view: ViewModeled)
        fun onViewStart()
        fun onViewResume()
        fun onViewStop()
        fun onViewDestroyed()
    }

    @JvmStatic
    fun start(viewModel: LegacyViewModel?) {
        viewModel?.onViewStart()
    }

    @JvmStatic
    fun resumeView(viewModel: LegacyViewModel?) {
        viewModel?.onViewResume()
    }

    @JvmStatic
    fun destroyView(viewModel: LegacyViewModel?) {
        viewModel?.onViewDestroyed()
    }

    @JvmStatic
    fun stop(viewModel: LegacyViewModel?) {
        viewModel?.onViewStop()
    }
}
