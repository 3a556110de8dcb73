/*
 * Builds a PortfolioNoteViewModel for one asset, taking its DAO and API from the component's
 * singleton providers.
 */
package app.teldemex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.binding2.ProviderHolder2

class TeldeMexViewModelFactory(
    private val component: ProviderHolder2,
    private val assetId: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(component) {
            // Each call makes a new instance; modelClass is not checked before the cast to T.
            PortfolioNoteViewModel(
                assetId,
                owner.singletonComponent.portfolioDaoProvider.get(),
                owner.singletonComponent.welmeBexApiProvider.get()
            )
        } as T
    }
}
