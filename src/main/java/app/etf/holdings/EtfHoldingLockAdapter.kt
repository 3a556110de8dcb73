/*
 * Builds a single upgrade row whose button calls onLockClicked and whose label, formatted with the
 * ticker, shows a diamond icon drawn over the letters PRO. Everything is set up once in
 * onCreateViewHolder, and binding does no work because the row's content never changes after
 * creation.
 */
package app.etf.holdings

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionBinding
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.inflater

class EtfHoldingLockAdapter(
    private val ticker: String,
    private val onLockClicked: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EtfHoldingLockHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.inflater()
        val v = inflater.inflate(R.layout.etf_holding_lock, parent, false)
        val f = SectionBinding.bind(v)
        val h = EtfHoldingLockHolder(f)

        with(h.binder) {
            (bodyView as MaterialButton).setOnClickListener {
                onLockClicked()
            }

            // set diamond icon
            val ctx = constraintRoot.context
            val drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_pro_diamond_rectangle)


            if (drawable != null) {
                // ImageSpan draws the drawable at its bounds, so they must be set before the span
                // is made; toInt drops any fraction of a pixel.
                val width = 40.6.dpToPx().toInt()
                val height = 16.8.dpToPx().toInt()
                drawable.setBounds(0, 0, width, height)
                val imgSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                val label = ctx.getString(R.string.upgrade_to_pro_etf_holdings, ticker)
                SpannableString(label).apply {
                    // Only the first, case-sensitive match is used; e.g. a match at index 11 spans
                    // 11 to 14, covering exactly the three letters.
                    val proIndex = indexOf("PRO")
                    // If the drawable is null or PRO is absent, labelView keeps whatever text the
                    // layout gave it.
                    if (proIndex != -1) {
                        setSpan(
                            imgSpan,
                            proIndex,
                            proIndex + 3,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        (labelView as TextView).text = this
                    }
                }
            }


        }

        return h
    }
}
