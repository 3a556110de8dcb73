/*
 * Supplies a ViewModel factory on demand by reading the activity's default factory each time
 * invoke is called, not when this object is built.
 */
package app.mainnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
