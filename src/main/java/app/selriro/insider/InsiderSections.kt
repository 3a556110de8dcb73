package app.selriro.insider

import com.welmebex.android.models.BestTransaction
import com.welmebex.android.models.InsiderChartSection
import com.welmebex.android.models.InsiderModel
import com.welmebex.android.models.InsiderRoleItem
import com.welmebex.android.models.InsiderTransactionItem

/** One card of the insider profile's body, in the order the screen shows them. */
sealed interface InsiderSection

/** The holdings pie: its centre label (the total holdings) and its slices. */
class WebInsiderHoldings(val averageTenure: String?, val holdingList: List<InsiderChartSection>) : InsiderSection

class WebInsiderBestTransaction(val bestTransaction: BestTransaction?) : InsiderSection

class WebInsiderRoles(val insiderRolesList: List<InsiderRoleItem>) : InsiderSection

/** The latest trade in each held stock. */
class WebInsiderTrades(val holdingList: List<InsiderTransactionItem>) : InsiderSection

/** The profile's cards from the loaded insider data. */
fun InsiderModel.toSections(): List<InsiderSection> = listOf(
    WebInsiderHoldings(formattedTotalHoldings, chartSections),
    WebInsiderBestTransaction(bestTransaction),
    WebInsiderRoles(roleItems),
    WebInsiderTrades(transactions),
)
