/*
 * Starts a refresh: sets the loading state to REFRESHING, fetches ratings for the current country
 * in viewModelScope, stores the result, then sets NONE.
 */
package app.ratings.ui

import androidx.lifecycle.viewModelScope
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel
import kotlinx.coroutines.launch

fun refreshCoroutine(vm: DailyAnalystsRatingsViewModel) {
    vm.loadingState.value = LoadingState.REFRESHING
    // The country is read once before launching, so a later change does not affect this request.
    val countryValue: CountryFilterEnum = vm.countryFilterState.country.value
    vm.viewModelScope.launch {

        // A failed fetch stores null, replacing any previous list.
        vm.analystRatings.value = fetchAnalystRatings(vm, countryValue.name)

        vm.loadingState.value = LoadingState.NONE
    }
}
