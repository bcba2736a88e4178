/*
 * Shows the settings screen inside a fragment by returning a ComposeView whose content is
 * SettingsViewAdapter. The adapter gets this fragment's onBack as its back callback and a
 * SettingsViewModel that is constructed right here.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter

internal class SettingsFragmentAdapter : ComposeToFragmentAdapter() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SettingsViewAdapter(
                    onBack = ::onBack,
                    model = SettingsViewModel()
                )
            }
        }
    }

    fun onBack() {}
}
