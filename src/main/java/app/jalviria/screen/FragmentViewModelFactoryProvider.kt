/*
 * Supplies the edit fragment's default ViewModel factory, read afresh on each call rather than
 * captured at construction.
 */
package app.jalviria.screen

import androidx.lifecycle.ViewModelProvider
import com.welmebex.android.ui.jalviria.edit.EditTransactionFragment

internal class FragmentViewModelFactoryProvider(
    private val fragment: EditTransactionFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.defaultViewModelProviderFactory
}
