/*
 * Binds a featured index to its list row: the price goes into the points text, and the change
 * amount and percentage get a sign and a color chosen from the direction of the price change. The
 * same color tints both the change text and the vertical separator.
 */
package markets

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.robinhood.ticker.TickerView
import com.welmebex.android.R
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.databinding.IndexItemBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.abs

internal class IndexViewHolder(
    val binding: IndexItemBinding,
    numberFormatter: DecimalFormat
) : RecyclerView.ViewHolder(binding.root) {

    private val numberFormat: NumberFormat = numberFormatter

    val isLargeItem = itemView.context.resources.getBoolean(R.bool.large_index_item)

    fun bind(index: FeaturedIndexModel) {
        // Only priceChange picks the case: above zero gives green and "+", exactly 0.0 gives grey
        // and no sign, and anything below zero gives red and "-".
        val (color, sign) = if (index.priceChange > 0) {
            R.color.success_green to "+"
        } else if (index.priceChange == 0.0) {
            R.color.text_grey to ""
        } else {
            R.color.warning_red to "-"
        }.let {
            ContextCompat.getColor(itemView.context, it.first) to it.second
        }

        binding.tvPointsValue.text = numberFormat.format(index.price)

        // Absolute values keep the sign from doubling: with a priceChange of -1.5 and a
        // percentChange of -0.8, the text is "-" plus the formatted 1.5, then "(-" plus the
        // formatted 0.8 and "%)".
        binding.tvChangeAmount.text = "$sign${numberFormat.format(abs(index.priceChange))} " +
                "($sign${numberFormat.format(abs(index.percentChange))}%)"

        binding.tvChangeAmount.setTextColor(color)

        binding.separatorVertical.setBackgroundColor(color)
    }
}
