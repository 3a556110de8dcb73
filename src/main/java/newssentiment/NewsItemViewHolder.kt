/*
 * Holds a news row's view binding and uses its root as the item view.
 */
package newssentiment

import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.NewsItemBinding

class NewsItemViewHolder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root)
