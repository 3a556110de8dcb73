/*
 * Suspends in the promo view model's showPopups, passing a ShowGoProPopupJob bound to the caller's
 * scope and this fragment.
 */
package app.stockdetails

import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import kotlinx.coroutines.CoroutineScope

internal class ObservePromoPopupJob(private val fragment: StockDetailFragemnt) {

    suspend fun execute(scope: CoroutineScope) {
        fragment.promoteGoProViewModel.showPopups(
            ShowGoProPopupJob(scope, fragment)
        )
    }
}
