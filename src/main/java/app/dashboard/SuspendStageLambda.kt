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
 * Logs the error, then emits empty Preferences so collectors receive defaults.
 */
suspend fun FlowCollector<Preferences>.emitEmptyPreferences(error: Throwable){
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    emit(emptyPreferences())
}

/**
 * Selects the plan data from [options] that matches [plan].
 */
fun resolvePlanType(plan: PlanType?, options: PlansData?): PlanTypeSource? {
    // Plan types other than ULTIMATE and PREMIUM, and a null plan, give no plan data.
    val currentPlanData: PlanTypeSource? = when(plan) {
        PlanType.ULTIMATE -> options?.ultimate
        PlanType.PREMIUM -> options?.premium
        else -> null
    }
    AppLogger.log("currentPlanData = $currentPlanData, plan $plan, options $options")
    return currentPlanData
}


/**
 * A plan absent from the list, including null, falls back to the first entry. An empty list gives
 * null.
 */
fun pickPlanType(plans: List<PlanType>, plan: PlanType?): PlanType? =
    if (!plans.contains(plan))
        plans.firstOrNull()
    else plan

fun filterByInvestorRate(items: List<*>?, rate: InvestorSuccessRateEnum?): List<*>? {
    // ALL_RATES keeps every item. Any other rate keeps only ActivityScore items with that exact
    // rate.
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

fun sortItems(items: List<*>?, sorting: Sorting): List<*>? {
    // The comparator mode follows sort direction; sortItemsFlipped uses a different pair of modes.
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
 * Both flags must be non-null; a null throws.
 */
fun combineFlags(
    a: Boolean?,
    b: Boolean?
) = a!! && b!!

fun buildFinancialItems(
    response: FinancialsResponse?,
    model: FinancialTemplateModel
): MutableList<FinancialsFlatItemModel> {
    val items = mutableListOf<FinancialsFlatItemModel>().apply {

        model.financialItems.forEach { p0 ->
            val p0Header = FinancialsFlatItemModel(
                p0,
                FinancialTemplateDepth.First
            )
            add(p0Header)
            p0.childrenItems.forEach { p1 ->
                val p1Header = FinancialsFlatItemModel(
                    p1,
                    FinancialTemplateDepth.Second
                )
                p0Header.children.add(p1Header)

                // A second-level row is shown only while its first-level parent is expanded, when
                // the parent exposes that state.
                val p0IsExpanded = p0Header.isExpanded
                p0IsExpanded?.let {
                    p1Header.shouldShow = it
                }

                add(p1Header)
                p1.childrenItems.forEach { p2 ->

                    FinancialsFlatItemModel(
                        p2,
                        FinancialTemplateDepth.Third
                    ).also { flatItem ->

                        p1Header.children.add(flatItem)

                        val p1IsExpandedLiveData = p1Header.isExpanded
                        val p0IsExpandedLiveData = p0Header.isExpanded

                        // A third-level row follows both ancestors when each has an expansion
                        // LiveData; if only one exists it follows that one, and if neither exists
                        // its shouldShow is left unchanged.
                        when {
                            p1IsExpandedLiveData != null -> {
                                val livedata = if (p0IsExpandedLiveData == null) {
                                    p1IsExpandedLiveData
                                } else {
                                    // The combined flow emits only after both sources have a
                                    // value, and distinctUntilChanged drops repeats of the same
                                    // result.
                                    combine(
                                        p1IsExpandedLiveData.asFlow(),
                                        p0IsExpandedLiveData.asFlow(),
                                        ::combineFlags
                                    ).asLiveData()
                                        .distinctUntilChanged()
                                }
                                flatItem.shouldShow = livedata
                            }
                            p0IsExpandedLiveData != null -> flatItem.shouldShow = p0IsExpandedLiveData
                        }
                        add(flatItem)
                    }
                }
            }
        }
    }

    val dataType = model.dataType

    // Report property whose type is the template's data class
    @Suppress("UNCHECKED_CAST")
    val prop = Report::class.members.firstOrNull { prop ->
        val ownerType = prop.returnType.classifier
        // Only the first Report property whose return type is the template's data class is used.
        ownerType == dataType.dataClass && prop is KProperty1<*, *>
    } as? KProperty1<Report, *>

    // With no reports or no matching property, the rows are returned without values.
    if (response?.reports != null && prop != null) {

        // Sorting happens before grouping, and groupBy keeps that order inside each period's list.
        response.reports
            .asSequence()
            .sortedWith(SortComparator(13))
            .groupBy {
                // Null reports are grouped under FinancialPeriod.None rather than dropped.
                it?.period ?: FinancialPeriod.None
            }
            .forEach { (period, reports) ->

                val fields = dataType.dataClass.members.mapNotNull {
                    @Suppress("UNCHECKED_CAST")
                    it as? KProperty1<Any, *>
                }
                fields.forEach { field ->
                    val responseFieldName = field.name.lowercase()

                    // Field and row names are compared case-insensitively. If no row matches, that
                    // field's values are discarded.
                    val flatItem = items.firstOrNull {
                        it.responseFieldName.lowercase() == responseFieldName
                    }

                    val extractedReports = reports.mapNotNull {

                        // A report with no end date or no matching data yields null, and
                        // mapNotNull drops it from the list.
                        val reportData = if (it != null) prop.get(it) else null

                        if (it?.fiscalPeriodEndDate != null && reportData != null) {

                            val originalValue = field.get(reportData)
                            // Long values become Double and any other type becomes null, but the
                            // pair is still kept with its date.
                            val value: Double? = when (originalValue) {
                                is Double -> originalValue
                                is Long -> originalValue.toDouble()
                                else -> null
                            }

                            val date = it.fiscalPeriodEndDate?.toLocalDate()
                            value to date
                        } else null
                    }

                    // A second put for the same period replaces the earlier list.
                    flatItem?.values?.put(period, extractedReports)
                }
            }
    }
    return items
}

fun <T> groupPeriods(list: List<*>, period: T) = list to period

/**
 * The period must be non-null. A missing key gives an empty list.
 */
fun <T> periodValues(pair: Map<T, List<*>>, period: T) = pair.getOrDefault(period!!, emptyList<Any>())

fun buildProfileModel(credentials: UserCredentials?, profile: UserProfileEntity?) : MyProfileModel {
    val email = credentials?.email
    val details = profile?.email
    AppLogger.log("userProfile email=$email, details=$details")
    return MyProfileModel(credentials, profile)
}

fun buildProfileModelSilently(credentials: UserCredentials?, profile: UserProfileEntity?) : MyProfileModel {
    return MyProfileModel(credentials, profile)
}

fun combinePopularWithPortfolio(popularTickers: List<PopularStockItem>, portfolioStocks: List<SimpleStockPosition>): List<PopularStockItem> {
    AppLogger.log("combining popular size ${popularTickers.size} & portfolio stocks ${portfolioStocks.joinToString()}")
    // Each item is updated in place and the same list is returned. LiveData.setValue must run on
    // the main thread.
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

fun attachLists(it: Triple<List<*>?, *, *>, it1: List<*>): Triple<List<*>?, *, *> {
    // A null first element stays null.
    return Triple(it.first?.zipLists(it1), it.second, it.third)
}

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
    // Without traffic data no country entries are produced.
    val trafficData = model.trafficData ?: return emptyList()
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
