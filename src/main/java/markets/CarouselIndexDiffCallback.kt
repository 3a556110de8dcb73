/*
 * Tells DiffUtil how to compare carousel indexes: rows match by name, and their contents count as
 * unchanged only when both are the very same object.
 */
package markets

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.CarouselIndex

class CarouselIndexDiffCallback : DiffUtil.ItemCallback<CarouselIndex>() {
    override fun areItemsTheSame(oldItem: CarouselIndex, newItem: CarouselIndex): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: CarouselIndex, newItem: CarouselIndex): Boolean {
        return oldItem === newItem
    }
}
