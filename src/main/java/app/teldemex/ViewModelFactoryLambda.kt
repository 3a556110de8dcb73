/*
 * On each call, builds a factory from the fragment's viewModelFactory and its assetId navigation
 * argument.
 */
package app.teldemex

import com.welmebex.android.ui.teldemex.TeldeMexFragment

class ViewModelFactoryLambda(
    val fragment: TeldeMexFragment
) : () -> TeldeMexViewModelFactory {

    override fun invoke(): TeldeMexViewModelFactory {
        return TeldeMexViewModelFactory(fragment.viewModelFactory, fragment.navArgs.assetId)
    }
}
