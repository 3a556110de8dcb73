/*
 * Turns a swipe on a row into a revealed action button instead of a dismissal. While no button
 * shows, onChildDraw installs a RecyclerView touch listener. When the finger lifts past
 * buttonWidth, that listener records which side is open, disables row clicks and swaps in a
 * listener that waits for the next lift. That lift resets the row, runs the action's callback if
 * it landed inside buttonBounds, and re-enables clicks. Meanwhile convertToAbsoluteDirection
 * reports no direction, so the row is never swiped away, and onChildDraw keeps it pinned open.
 */
package com.welmebex.android.ui.customviews.recyclerhelpers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import androidx.core.view.get
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.welmebex.android.R
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.dp
import experts.MyExpertsAdapter
import stocks.StocksAdapter
import swipe.ResetTouchListener
import swipe.SwipeableViewHolder

/**
 * Class defines swipe actions strategy on a recyclerview row.
 */
class ActionSwipeController(
    actionParam: SwipeAction.UnfollowExpertAction
) : ItemTouchHelper.Callback() {

    /**
     * Set on finger lift or cancel by the touch listener and read by convertToAbsoluteDirection;
     * it stays true while a button is open.
     */
    private var isSwipeBack = false
    /**
     * Which side has a revealed button; GONE means the row swipes freely and no button is drawn.
     */
    private var buttonState: ButtonState = ButtonState.GONE
    private val logTag = this::class.simpleName ?: "Unspecified"
    /**
     * Written by the draw methods and read by handleTouchUp to hit-test the tap; while null, a tap
     * never triggers the action.
     */
    private var buttonBounds: Rect? = null

    private val action: SwipeAction = actionParam
    /**
     * The shared swipeWidth passed through dp; the row must be dragged beyond this distance to
     * open a button.
     */
    private val buttonWidth: Float = action.swipeWidth.dp.toFloat()


    /**
     * Only SwipeableViewHolder rows can swipe, using action.swipeMargin as the swipe direction
     * flags and no drag flags.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        return when (viewHolder) {
            // disabling swipe on other items
            is SwipeableViewHolder -> makeMovementFlags(NO_FLAGS, action.swipeMargin)
            else -> NO_FLAGS
        }
    }


    override fun onMove(
        recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder
    ) = false

    /**
     * Called by ItemTouchHelper to draw a row. Draw action drawers here
     */
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        Log.d(logTag, "onChildDraw: setTouchListener any action, isCurrentlyActive?= $isCurrentlyActive")
        if (actionState == ACTION_STATE_SWIPE) {
            Log.d(logTag, "onChildDraw: setTouchListener - swiping")
            if (buttonState != ButtonState.GONE) {
                when (action) {
                    is SwipeAction.DeleteStockAction -> drawDeleteButton(canvas, viewHolder)
                    is SwipeAction.UnfollowExpertAction -> drawFollowButton(canvas, viewHolder)
                }

                // With a button open, the row is drawn at least buttonWidth from rest. With
                // buttonWidth 200 and LEFT_VISIBLE, a dX of 50 is drawn as 200, while a dX of 260
                // stays 260.
                val swipeMargin = when (buttonState) {
                    ButtonState.GONE -> 0f
                    ButtonState.LEFT_VISIBLE -> maxOf(dX, buttonWidth)
                    ButtonState.RIGHT_VISIBLE -> minOf(dX, -buttonWidth)
                }
                Log.d(logTag, "onChildDraw: new dX = $swipeMargin")
                super.onChildDraw(
                    canvas, recyclerView, viewHolder, swipeMargin, dY, actionState, isCurrentlyActive
                )
            } else {
                // No button yet: the listener is reinstalled on every frame so it captures this
                // frame's dX, the last offset before the finger lifts.
                setTouchListener(
                    dX, dY, actionState, canvas, viewHolder, recyclerView, this@ActionSwipeController, isCurrentlyActive
                )
            }
        }
        // Also reached after installing the listener, so the row follows the finger normally until
        // a button opens.
        if (buttonState == ButtonState.GONE) {
            super.onChildDraw(
                canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
            )
        }
    }

    private fun setTouchListener(
        dX: Float,
        dY: Float,
        actionState: Int,
        canvas: Canvas,
        viewHolder: ViewHolder,
        recyclerView: RecyclerView,
        controller: ActionSwipeController,
        isCurrentlyActive: Boolean
    ) {

        recyclerView.setOnTouchListener { _, event ->

            isSwipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
            // The captured dX decides the side: below -buttonWidth opens the right-hand button,
            // above buttonWidth the left-hand one, and anything in between leaves the state GONE.
            if (isSwipeBack) {
                if (dX < -buttonWidth) buttonState = ButtonState.RIGHT_VISIBLE
                else if (dX > buttonWidth) buttonState = ButtonState.LEFT_VISIBLE
                if (buttonState != ButtonState.GONE) {
                    // Later events go to handleTouchUp, and row clicks are switched off so the tap
                    // meant for the button does not also click the row beneath.
                    recyclerView.setOnTouchListener { _, e ->
                        handleTouchUp(canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive, e)
                        false
                    }
                    setItemsClickable(recyclerView, false)
                }
            }
            // Returning false lets the RecyclerView and ItemTouchHelper still process every event.
            false
        }
    }

    /**
     * Reacts only to ACTION_UP; other events of the second touch are ignored while the button
     * stays open.
     */
    private fun handleTouchUp(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
        event: MotionEvent
    ) {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                Log.d(logTag, "setTouchUpListener: onAction - UP")

                // Redrawing with dX 0 moves the row back to rest before the state is cleared.
                super@ActionSwipeController.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    0f,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                recyclerView.setOnTouchListener(ResetTouchListener())


                // Event coordinates and buttonBounds are both relative to the RecyclerView, so a
                // lift inside the rectangle counts as a press.
                if (buttonBounds?.contains(event.x.toInt(), event.y.toInt()) == true) {
                    when (val a = action) {

                        is SwipeAction.DeleteStockAction -> {

                            // The holder must be the adapter type matching the action and have a
                            // bound item, otherwise the cast or the non-null assertion throws.
                            a.onDeleteClicked((viewHolder as StocksAdapter.StockViewHolder).binding.item!!)

                        }

                        is SwipeAction.UnfollowExpertAction -> {

                            a.onUnfollowClicked((viewHolder as MyExpertsAdapter.ExpertViewHolder).binding.model!!)

                        }
                    }
                }

                // Clicks and state are restored whether or not the button was hit, so any lift
                // after opening closes it.
                setItemsClickable(recyclerView, true)
                buttonState = ButtonState.GONE
            }
        }

    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // unused
    }

    /**
     * ItemTouchHelper asks for absolute directions when deciding whether a released row is swiped.
     * Returning no flags leaves it no allowed direction, so the row settles back and onSwiped is
     * not reached; the flag then stays set only while a button is open.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (isSwipeBack) {
            Log.d(logTag, "convertToAbsoluteDirection: is swipeBack")
            isSwipeBack = buttonState != ButtonState.GONE
            return NO_FLAGS
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    private fun drawUnfollowButton(c: Canvas, viewHolder: ViewHolder) {
        Log.d(logTag, "drawButtons: ")
        val h = (viewHolder as? MyExpertsAdapter.ExpertViewHolder)

        // Non-expert holders are treated as followed; for expert holders a null value counts as
        // not followed.
        val isFollowed = if (h != null) h.isFollowed?.value == true else true
        val ctx = viewHolder.itemView.context
        val itemView = viewHolder.itemView

        val (color, text) = if (isFollowed) {
            ctx.getColor(R.color.warning_red) to ctx.getString(R.string.unfollow)
        } else {
            ctx.getColor(R.color.primary) to ctx.getString(R.string.follow)

        }

        val paint = Paint().apply { this.color = color }

        // Full row height at the right edge, the area uncovered when the row is shifted left.
        buttonBounds = Rect(
            itemView.right - buttonWidth.toInt(), itemView.top, itemView.right, itemView.bottom
        )
        c.drawRect(buttonBounds!!, paint)

        // draw Text
        paint.color = Color.WHITE
        paint.textSize = 16.dp.toFloat()
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textAlign = Paint.Align.LEFT

        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        // The leftover width is split evenly, and the baseline sits half the text height below the
        // middle. With a height of 100 and a text height of 30, the baseline lands 65 below the
        // top.
        c.drawText(
            text,
            (buttonBounds!!.left + (buttonBounds!!.width() - textBounds.width()) / 2).toFloat(),
            buttonBounds!!.top + ((buttonBounds!!.height() + textBounds.height()) / 2).toFloat(),
            paint
        )
    }


    private fun drawDeleteButton(canvas: Canvas, viewHolder: ViewHolder) {

        Log.d(logTag, "drawButtons: ")
        val itemView = viewHolder.itemView

        // This button sits at the left edge, uncovered when the row is shifted right.
        buttonBounds = Rect(
            itemView.left, itemView.top, (itemView.left + buttonWidth).toInt(), itemView.bottom
        )

        val icon = itemView.context.getDrawable(R.drawable.ic_remove_circle)
        val iconSize = 28.dp

        val left = 0.dp.toInt()
        val top = 0.dp.toInt()

        // A square of iconSize centred on the button; left and top add zero offset.
        val iconBounds = Rect().apply {
            this.top = buttonBounds!!.centerY() - (iconSize / 2).toInt() + top
            this.bottom = buttonBounds!!.centerY() + (iconSize / 2).toInt() + top
            this.left = buttonBounds!!.centerX() - (iconSize / 2).toInt() + left
            this.right = buttonBounds!!.centerX() + (iconSize / 2).toInt() + left
        }

        // Drawn only for LEFT_VISIBLE, and skipped if the drawable cannot be loaded.
        if (buttonState == ButtonState.LEFT_VISIBLE) icon?.apply {
            bounds = iconBounds
            draw(canvas)
        }
    }

    /**
     * Both labels share one drawing, which picks colour and text from the holder's follow state.
     */
    private fun drawFollowButton(canvas: Canvas, viewHolder: ViewHolder) {
        drawUnfollowButton(canvas, viewHolder)
    }

    /**
     * Only rows currently attached as children change; views bound later keep their own clickable
     * state.
     */
    private fun setItemsClickable(view: RecyclerView, isClickable: Boolean) {
        Log.d(logTag, "setItemsClickable: setClickable? $isClickable")
        for (i in 0 until view.childCount) {
            view[i].isClickable = isClickable
        }
    }

    /**
     * Both action kinds share the width 80 and the swipe flags value 4.
     */
    sealed class SwipeAction {

        val swipeWidth: Int = 80
        val swipeMargin: Int = 4

        class DeleteStockAction(
            val onDeleteClicked: (Any) -> Unit
        ) : SwipeAction() {
            override fun toString(): String {
                return "DeleteStock(onDeleteClicked=$onDeleteClicked)"
            }

            /**
             * Equal when the callbacks compare equal; hashCode follows the same callback.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DeleteStockAction) return false

                if (onDeleteClicked != other.onDeleteClicked) return false

                return true
            }

            override fun hashCode(): Int {
                return onDeleteClicked.hashCode()
            }
        }

        class UnfollowExpertAction(
            val onUnfollowClicked: (ObviTiaItem) -> Unit
        ) : SwipeAction() {
            override fun toString(): String {
                return "UnfollowExpert(onUnfollowClicked=$onUnfollowClicked)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UnfollowExpertAction) return false

                if (onUnfollowClicked != other.onUnfollowClicked) return false

                return true
            }

            override fun hashCode(): Int {
                return onUnfollowClicked.hashCode()
            }
        }
    }

    private enum class ButtonState {
        GONE, LEFT_VISIBLE, RIGHT_VISIBLE
    }

    companion object {
        const val NO_FLAGS = 0

    }

}
