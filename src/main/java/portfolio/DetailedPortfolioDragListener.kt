package portfolio

import android.animation.LayoutTransition
import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import com.google.android.material.chip.ChipGroup
import com.welmebex.android.R
import com.welmebex.android.models.DynamicColumnEnum
import app.ui.callbacks.ChipDragShadowBuilder
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioFragment
import logging.AppLogger

/**
 * Moves the dragged chip within its ChipGroup as the touch passes over other chips, then reports
 * the chip's final index to the fragment's view model.
 */
class DetailedPortfolioDragListener(private val fragment: EditDetailedPortfolioFragment): View.OnDragListener {

    override fun onDrag(view: View, event: DragEvent): Boolean {
        var result = true
        // The view must be a ChipGroup and the local state a ChipDragShadowBuilder. Any other drag
        // fails with an exception here.
        val container = view as ChipGroup

        val shadow = event.localState as ChipDragShadowBuilder
        val draggedChip = shadow.view


        AppLogger.log("drag action: ${event.action}")
        when(event.action) {
            // The real chip is hidden while the shadow stands in for it. Both DRAG_ENDED and DROP
            // make it visible again.
            DragEvent.ACTION_DRAG_STARTED -> draggedChip.visibility = View.INVISIBLE
            DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_EXITED -> {
                // no-op
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                val oldIndex = container.indexOfChild(draggedChip)

                // Get coordinates of the touch
                val x = event.x
                val y = event.y

                // Index of the chip under the touch, or -1 if there is none
                val rect = Rect()
                var hoveredIndex = -1
                // The first child whose hit rect holds the touch wins. Over a gap, hoveredIndex stays -1.
                for (i in 0 until container.childCount) {
                    container.getChildAt(i).getHitRect(rect)
                    if (rect.contains(x.toInt(), y.toInt())) {
                        hoveredIndex = i
                        break
                    }
                }

                // Update shadow position
                shadow.offsetX = event.x
                shadow.offsetY = event.y

                // Nothing moves over a gap or over the chip's own slot. The dragged chip goes
                // straight to the hovered index: from 1 over 3, it is removed, the later chips
                // shift left, and it is inserted at 3.
                if (hoveredIndex != -1 && hoveredIndex != oldIndex) {
                    // The touch controls which index the chip is dragged to.
                    val swappedChip = container.getChildAt(oldIndex)

                    // The layout transition is turned off while the chip is removed and restored afterwards.
                    val transition = container.layoutTransition
                    container.layoutTransition = null
                    container.removeViewAt(oldIndex)
                    container.layoutTransition = transition

                    // The transition is back in place here, so only the insertion is animated.
                    container.addView(swappedChip, hoveredIndex)
                }
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                AppLogger.log("drag action ACTION_DRAG_ENDED drop result ${event.result}")
                draggedChip.visibility = View.VISIBLE


                // ACTION_DROP returns true, which makes result true. The index is reported here
                // only when no drop was handled.
                if (!event.result) {
                    // drop failed, deliver the information to the view model.
                    val newIndex = container.indexOfChild(draggedChip)
                    val tag = draggedChip.getTag(R.id.filterSelectedEnum) as DynamicColumnEnum
                    fragment.viewModel.moveColumn(tag, newIndex)
                }
            }
            DragEvent.ACTION_DROP -> {
                // Places the chip at the drop point and sets the entrance animation of the container.
                fun applyEntranceAnimationToContainer() {
                    val dragTransition = container.layoutTransition

                    // Starts the chip at the drop point. For an offset of 300, chip.x of 200 and
                    // shadow center of 40, translationX is 60.
                    val startX = shadow.offsetX - shadow.chip.x - shadow.shadowCenter.x
                    shadow.chip.translationX = startX
                    shadow.chip.translationY = shadow.offsetY - shadow.chip.y - shadow.shadowCenter.y

                    // Appearance animation definition
                    val entrance = shadow.entranceAnimation

                    dragTransition.setAnimator(LayoutTransition.APPEARING, entrance)
                }

                applyEntranceAnimationToContainer()

                // Raises the chip one unit above the shadow's lift distance.
                draggedChip.elevation = shadow.liftDistance + 1
                draggedChip.visibility = View.VISIBLE

                // dropped, deliver the new index to the view model
                val newIndex = container.indexOfChild(draggedChip)

                val tag = draggedChip.getTag(R.id.filterSelectedEnum) as DynamicColumnEnum
                fragment.viewModel.moveColumn(tag, newIndex)
            }
            else -> result = false
        }
        // This is false only for actions not listed above.
        return result
    }


}
