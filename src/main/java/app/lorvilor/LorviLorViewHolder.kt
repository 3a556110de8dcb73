package app.lorvilor

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.LorviLorListItemBinding

class LorviLorViewHolder(
    val binding: LorviLorListItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The background is cleared once at creation so that whatever lies behind the row shows
     * through.
     */
    init {
        itemView.setBackgroundColor(Color.TRANSPARENT)
    }
}
