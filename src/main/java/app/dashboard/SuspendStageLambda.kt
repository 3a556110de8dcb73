/*
 * Top-level helpers serve as stages in the dashboard's data flows. They insert plan-aware
 * separators into paged lists, fall back to empty preferences when reading them fails, and resolve
 * a plan choice. They also filter and sort investor lists and build profile models. Popular-stock
 * flags are set against the portfolio, and traffic data is shaped into triples or per-country,
 * per-date visit totals. The functions share no state, except that combinePopularWithPortfolio
 * changes the items passed to it.
 */
package app.dashboard

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import app.billing.plan.PlanTypeSource
import app.billing.plan.PlansData
import app.valtezo.SortComparator
import app.selriro.investor.SortingComparator
import logging.AppLogger
import app.news4.PromotionSelector
import app.util.sequences.mapByKeys
import app.util.sequences.zipLists
import app.garsanor.VisitorDeviceTypeLists
import com.welmebex.android.entities.FinancialPeriod
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.models.FinancialTemplateDepth
import com.welmebex.android.models.FinancialTemplateModel
import com.welmebex.android.models.FinancialsFlatItemModel
import com.welmebex.android.models.InvestorSuccessRateEnum
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PopularStockItem
import com.welmebex.android.models.SimpleStockPosition
import com.welmebex.android.models.Sorting
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.models.GarsaNorModel
import com.welmebex.android.network.responses.financials.FinancialsResponse
import com.welmebex.android.network.responses.financials.Report
import renvovel.NewsItemFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import newslist.PromotionSuspendLambda
import kotlin.reflect.KProperty1

/**
 * The paging library calls the lambda for every adjacent pair, including the list edges where
 * before or after is null, and a new NewsItemFilter is built for plan type on each call.
 */
fun insertNewsSeparators(it: PagingData<Any>, planType: PlanType?) = it.insertSeparators { before, after ->
    NewsItemFilter(planType)(before, after)
}

fun insertPromotionSeparators(it: PagingData<Any>, planType: PlanType?) = it.insertSeparators { before, after ->
    PromotionSuspendLambda(planType)(before, after)
}

fun insertSelectorSeparators(it: PagingData<Any>, planType: PlanType?) = it.insertSeparators { before, after ->
    PromotionSelector(planType)(before, after)
}

/**
 * Meant as an error handler for a preferences flow: the failure is logged and an empty Preferences
 * value is emitted instead of the error being rethrown, so collectors continue with defaults.
 */
suspend fun FlowCollector<Preferences>.emitEmptyPreferences(error: Throwable){
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    emit(emptyPreferences())
}

/**
 * Selects the plan data from [options] that matches [plan].
 */
fun resolvePlanType(plan: PlanType?, options: PlansData?): PlanTypeSource? {
    // Only ULTIMATE and PREMIUM map to plan data; any other plan, a null plan or null options all
    // give null.
    val currentPlanData: PlanTypeSource? = when(plan) {
        PlanType.ULTIMATE -> options?.ultimate
        PlanType.PREMIUM -> options?.premium
        else -> null
    }
    AppLogger.log("currentPlanData = $currentPlanData, plan $plan, options $options")
    return currentPlanData
}


/**
 * Falls back to the first offered plan when plan is not in the list, for example plans [PREMIUM,
 * ULTIMATE] with plan null gives PREMIUM; an empty list gives null.
 */
fun pickPlanType(plans: List<PlanType>, plan: PlanType?): PlanType? =
    if (!plans.contains(plan))
        plans.firstOrNull()
    else plan

/**
 * ALL_RATES keeps every item, even those that are not ActivityScore, and sorts with mode 6; any
 * other rate, null included, keeps only ActivityScore items with an equal successRate and sorts
 * with mode 7. Null items give null.
 */
fun filterByInvestorRate(items: List<*>?, rate: InvestorSuccessRateEnum?): List<*>? {
    return if (rate == InvestorSuccessRateEnum.ALL_RATES) {
        items?.sortedWith(SortComparator(6))
    } else {
        items?.asSequence()
            ?.filter {
                it is ActivityScore && it.successRate == rate
            }
            ?.toList()
            ?.sortedWith(SortComparator(7))
    }
}

/**
 * Descending order uses comparator mode 1 and ascending uses 0; sortItemsFlipped below uses 3 and
 * 2 for the same choice.
 */
fun sortItems(items: List<*>?, sorting: Sorting): List<*>? {
    return if (sorting.isDescending) {
        items?.sortedWith(SortingComparator(sorting, 1))
    } else {
        items?.sortedWith(SortingComparator(sorting, 0))
    }
}

fun sortItemsFlipped(items: List<*>?, sorting: Sorting): List<*>? {
    return if (sorting.isDescending) {
        items?.sortedWith(SortingComparator(sorting, 3))
    } else {
        items?.sortedWith(SortingComparator(sorting, 2))
    }
}

/**
 * Logs both emails before building the model; buildProfileModelSilently builds the same model
 * without logging.
 */
fun buildProfileModel(credentials: UserCredentials?, profile: UserProfileEntity?) : MyProfileModel {
    val email = credentials?.email
    val details = profile?.email
    AppLogger.log("userProfile email=$email, details=$details")
    return MyProfileModel(credentials, profile)
}

fun buildProfileModelSilently(credentials: UserCredentials?, profile: UserProfileEntity?) : MyProfileModel {
    return MyProfileModel(credentials, profile)
}

/**
 * Updates the isAdded value of the passed items in place and returns the same list, so an empty
 * portfolio sets every flag to false.
 */
fun combinePopularWithPortfolio(popularTickers: List<PopularStockItem>, portfolioStocks: List<SimpleStockPosition>): List<PopularStockItem> {
    AppLogger.log("combining popular size ${popularTickers.size} & portfolio stocks ${portfolioStocks.joinToString()}")
    popularTickers.forEach {
        (it.isAdded as MutableLiveData<Boolean>).value = portfolioStocks.any { s ->
            s.ticker == it.ticker
        }
    }
    return popularTickers
}

fun pairLists(it: List<*>, it1: List<*>): Pair<List<*>, List<*>> {
    return it to it1
}

/**
 * Pairs the first list with it1 through zipLists; a null first list stays null, and the second and
 * third values are kept unchanged.
 */
fun attachLists(it: Triple<List<*>?, *, *>, it1: List<*>): Triple<List<*>?, *, *> {
    return Triple(it.first?.zipLists(it1), it.second, it.third)
}

/**
 * A null trafficData gives a null first value, while the period endings and periods are still
 * returned.
 */
fun <T> buildTrafficDomains(
    model: GarsaNorModel,
    selected: List<T>
) = Triple(
    model.trafficData?.let { selected.mapByKeys(it) },
    model.periodEnding to model.nextPeriodEnding,
    model.periods
)

fun <T> buildTrafficPeriods(
    model: GarsaNorModel,
    selected: List<T>
) = Triple(
    model.trafficData?.let { selected.mapByKeys(it) },
    model.latestDataDate,
    model.periods
)

fun <T> buildTrafficCountries(
    model: GarsaNorModel,
    selected: List<T>
): List<GarsaNorCountryData> {
    // Without traffic data there is nothing to group, so the result is an empty list.
    val trafficData = model.trafficData ?: return emptyList()
    // distinctBy keeps only the first record per date and country, so each date group below holds
    // one record. The fold therefore copies that record's visits for every device and visitor
    // pair, using 0 where a pair is absent: visits {(d1, v1): 5} gives 5 for (d1, v1) and 0 for
    // the rest. The final filter drops entries for which isNotInternational returns false.
    return selected.mapByKeys(trafficData)
        .asSequence()
        .distinctBy { x ->
            (x.date to x.country)
        }
        .groupBy {
            it.country
        }
        .flatMap { (country, countryData) ->
            countryData.groupBy {
                it.date
            }
                .map { (date, dateData) ->
                    val map = VisitorDeviceTypeLists.deviceTypes.flatMap { device ->
                        VisitorDeviceTypeLists.visitorTypes.map { visitor ->
                            device to visitor
                        }
                    }.associateWith { key ->
                        dateData.fold(0L) { acc, datum ->
                            acc + (datum.visits[key] ?: 0L)
                        }
                    }
                    // One result is built for each country and date group, holding the summed
                    // visits map.
                    GarsaNorCountryData(
                        date,
                        map,
                        country,
                        ""
                    )
                }
        }
        .filter { it.isNotInternational() }
}
