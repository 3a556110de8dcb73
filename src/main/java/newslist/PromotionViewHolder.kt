/*
 * View holder for a promotion row in the news list. bind takes its title, leading icon,
 * description and button tint from the promotion type's resource ids. It adjusts the row's top
 * padding based on lastVisible. Button clicks go to the adapter's handler with mode 1, passing the
 * promotion item.
 */
package newslist

import android.widget.TextView
import androidx.databinding.ObservableField
import com.google.android.material.button.MaterialButton
import app.databinding.SectionBinding
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.setBackgroundTintRes
import com.welmebex.android.ui.setLeadingIcon
import com.welmebex.android.ui.dpToPx

class PromotionViewHolder(val binder: SectionBinding) : NewsListItemViewHolder(binder.getRoot()) {
    override fun bind(item: BaseNewsListModel, clickHandler: (BaseNewsListModel) -> Unit, lastVisible: Int, nowTime: ObservableField<*>) {
        val root = binder.getRoot()
        // The first item of the list gets a larger top padding
        root.setPadding(root.getPaddingLeft(), (if (lastVisible == 0) 36 else 12).dpToPx.toInt(), root.getPaddingRight(), root.getPaddingBottom())
        (binder.bodyView as MaterialButton).setOnClickListener(ItemClickListener(clickHandler, item, 1))
        // Throws ClassCastException if the item is not a promotion.
        val promoItem = item as BaseNewsListModel.PromotionListItemModel
        val promotionItem = promoItem.type

        (binder.lockView as TextView).setText(promotionItem.titleRes)
        (binder.lockView as TextView).setLeadingIcon(promotionItem.startIconRes, null)

        (binder.labelView as TextView).setText(promotionItem.descriptionRes)

        (binder.bodyView as MaterialButton).setBackgroundTintRes(promotionItem.buttonColor)

    }

    companion object {
        /**
         * Holds 0, the same value bind compares lastVisible against.
         */
        public final val FIRST_INDEX: Int = 0
    }
}
