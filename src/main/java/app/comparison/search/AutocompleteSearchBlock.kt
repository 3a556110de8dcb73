/*
 * Runs a fresh autocomplete fetch for the query through the tracker's raceFirstResult and returns
 * whatever that call yields.
 */
package app.comparison.search

import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel

class AutocompleteSearchBlock(
    private val query: String,
    private val viewModel: AddToComparisonViewModel,
) {
    suspend operator fun invoke() = viewModel.tracker.raceFirstResult { FetchAutocompleteResults(query, viewModel).invoke() }
}
