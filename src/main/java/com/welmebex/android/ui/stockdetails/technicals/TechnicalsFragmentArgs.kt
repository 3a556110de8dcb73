package com.welmebex.android.ui.stockdetails.technicals

import android.os.Bundle
import androidx.navigation.NavArgs

/** The technicals screen's navigation arguments (main_nav_graph_new's technicalsFragment). */
data class TechnicalsFragmentArgs(
    val tickerName: String,
    val company: String?,
    val withMinutesIndicators: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TechnicalsFragmentArgs {
            bundle.classLoader = TechnicalsFragmentArgs::class.java.classLoader
            val tickerName = requireNotNull(bundle.getString("tickerName")) { "Required argument \"tickerName\" is missing" }
            require(bundle.containsKey("withMinutesIndicators")) { "Required argument \"withMinutesIndicators\" is missing" }
            return TechnicalsFragmentArgs(tickerName, bundle.getString("company"), bundle.getBoolean("withMinutesIndicators"))
        }
    }
}
