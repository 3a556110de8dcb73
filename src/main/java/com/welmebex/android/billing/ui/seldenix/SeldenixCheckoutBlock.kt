package com.welmebex.android.billing.ui.seldenix

import app.billing.plan.DefaultBlock
import com.welmebex.android.billing.ui.seldenix.SeldenixViewModel.SeldenixState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the checkout of the selected upgrade through the payment API. Only the server's
 * confirmation marks the upgrade done; any other answer puts the dialog back to its idle state,
 * so the button can be tapped again.
 */
class SeldenixCheckoutBlock(
    private val viewModel: SeldenixViewModel,
    private val block: DefaultBlock
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val upgraded = viewModel.planRepository.upgradePlan(block.plan, block.price, block.currency)
        viewModel.seldenixState.value = if (upgraded) SeldenixState.SUCCESS else SeldenixState.IDLE
    }
}
