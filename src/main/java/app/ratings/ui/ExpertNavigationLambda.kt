/*
 * Opens an expert's profile on the NavController it receives. Selector 0 navigates with
 * OpenFennoFenProfileDirections. Every other selector, 1 included, navigates with
 * OpenInsiderProfileDirections. Both carry the same expert parcel.
 */
package app.ratings.ui

import androidx.navigation.NavController
import app.binding2.OpenFennoFenProfileDirections
import app.binding2.OpenInsiderProfileDirections
import com.welmebex.android.models.ExpertParcel

class ExpertNavigationLambda(private val expertParcel: ExpertParcel, private val selector: Int) : Function1<NavController, Unit> {
  public final fun navigateIfCurrent(controller: NavController) {
    when (this.selector) {
      0 -> controller.navigate(OpenFennoFenProfileDirections(this.expertParcel))
      1 -> controller.navigate(OpenInsiderProfileDirections(this.expertParcel))
      else -> controller.navigate(OpenInsiderProfileDirections(this.expertParcel))
    }
  }

  public override final fun invoke(p1: NavController) {
    navigateIfCurrent(p1)
  }
}
