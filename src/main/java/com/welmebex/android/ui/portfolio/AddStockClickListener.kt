/*
 * Click handler for PortfolioFrag that opens the stock search screen in ADD_STOCK mode through the
 * parent navigation controller; the clicked view itself is ignored.
 */
package com.welmebex.android.ui.portfolio

import android.view.View
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.main.MainNavFragmentDirections
import com.welmebex.android.ui.search.searchstocks.SearchStockFragment

internal class AddStockClickListener(private val frag: PortfolioFrag) : (View) -> Unit {

    override fun invoke(it: View) {
        frag.doIfNotImportedPortfolio {
            // Navigation sits inside doIfNotImportedPortfolio and doIfCurrentDestination for
            // mainNavFragment, so nothing happens unless both wrappers run their blocks.
            frag.findParentNavController().doIfCurrentDestination(
                R.id.mainNavFragment
            ) { navController ->

                navController.navigate(
                    MainNavFragmentDirections.actionPortfolioFragToSearchStockFragment
                        (SearchStockFragment.SearchType.ADD_STOCK)
                )
            }
        }
    }
}
