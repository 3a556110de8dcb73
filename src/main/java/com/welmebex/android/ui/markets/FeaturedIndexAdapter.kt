/*
 * Shows FeaturedIndexModel entries as a looping list and scrolls it automatically. The adapter
 * claims Int.MAX_VALUE items and maps each position back into indexes by modulo, so scrolling can
 * run a very long way from the middle. Assigning indexes jumps the LinearLayoutManager to the
 * middle position and starts a repeating ValueAnimator. Each animation frame shifts that
 * position's offset by up to one item width, and each repeat moves the anchor to the next item.
 * The animator is kept in the animator field and is cancelled on ON_STOP when the adapter observes
 * a lifecycle.
 */
package com.welmebex.android.ui.markets

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.IndexItemBinding
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.inflater
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.abs

class FeaturedIndexAdapter(val manager: LinearLayoutManager) : RecyclerView.Adapter<FeaturedIndexAdapter.FeaturedIndexViewHolder>(), LifecycleObserver {

    var animator : ValueAnimator? = null
    val TAG = this::class.simpleName ?: "Unspecified"

    var indexes : List<FeaturedIndexModel> = listOf()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                val initialPosition = Int.MAX_VALUE / 2
                manager.scrollToPosition(initialPosition)
                animateBanner()
            }

            // Runs for an empty list too, so the item count drops to 0 when indexes is cleared.
            notifyDataSetChanged()
        }

    /**
     * Uses the default-locale number format with at most two fraction digits, so 1.234 shows as
     * 1.23.
     */
    private val numberFormatter: NumberFormat = DecimalFormat.getNumberInstance().apply {
        maximumFractionDigits = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedIndexAdapter.FeaturedIndexViewHolder {
        val binding = IndexItemBinding.inflate(parent.inflater(), parent, false)
        return FeaturedIndexViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedIndexAdapter.FeaturedIndexViewHolder, position: Int) {
        if (indexes.isEmpty()) return
        // With 3 indexes, the start position Int.MAX_VALUE / 2 = 1073741823 equals 3 × 357913941,
        // so it shows indexes[0].
        holder.bind(indexes[position % indexes.size])
    }

    override fun getItemCount() = if (indexes.isEmpty()) 0 else Int.MAX_VALUE

    fun animateBanner() {

        animator?.cancel()

        // Start in the middle of the virtually endless list
        var initialPosition = Int.MAX_VALUE / 2
        val itemWidth = 150.dpToPx.toInt()
        Log.d(TAG, "animateBanner: start animation. item width= ${itemWidth}, initial position= ${initialPosition}")

        animator = ValueAnimator.ofInt(itemWidth).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 6000
            start()
        }

        animator!!.addUpdateListener {
            // The offset is itemWidth minus the animated value. With itemWidth 300 px and a value
            // of 100, the anchor item sits 200 px in, and the offset shrinks toward 0 as the value
            // nears itemWidth.
            manager.scrollToPositionWithOffset(initialPosition, itemWidth - (it.animatedValue as Int))
        }
        animator?.addListener(object : Animator.AnimatorListener {
            // initialPosition is a local captured by both listeners, so the next frame scrolls
            // relative to the advanced anchor. It stops at Int.MAX_VALUE rather than overflowing.
            override fun onAnimationRepeat(animation: Animator) {
                // Move on by one item per animation cycle
                initialPosition = if (initialPosition == Int.MAX_VALUE) Int.MAX_VALUE else initialPosition + 1
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun cancelAnimation() {
        animator?.cancel()
    }

    inner class FeaturedIndexViewHolder(private val binder: IndexItemBinding) : RecyclerView.ViewHolder(binder.root) {
        fun bind(index: FeaturedIndexModel) {

            // A positive change is green with "+", exactly 0.0 is gray with no sign, and anything
            // else is red with "-". The sign is then prefixed to absolute values.
            val (color, signSymbol) = when {
                index.priceChange > 0 -> R.color.positiveGreen to "+"
                index.priceChange == 0.0 -> R.color.neutralGray to ""
                else -> R.color.negativeRed to "-"
            }

            val colorInt = ContextCompat.getColor(itemView.context, color)

            binder.apply {
                tvTicker.text = index.name
                tvPointsValue.text = numberFormatter.format(index.price)

                // For example, priceChange -1.5 and percentChange -0.8 give "-1.5 (-0.8%)" in red.
                tvChangeAmount.text =  "${signSymbol}${numberFormatter.format(abs(index.priceChange))} " +
                        "(${signSymbol}${numberFormatter.format(abs(index.percentChange))}%)"

                tvChangeAmount.setTextColor(colorInt)

                separatorVertical.setBackgroundColor(colorInt)

            }
        }
    }
}
