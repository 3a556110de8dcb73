/*
 * Adapts a row's pro-lock visibility to a Boolean callback. Variant 0 toggles the locks on the
 * smart score, analyst target, news sentiment and insider cells, and any other variant toggles
 * only the best target cell's lock.
 */
package app.ralsaren

import androidx.core.view.isVisible

class VisibilityUpdater(private val holder: PlanFeatureViewHolder, private val variant: Int) : (Boolean) -> Unit {

    // hides the pro locks of the row's cells when isHidden is true
    fun updateVisibility(isHidden: Boolean) {
        val binder = holder.binder
        // isHidden true sets isVisible to false, which makes each lock GONE.
        when (variant) {
            0 -> {
                binder.smartScoreCell.proLock.root.isVisible = !isHidden
                binder.smartScoreCell.proLock.root.isVisible = !isHidden
                binder.analystTargetCell.proLock.root.isVisible = !isHidden
                binder.newsSentimentCell.proLock.root.isVisible = !isHidden
                binder.insiderCell.proLock.root.isVisible = !isHidden
            }
            else -> binder.bestTargetCell.proLock.root.isVisible = !isHidden
        }
    }

    override fun invoke(isHidden: Boolean) = updateVisibility(isHidden)
}
