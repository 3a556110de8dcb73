/*
 * Binds an already inflated news tabs view to its generated binding.
 */
package app.news4

import android.view.View
import app.databinding.NewsTabsBinding

object NewsTabsBinder : (View) -> NewsTabsBinding {
    override fun invoke(p0: View): NewsTabsBinding = NewsTabsBinding.bind(p0)
}
