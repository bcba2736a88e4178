/*
 * Builds a view model of type VM from a given SavedStateHandle.
 */
package com.ralmetra.android.dagger

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedViewModelFactory<VM : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): VM
}
