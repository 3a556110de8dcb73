/*
 * Reacts to a stock picked from search results by hiding the keyboard, marking the view model as
 * adding and launching the add/remove coroutine; the second argument is ignored.
 */
package addsymbol

import androidx.lifecycle.viewModelScope

import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

import kotlinx.coroutines.launch

class StockSelectedHandler(val fragment: AddSymbolFragment): (SearchItem.Stock, FragTypes) -> Unit {

    override fun invoke(p1: SearchItem.Stock, p2: FragTypes) {
        fragment.closeSoftKeyboard()
        val finalList = fragment.viewModel
        finalList.isAdding.value = true
        finalList.viewModelScope.launch { AddStockCoroutine(finalList, p1).invoke() }
    }
}
