/*
 * Returns the activity's default view-model creation extras on each call, as a zero-argument
 * function.
 */
package app.mainnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
