package app.lorvilor

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LorviLorBinding2

class LorviLorViewHolder(
    val binding: LorviLorBinding2
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The background is cleared once at creation so that whatever lies behind the row shows
     * through.
     */
    init {
        itemView.setBackgroundColor(Color.TRANSPARENT)
    }
}
