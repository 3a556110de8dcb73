/*
 * Logs the new search query under the view model's tag and runs the autocomplete search for it
 * through the cache helper's raceFirstResult.
 */
package addsymbol

import android.util.Log

import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel

class SearchQueryChangedCoroutine(val model: AddSymbolViewModel, val query: String) {

     suspend operator fun invoke() {
        Log.d(model.tag, "onSearchQueryChanged: $query")
       model.cacheHelper.raceFirstResult {
           AutocompleteSearchCoroutine(
               model,
               query
           ).invoke()
       }
    }
}
