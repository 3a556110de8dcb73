package com.welmebex.android.billing.ui.seldenix

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import seldenix.SeldenixFragmentBase

/**
 * The web checkout sheet the plans screen opens (nav graph's seldenixDialogFrag, argument
 * toUltimate): SeldenixScreen on its view model. After a confirmed upgrade, returning leaves the
 * plans screen too; cancelling goes back to it.
 */
class SeldenixDialogFrag : SeldenixFragmentBase() {

    val vm: SeldenixViewModel by viewModels()

    @Composable
    override fun composeContent() {
        SeldenixScreen(
            vm,
            closeOnSuccess = { findNavController().popBackStack(R.id.plansFragment, true) },
            cancelSeldenix = { findNavController().navigateUp() },
        )
    }
}
