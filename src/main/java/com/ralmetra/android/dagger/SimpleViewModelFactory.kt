/*
 * Builds one fixed ViewModel type through the supplied lambda for ViewModelProvider, and refuses
 * requests for unrelated classes.
 */
package com.ralmetra.android.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SimpleViewModelFactory<T : ViewModel>(
    private val viewModelClass: Class<T>,
    private val creator: () -> T,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // This passes when the requested class is T or a supertype of it, so asking for ViewModel
        // itself also succeeds.
        require(modelClass.isAssignableFrom(viewModelClass)) {
            "SimpleViewModelFactory cannot create ${modelClass.name}; expected ${viewModelClass.name}"
        }
        return creator() as VM
    }
}
