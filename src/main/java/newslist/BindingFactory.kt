/*
 * Binds an already inflated view to ListScreenBinding through the default data binding component,
 * keyed by the news_list_fragment layout id, and casts the result.
 */
package newslist

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ListScreenBinding
import com.welmebex.android.R

object BindingFactory :
    (View) -> ListScreenBinding {

    override fun invoke(view: View): ListScreenBinding {
        return ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(),
            view,
            R.layout.news_list_fragment
        ) as ListScreenBinding
    }
}
