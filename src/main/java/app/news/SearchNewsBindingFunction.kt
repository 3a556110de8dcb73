package app.news

import android.view.View
import com.welmebex.android.databinding.SearchNewsFragmentBinding

/**
 * Binds an already inflated search layout view and never inflates one itself.
 */
object SearchNewsBindingFunction : (View) -> SearchNewsFragmentBinding {
    override fun invoke(view: View): SearchNewsFragmentBinding {
        return SearchNewsFragmentBinding.bind(view)
    }
}
