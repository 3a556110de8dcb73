/*
 * Click listener that passes a fixed news-list item to an optional handler. When the handler is
 * null, a click does nothing. Both mode branches make the same call.
 */
package newslist

import android.view.View
import com.welmebex.android.models.BaseNewsListModel

class ItemClickListener(private val clickHandler: ((BaseNewsListModel) -> Unit)?, private val item: BaseNewsListModel, private val mode: Int) : View.OnClickListener {
    public override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                clickHandler?.invoke(item)
            }
            else -> {
                clickHandler?.invoke(item)
            }
        }
    }
}
