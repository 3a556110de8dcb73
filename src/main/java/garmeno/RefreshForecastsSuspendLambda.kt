/*
 * Suspending extension that passes the query unchanged to the view model's refresh.
 */
package garmeno

import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

suspend fun GarmeNoViewModel.refreshForecasts(query: String) {
    refresh(query)
}
