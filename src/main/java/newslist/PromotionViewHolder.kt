package newslist

import android.widget.TextView
import androidx.databinding.ObservableField
import com.google.android.material.button.MaterialButton
import app.databinding.SectionBinding
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.setBackgroundTint
import com.welmebex.android.ui.setLeadingIcon
import com.welmebex.android.ui.dpToPx

/**
 * The section row for a promotion item. The button reports clicks through the shared click
 * handler.
 */
class PromotionViewHolder(val binder: SectionBinding) : NewsListItemViewHolder(binder.getRoot()) {
    override fun bind(item: BaseNewsListModel, clickHandler: Function1<BaseNewsListModel?, Unit>?, lastVisible: Int, nowTime: ObservableField<*>) {
        val root = binder.getRoot()
        // The first item of the list gets a larger top padding
        root.setPadding(root.getPaddingLeft(), dpToPx(if (lastVisible == 0) 36 else 12).toInt(), root.getPaddingRight(), root.getPaddingBottom())
        (binder.btnLeanMore as MaterialButton).setOnClickListener(ItemClickListener(clickHandler, item, 1))
        // Any other model type throws ClassCastException.
        val promoItem = item as BaseNewsListModel.PromotionListItemModel
        val promotionItem = promoItem.item

        (binder.tvPromotionTitle as TextView).setText(promotionItem.titleRes)
        (binder.tvPromotionTitle as TextView).setLeadingIcon(promotionItem.startIconRes, null)

        (binder.labelView as TextView).setText(promotionItem.descriptionRes)

        // The button colour comes from the promotion, so each promotion can differ.
        (binder.btnLeanMore as MaterialButton).setBackgroundTint(promotionItem.buttonColor)

    }

    companion object {
        public final val FIRST_INDEX: Int = 0
    }
}
