/*
 * Keeps the detailed portfolio column choice and sort state in the encrypted filter preferences,
 * and exposes the sorting as LiveData. On construction it loads the saved sort into sortingLive.
 * It also runs a one-time migration: if the saved column list equals an older version's defaults
 * (versions 0–3), it is replaced with DynamicColumnEnum.defaultColumns and the stored version
 * becomes 4. toggleSort writes both sort preferences and posts a new DynamicColumnSorting
 * together, so the stored and live values match.
 */
package app.filters

import androidx.lifecycle.MutableLiveData
import app.filter.json.GlobalFilterJsonAdapter
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.DynamicColumnSorting
import com.welmebex.android.models.GlobalFilter
import links.MoshiPreference
import timber.log.Timber

class DetailedPortfolioSettings(
    private val sharedPrefs: SecureFilterPrefs
): SearchHistoryProvider {

    companion object {}

    /**
     * Search history uses the same encrypted provider as these settings.
     */
    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * Stored under DETAILED_PORTFOLIO_COLS, with an empty DetailedPortfolioFilter as the default.
     * The migration in init overwrites its selected list and then saves it.
     */
    val detailedPortfolioFilter: MoshiPreference<GlobalFilter.DetailedPortfolioFilter>
            = MoshiPreference(
        GlobalFilter.DetailedPortfolioFilter::class.java,
        "DETAILED_PORTFOLIO_COLS", sharedPrefs.preferences,
        GlobalFilter.DetailedPortfolioFilter(),
        DetailedPortfolioFilterNoOp,
        GlobalFilter.DetailedPortfolioFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.DetailedPortfolioFilter::class.java,
            DynamicColumnEnum.defaultColumns
        ),
    )

    /**
     * The default is null, meaning no sort column, so sortingLive starts with a null column on a
     * fresh install.
     */
    private val detailedSortColumn: MoshiPreference<DynamicColumnEnum>
    = MoshiPreference(
        DynamicColumnEnum::class.java,
        "DETAILED_SORT_COLUMN",
        sharedPrefs.preferences,
        null,
    )

    /**
     * The default is false, meaning ascending. init reads a null value as false.
     */
    private val detailedSortDescending: MoshiPreference<Boolean>
    = MoshiPreference(
        Boolean::class.java,
        "DETAILED_SORT_IS_DESCENDING",
        sharedPrefs.preferences,
        false,
    )

    val sortingLive: MutableLiveData<DynamicColumnSorting?>
    val sortingLiveCopy: MutableLiveData<DynamicColumnSorting?>

    init {
        sortingLive = MutableLiveData(
            DynamicColumnSorting(
                detailedSortColumn.value,
                detailedSortDescending.value ?: false
            )
        )
        // Assigns the same LiveData object, so sortingLive and sortingLiveCopy are one instance
        // and any update shows through both names.
        sortingLiveCopy = sortingLive

        // A version marker kept in the same preferences file, starting at 0 when nothing is
        // stored.
        val columnsVersion = MoshiPreference(
            Int::class.java,
            "DETAILED_COLUMNS_VERSION",
            sharedPrefs.preferences,
            0,
        )

        val version = columnsVersion.value ?: 0
        Timber.d("columnsVersion $version")
        // reset to the default columns if the user still has the defaults of an older version
        if (version < 4) {
            // Nothing is reset when no filter value is present, but the version is still raised
            // below.
            detailedPortfolioFilter.value?.let { filter ->
                if (filter.selected.value == when(version) {
                        // Version 0 defaults: 17 columns, ending with Sector.
                        0 -> listOf(
                            DynamicColumnEnum.Price,
                            DynamicColumnEnum.TotalGain,
                            DynamicColumnEnum.Volume,
                            DynamicColumnEnum.DailyLowHigh,
                            DynamicColumnEnum.AvgPurchasePrice,
                            DynamicColumnEnum.Shares,
                            DynamicColumnEnum.PercentOfPortfolio,
                            DynamicColumnEnum.SmartScore,
                            DynamicColumnEnum.AnalystConsensus,
                            DynamicColumnEnum.AnalystPriceTarget,
                            DynamicColumnEnum.TopAnalystPriceTarget,
                            DynamicColumnEnum.InsiderSignal,
                            DynamicColumnEnum.CyraToSignal,
                            DynamicColumnEnum.BloggerSentiment,
                            DynamicColumnEnum.WeekRange52,
                            DynamicColumnEnum.MarketCap,
                            DynamicColumnEnum.Sector
                        )
                        // Version 1 defaults: 19 columns. DailyHoldingGain replaces TotalGain in
                        // second place, HoldingValue is added, Sector is dropped, and
                        // ExDividendDate and TotalGain are appended.
                        1 -> listOf(
                            DynamicColumnEnum.Price,
                            DynamicColumnEnum.DailyHoldingGain,
                            DynamicColumnEnum.Volume,
                            DynamicColumnEnum.DailyLowHigh,
                            DynamicColumnEnum.AvgPurchasePrice,
                            DynamicColumnEnum.Shares,
                            DynamicColumnEnum.HoldingValue,
                            DynamicColumnEnum.PercentOfPortfolio,
                            DynamicColumnEnum.SmartScore,
                            DynamicColumnEnum.AnalystConsensus,
                            DynamicColumnEnum.AnalystPriceTarget,
                            DynamicColumnEnum.TopAnalystPriceTarget,
                            DynamicColumnEnum.InsiderSignal,
                            DynamicColumnEnum.CyraToSignal,
                            DynamicColumnEnum.BloggerSentiment,
                            DynamicColumnEnum.WeekRange52,
                            DynamicColumnEnum.MarketCap,
                            DynamicColumnEnum.ExDividendDate,
                            DynamicColumnEnum.TotalGain,
                        )
                        // Version 2 defaults: version 1 with Symbol after Price, plus Sector,
                        // NextEarnings, ReportedEPS, Beta, PeRatio and the three return columns at
                        // the end.
                        2 -> listOf(
                            DynamicColumnEnum.Price,
                            DynamicColumnEnum.Symbol,
                            DynamicColumnEnum.DailyHoldingGain,
                            DynamicColumnEnum.Volume,
                            DynamicColumnEnum.DailyLowHigh,
                            DynamicColumnEnum.AvgPurchasePrice,
                            DynamicColumnEnum.Shares,
                            DynamicColumnEnum.HoldingValue,
                            DynamicColumnEnum.PercentOfPortfolio,
                            DynamicColumnEnum.SmartScore,
                            DynamicColumnEnum.AnalystConsensus,
                            DynamicColumnEnum.AnalystPriceTarget,
                            DynamicColumnEnum.TopAnalystPriceTarget,
                            DynamicColumnEnum.InsiderSignal,
                            DynamicColumnEnum.CyraToSignal,
                            DynamicColumnEnum.BloggerSentiment,
                            DynamicColumnEnum.WeekRange52,
                            DynamicColumnEnum.MarketCap,
                            DynamicColumnEnum.ExDividendDate,
                            DynamicColumnEnum.TotalGain,
                            DynamicColumnEnum.Sector,
                            DynamicColumnEnum.NextEarnings,
                            DynamicColumnEnum.ReportedEPS,
                            DynamicColumnEnum.Beta,
                            DynamicColumnEnum.PeRatio,
                            DynamicColumnEnum.Return1Y,
                            DynamicColumnEnum.ReturnYTD,
                            DynamicColumnEnum.Return1M,
                        )
                        // Version 3 defaults: version 2 with MostAccurateAnalyst and
                        // MostProfitableAnalyst inserted after TopAnalystPriceTarget.
                        3 -> listOf(
                            DynamicColumnEnum.Price,
                            DynamicColumnEnum.Symbol,
                            DynamicColumnEnum.DailyHoldingGain,
                            DynamicColumnEnum.Volume,
                            DynamicColumnEnum.DailyLowHigh,
                            DynamicColumnEnum.AvgPurchasePrice,
                            DynamicColumnEnum.Shares,
                            DynamicColumnEnum.HoldingValue,
                            DynamicColumnEnum.PercentOfPortfolio,
                            DynamicColumnEnum.SmartScore,
                            DynamicColumnEnum.AnalystConsensus,
                            DynamicColumnEnum.AnalystPriceTarget,
                            DynamicColumnEnum.TopAnalystPriceTarget,
                            DynamicColumnEnum.MostAccurateAnalyst,
                            DynamicColumnEnum.MostProfitableAnalyst,
                            DynamicColumnEnum.InsiderSignal,
                            DynamicColumnEnum.CyraToSignal,
                            DynamicColumnEnum.BloggerSentiment,
                            DynamicColumnEnum.WeekRange52,
                            DynamicColumnEnum.MarketCap,
                            DynamicColumnEnum.ExDividendDate,
                            DynamicColumnEnum.TotalGain,
                            DynamicColumnEnum.Sector,
                            DynamicColumnEnum.NextEarnings,
                            DynamicColumnEnum.ReportedEPS,
                            DynamicColumnEnum.Beta,
                            DynamicColumnEnum.PeRatio,
                            DynamicColumnEnum.Return1Y,
                            DynamicColumnEnum.ReturnYTD,
                            DynamicColumnEnum.Return1M,
                        )
                        else -> DynamicColumnEnum.defaultColumns
                    }) {
                    // Changes selected in place and then save() writes the whole filter back, so
                    // its other fields are kept.
                    filter.selected.value = DynamicColumnEnum.defaultColumns
                    detailedPortfolioFilter.save()
                }
            }
            // Written whether or not a reset happened, so the check runs at most once per
            // preferences file. Example: a version-2 user with a custom list keeps it and moves to
            // 4. The `< 4` threshold and this value must move together when another defaults set
            // is added.
            columnsVersion.value = 4 // up to 4
        }
    }

    /**
     * A newly chosen column starts descending, except Symbol and Sector, which start ascending.
     * Choosing the same column again flips the direction. Example: Price gives descending, and
     * Price again gives ascending.
     */
    fun toggleSort(
        dynamicColumnEnum: DynamicColumnEnum
    ) {
        if (detailedSortColumn.value != dynamicColumnEnum) {
            val isDesc = dynamicColumnEnum !in listOf(DynamicColumnEnum.Symbol, DynamicColumnEnum.Sector)
            detailedSortColumn.value = dynamicColumnEnum
            detailedSortDescending.value = isDesc
            sortingLive.value = DynamicColumnSorting(dynamicColumnEnum, isDesc)
        } else {
            // Flips the stored direction, so true becomes false and false becomes true.
            val desc = detailedSortDescending.value == false
            detailedSortDescending.value = desc
            // Takes the column from the current live sorting, which matches detailedSortColumn
            // because both are always written together.
            sortingLive.value = sortingLiveCopy.value?.let { DynamicColumnSorting(it.column, desc) }
        }
    }


}
