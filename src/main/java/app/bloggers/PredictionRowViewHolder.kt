package app.bloggers

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.FinancialBloggerPredictionRowBinding

class PredictionRowViewHolder(val binder: FinancialBloggerPredictionRowBinding) : RecyclerView.ViewHolder(binder.root) {
    init {
        // Transparent, so the list's own background shows through each row.
        binder.root.setBackgroundColor(Color.TRANSPARENT)
    }
}
