/*
 * A one-argument callable whose branch is fixed by markets at construction. With 0 it treats the
 * argument as a NavController and launches the promo popup job in the fragment's lifecycle scope.
 * With any other value it treats the argument as a PlanFeatureTab and navigates to that plan
 * feature. Both branches return Unit.
 */
package app.stockdetails

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import kotlinx.coroutines.launch

/**
 * [markets] 0 starts the go-pro popup job on the given [NavController];
 * any other value navigates to the given [PlanFeatureTab].
 */
public class StockDetailNavCallback(public val fragment: StockDetailFragemnt, public val
    markets: Int) : (Any?) -> Any {
  public override fun invoke(p1: Any?): Any {
    return when (markets) {
      0 -> {
        // A non-NavController argument throws ClassCastException here.
        p1 as NavController
        Log.d(fragment.logTag, "showGoProPopupJob: start")
        // The new Job replaces the reference in loadJob; this code does not cancel the job held
        // before.
        fragment.loadJob = fragment.lifecycleScope.launch {
          ObservePromoPopupJob(fragment).execute(this)
        }
        Unit
      }
      else -> {
        // A non-PlanFeatureTab argument throws ClassCastException here.
        p1 as PlanFeatureTab
        with(fragment) { fragment.navigateToPlanFeature(R.id.stockDetailFragment, false, p1) }
        Unit
      }
    }
  }
}
