/*
 * Navigates the activity's nav controller with the directions held by a NavDirsScreen link; any
 * other LinkType makes the cast throw ClassCastException.
 */
package app.mainnav

import com.welmebex.android.models.LinkType
import com.welmebex.android.ui.main.MainActivity

class NavigateLinkAction(private val activity: MainActivity, private val linkType: LinkType) : Function0<Unit> {
    override fun invoke() {
        activity.navController.navigate((linkType as LinkType.NavDirsScreen).directions)
    }
}
