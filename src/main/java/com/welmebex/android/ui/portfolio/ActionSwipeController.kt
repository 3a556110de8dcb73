/*
 * Lets a row be swiped only far enough to reveal one action button instead of being dismissed.
 * While a swipe is in progress, onChildDraw installs a RecyclerView touch listener that holds the
 * latest dX; on release it decides the button state. Once a button is revealed, onChildDraw draws
 * it and clamps the row offset, and the listener chain waits for a down and then an up. That up
 * snaps the row back, runs the button's callback if the tap hit btnBounds, and resets the state.
 * buttonState, btnBounds and swipeBack are shared by the drawing code, the listeners and
 * ItemTouchHelper's callbacks.
 */
package com.welmebex.android.ui.portfolio

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import androidx.core.view.get
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.obvitia.ObviTiaAdapter

class ActionSwipeController(
    val button: SwipeButton
) : ItemTouchHelper.Callback() {

    /**
     * LEFT_VISIBLE means the row was dragged right (positive dX), exposing its left edge;
     * RIGHT_VISIBLE means it was dragged left.
     */
    enum class ButtonState {
        GONE,
        LEFT_VISIBLE,
        RIGHT_VISIBLE
    }

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Holds the converted button width, not a dp value, and is compared directly against
     * ItemTouchHelper's dX.
     */
    val btnWidthDp = button.widthDp.dpToPx
    /**
     * Set by the release listener on up or cancel and read by convertToAbsoluteDirection to stop
     * the swipe from completing.
     */
    var swipeBack = false
    /**
     * Written by the two draw methods and read by the touch-up listener for its hit test, so it
     * reflects the last button drawn.
     */
    var btnBounds: Rect? = null
    var buttonState = ButtonState.GONE
    var currentVH: RecyclerView.ViewHolder? = null

    /**
     * Each subclass fixes the button width and the single swipe direction allowed: DeleteStock
     * swipes RIGHT, which yields LEFT_VISIBLE and a left-edge icon, and UnfollowExpert swipes
     * LEFT, which yields RIGHT_VISIBLE and a right-edge label.
     */
    sealed class SwipeButton(val widthDp: Int, val swipeFlag: Int) {
        data class DeleteStock(
            val onDeleteClicked: (SimpleStockRow) -> Unit
        ) : SwipeButton(
            48,
            ItemTouchHelper.RIGHT
        )

        data class UnfollowExpert(
            val onUnfollowClicked: (ObviTiaItem) -> Unit
        ) : SwipeButton(
            80,
            ItemTouchHelper.LEFT
        )
    }


    /**
     * Drag flags are 0, so rows can never be reordered, only swiped in the button's direction.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            0,
            button.swipeFlag
        )

    /**
     * Returning 0 gives the release no swipe direction, so ItemTouchHelper settles the row instead
     * of completing the swipe and onSwiped is not reached.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeBack) {
            Log.d(TAG, "convertToAbsoluteDirection: is swipeBack")
            // swipeBack stays true only while a button is shown, so once buttonState returns to
            // GONE the next release behaves normally again.
            swipeBack = buttonState != ButtonState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        Log.d(
            TAG,
            "onChildDraw: setTouchListener any action, isCurrentlyActive?= $isCurrentlyActive"
        )

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            Log.d(TAG, "onChildDraw: setTouchListener - swiping")

            if (buttonState != ButtonState.GONE) {

                when (button) {
                    is SwipeButton.DeleteStock -> {
                        drawRemoveButtons(c, viewHolder)
                    }
                    is SwipeButton.UnfollowExpert -> {
                        drawUnfollowButtons(c, viewHolder)
                    }
                }

                // Keeps the row at least a button width open while ItemTouchHelper animates dX
                // back toward 0; with a 120 px button and dX of 10, LEFT_VISIBLE yields 120.
                val newDx = when (buttonState) {
                    ButtonState.LEFT_VISIBLE -> {
                        Math.max(dX, btnWidthDp)
                    }
                    ButtonState.RIGHT_VISIBLE -> {
                        Math.min(dX, -btnWidthDp)
                    }
                    else -> 0f
                }

                Log.d(TAG, "onChildDraw: new dX = " + newDx)

                super.onChildDraw(c, recyclerView, viewHolder, newDx, dY, actionState, isCurrentlyActive)

            } else {
                // Called on every frame of a free swipe, so each call replaces the previous
                // listener and the one active at release holds the latest dX.
                setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        // Covers a free swipe and any other action state; the raw dX is drawn unchanged.
        if (buttonState == ButtonState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        currentVH = viewHolder
    }

    private fun setTouchListener(
        c: Canvas,
        rv: RecyclerView,
        vh: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        // Every listener in this chain returns false, so the RecyclerView still receives and
        // handles the touch itself.
        rv.setOnTouchListener { _, event ->

            swipeBack =
                (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP)

            Log.d(TAG, "setTouchListener: swipeBack = $swipeBack")

            if (swipeBack) {

                // With a 120 px button, dX of -150 gives RIGHT_VISIBLE, dX of 130 gives
                // LEFT_VISIBLE, and dX of 60 gives GONE, letting the row settle closed.
                buttonState = when {
                    dX < -btnWidthDp -> {
                        ButtonState.RIGHT_VISIBLE
                    }
                    dX > btnWidthDp -> {
                        ButtonState.LEFT_VISIBLE
                    }
                    else -> {
                        ButtonState.GONE
                    }
                }

                Log.d(TAG, "setTouchListener: btnState= $buttonState, dX = $dX")

                if (buttonState != ButtonState.GONE) {
                    Log.d(TAG, "setTouchListener: state - not gone!")
                    // Replaces this listener and disables child clicks, so a tap while the button
                    // is open cannot also fire the row's own click.
                    setOnTouchDownListener(c, rv, vh, dX, dY, actionState, isCurrentlyActive)
                    setItemsClickable(rv, false)
                }
            }
            false
        }
    }

    private fun setOnTouchDownListener(
        c: Canvas,
        rv: RecyclerView,
        vh: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        Log.d(TAG, "setOnTouchDownListener: ")

        rv.setOnTouchListener { _, event ->
            Log.d(TAG, "setOnTouchDownListener: onAction = " + event.action)
            // Only a down advances the chain; moves and other events leave this listener in place.
            if (event.action == MotionEvent.ACTION_DOWN) {
                Log.d(TAG, "setOnTouchDownListener: onAction -  DOWN")
                setTouchUpListener(c, rv, vh, dX, dY, actionState, isCurrentlyActive)
            }

            false
        }
    }

    private fun setTouchUpListener(
        c: Canvas,
        rv: RecyclerView,
        vh: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        currentlyActive: Boolean
    ) {

        Log.d(TAG, "setTouchUpListener: ")

        rv.setOnTouchListener { _, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                Log.d(TAG, "setTouchUpListener: onAction - UP")
                // Draws the row at offset 0 on the canvas captured when the chain started, closing
                // the revealed button.
                super@ActionSwipeController.onChildDraw(c, rv, vh, 0f, dY, actionState, currentlyActive)
                // Clears the chain, so the next swipe must start again from onChildDraw.
                rv.setOnTouchListener { _, _ -> false }

                btnBounds?.let {

                    // Both the event and btnBounds, taken from itemView edges, are in RecyclerView
                    // coordinates, so contains can compare them directly.
                    val x = event.x.toInt()
                    val y = event.y.toInt()

                    // the tap landed on the revealed button
                    if (it.contains(x, y)) {
                        when(button) {
                            is SwipeButton.DeleteStock -> {
                                // DeleteStock expects StockSimpleVH rows with a bound stock, and
                                // UnfollowExpert expects ObviTiaViewHolder rows with a bound
                                // item.
                                button.onDeleteClicked(
                                    (vh as PortfolioBasicAdapter.StockSimpleVH).binder.stock!!
                                )
                            }
                            is SwipeButton.UnfollowExpert -> {
                                button.onUnfollowClicked(
                                    (vh as ObviTiaAdapter.ObviTiaViewHolder).binder.item!!
                                )
                            }
                        }
                    }
                }
                // Runs on every up, whether or not the tap hit the button, restoring clicks and
                // letting convertToAbsoluteDirection clear swipeBack.
                setItemsClickable(rv, true)
                buttonState = ButtonState.GONE
            }
            false
        }
    }


    private fun setItemsClickable(
        recyclerView: RecyclerView,
        isClickable: Boolean
    ) {

        Log.d(TAG, "setItemsClickable: setClickable? $isClickable")

        // Only currently attached children are changed.
        for (i in 0 until recyclerView.childCount) {
            recyclerView[i].isClickable = isClickable
        }
    }

    fun drawRemoveButtons(c: Canvas, vh: RecyclerView.ViewHolder) {

        Log.d(TAG, "drawButtons: ")

        val itemView = vh.itemView
        // The button is a strip as wide as btnWidthDp along the row's left edge, spanning its full
        // height.
        btnBounds = Rect(itemView.left, itemView.top, (itemView.left + btnWidthDp).toInt(), itemView.bottom)

        val drawable = itemView.context.getDrawable(R.drawable.ic_remove_circle)
        // The icon is a 28 dp square; with both offsets 0 it sits exactly centred in btnBounds.
        val iconSize = 28.dpToPx

        val leftRight = 0.dpToPx.toInt()
        val topBottom = 0.dpToPx.toInt()

        val rect = Rect()
        val halfSize = (iconSize / 2).toInt()

        btnBounds?.let { bounds ->
            rect.top = bounds.centerY() - halfSize + topBottom
            rect.bottom = bounds.centerY() + halfSize + topBottom
            rect.left = bounds.centerX() - halfSize + leftRight
            rect.right = bounds.centerX() + halfSize + leftRight
        }

        // Only LEFT_VISIBLE, the state a RIGHT swipe produces, paints the icon, although btnBounds
        // is set either way.
        if (buttonState == ButtonState.LEFT_VISIBLE) {
            drawable?.apply {
                this.bounds = rect
                draw(c)
            }

        }
    }

    fun drawUnfollowButtons(c: Canvas, vh: RecyclerView.ViewHolder) {

        Log.d(TAG, "drawButtons: ")

        // Rows that are not ObviTiaViewHolder always show the unfollow label.
        val showUnfollow =
            if (vh is ObviTiaAdapter.ObviTiaViewHolder) {
                // A null isFollowing or null value counts as not following, which shows the follow
                // label.
                vh.isFollowing?.value == true
            } else true

        val itemView = vh.itemView
        val context = itemView.context

        val paint = Paint()

        // The text and the colour of the button background are chosen together: red with the
        // unfollow label, accent with the follow label.
        val text = if (showUnfollow) {
            paint.color = context.getColor(R.color.negativeRed)
            context.getString(R.string.unfollow)
        } else {
            paint.color = context.getColor(R.color.colorAccent)
            context.getString(R.string.follow)
        }
        // A strip as wide as btnWidthDp along the row's right edge, spanning its full height.
        btnBounds = Rect(itemView.right - btnWidthDp.toInt(), itemView.top, itemView.right, itemView.bottom)
        c.drawRect(btnBounds!!, paint)

        paint.apply {
            color = Color.WHITE
            textSize = 16.dpToPx
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.LEFT
        }

        val textBox = Rect()
        paint.getTextBounds(text, 0, text.length, textBox)

        // button rectangle
        val targetRect: Rect = btnBounds!!

        // text origin centred inside the button
        val right =
            targetRect.left.toFloat() + (targetRect.width() - textBox.width()) / 2
        // drawText takes a baseline, so adding half the text height centres the glyphs vertically;
        // for a 200 px button and 40 px text, the baseline is 120 px below the top.
        val yV =
            targetRect.top.toFloat() + (targetRect.height() + textBox.height()) / 2
        c.drawText(text, right, yV, paint)
    }


    /**
     * Never called for a move, since the drag flags are 0.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        false

    // swiping only reveals the button; nothing is removed here
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

}
