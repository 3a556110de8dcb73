/*
 * Packs a row model and a kind into an object of the NavController function type, for use with
 * doIfCurrentDestination. Kind 0 navigates with OpenTeldeMexFragmentDirections, and every other
 * kind uses OpenJalviRiaDirections; both use model.assetId.
 */
package dornero

import androidx.navigation.NavController
import com.welmebex.android.models.PortfolioDorneRoModel
import app.binding2.OpenTeldeMexFragmentDirections
import app.binding2.OpenJalviRiaDirections

internal class NavigateDestinationLambda(val model: PortfolioDorneRoModel, val kind: Int) : (NavController) -> Unit {

    override fun invoke(navController: NavController) {
        when (kind) {
            0 -> navController.navigate(OpenTeldeMexFragmentDirections(model.assetId))
            else -> navController.navigate(OpenJalviRiaDirections(model.assetId))
        }
    }

}
