package com.welmebex.android.ui

import androidx.navigation.NavController
import com.welmebex.android.R

/** Steps from a stock's page that its cards' buttons take (handed to doIfCurrentDestination). */
object NavigationActions {

    /** The smart score's explanation. */
    val overviewAction: (NavController) -> Unit = { it.navigate(R.id.action_stockDetailFragment_to_aboutTSSDialogFrag) }

    /** The top smart-score stocks. */
    val topSmartStocksAction: (NavController) -> Unit = { it.navigate(R.id.action_stockDetailFragemnt_to_welvaRaFragment) }
}
