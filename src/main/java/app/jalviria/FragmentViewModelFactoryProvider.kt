/*
 * Supplies the given fragment's default view-model factory as a function, reading it again on each
 * call rather than once at construction.
 */
package app.jalviria

import androidx.lifecycle.ViewModelProvider
import com.welmebex.android.ui.jalviria.list.JalviRiaFragment

class FragmentViewModelFactoryProvider(
    private val fragment: JalviRiaFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() : ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
