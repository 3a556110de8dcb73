package app.reorder

import android.view.MotionEvent
import android.view.View

/**
 * The reorder row's drag handle: touching it starts dragging the row at once (kind tells the call
 * sites apart). The touch is not consumed.
 */
class BindingTouchListener(
    val kind: Int,
    private val adapter: ReorderStockAdapter,
    private val holder: ReorderViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
            adapter.startDragging(holder)
        }
        return false
    }
}
