package app.dashboard

import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.welmebex.android.entities.FinancialPeriod
import com.welmebex.android.models.FinancialTemplateDepth
import com.welmebex.android.models.FinancialTemplateModel
import com.welmebex.android.models.FinancialsFlatItemModel
import com.welmebex.android.network.responses.financials.FinancialsResponse
import com.welmebex.android.network.responses.financials.Report
import kotlinx.coroutines.flow.combine
import kotlin.reflect.KProperty1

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
            .sortedWith(compareByDescending { it?.fiscalPeriodEndDate })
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
