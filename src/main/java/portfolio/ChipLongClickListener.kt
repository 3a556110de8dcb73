/*
 * Starts a drag on long click, and one ChipDragShadowBuilder serves as both the shadow and the
 * local state, which DetailedPortfolioDragListener casts back.
 */
package portfolio

import android.view.View
import com.google.android.material.chip.Chip
import app.ui.callbacks.ChipDragShadowBuilder

class ChipLongClickListener(private val chip: Chip) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {

        val shadow = ChipDragShadowBuilder(chip)

        view.startDragAndDrop(null, shadow, shadow, 0)
        return true
    }
}
