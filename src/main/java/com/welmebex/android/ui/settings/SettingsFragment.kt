package com.welmebex.android.ui.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import settingsscreen.SettingsActivityContract
import app.settings.SettingsFragmentBase

@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase() {

    private val viewModel by viewModels<SettingsViewModel>()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val launcher = registerForActivityResult(SettingsActivityContract()) { result ->
        viewModel.onActivityResult(result)
    }

    private val onAccountDelete: () -> Unit = {
        viewModel.deleteAccount()
    }

    private val onDismiss: () -> Unit = {
        findNavController().navigateUp()
    }

    @Composable
    override fun ComposableContent() {
        // Subscribe passes Unit as the contract input, and the result goes to onActivityResult.
        SettingsScreen(
            viewModel = viewModel,
            onDismiss = onDismiss,
            onAccountDelete = onAccountDelete,
            onSubscribe = {
                launcher.launch(Unit)
            }
        )
    }

    companion object
}
