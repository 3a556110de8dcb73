/*
 * Multi-choice filters over enum values, where each subclass binds one enum type and keeps its
 * current choice in the observable selected list. A filter starts from the list it is given or,
 * when none is given, from every constant of its enum, and that starting value is kept so reset
 * can restore it. The membership checks contains, isEmpty and isAllSelected all read the current
 * LiveData value and treat a null value as holding nothing. RankFilter adds a numeric lookup that
 * turns a rank number into an enum entry before the membership test.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonClass

/**
 * c supplies the constants for the default selection; a non-null list is used as given, so passing
 * an empty list starts the filter with nothing selected.
 */
sealed class GlobalFilter<E : Enum<E>>(c: Class<E>, list: List<E>? = null) : WelmebexFilter() {

    /**
     * Observers see each new selection through LiveData, and assigning value directly must happen
     * on the main thread, as reset does.
     */
    val selected = MutableLiveData(
        list ?: c.enumConstants.toList()
    )

    /**
     * Read once at construction, so reset returns to the starting value and not to any selection
     * made later.
     */
    private val initialSelection = selected.value

    /** Whether the filter's dialog offers "select all" (the caches turn it on for sectors). */
    var canSelectAll: Boolean = false

    /**
     * Puts the selection back to the one the filter was made with.
     */
    fun reset() {
        selected.value = initialSelection
    }

    /**
     * A null selection counts as containing nothing, so this returns false rather than throwing.
     */
    operator fun contains(e: E) = selected.value?.contains(e) ?: false

    fun isEmpty() = selected.value.isNullOrEmpty()

    /**
     * True when every value of the enum is selected (a screener then sends no condition for it).
     */
    fun isAllSelected(): Boolean {
        val selection = selected.value ?: return false
        // The enum type is found from the first selected constant, so an empty selection returns
        // false; with five constants, all five selected gives true and four gives false.
        val all = selection.firstOrNull()?.declaringJavaClass?.enumConstants ?: return false
        return selection.containsAll(all.toList())
    }

    override fun toString(): String {
        // A selection of constants A and B prints as [[A, B]], because the mapped list brings its
        // own brackets, and a null value prints as [null].
        return "[${selected.value?.map { it.name }}]"
    }

    @JsonClass(generateAdapter = true)
    class StockRatingFilter(list: List<StockRatingFilterEnum>? = null) :
        GlobalFilter<StockRatingFilterEnum>(StockRatingFilterEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class DividendYieldFilter(list: List<DividendYieldFilterEnum>? = null) :
        GlobalFilter<DividendYieldFilterEnum>(DividendYieldFilterEnum::class.java, list)


    @JsonClass(generateAdapter = true)
    class SectorFilter(list: List<SectorFilterGlobalEnum>? = null) :
        GlobalFilter<SectorFilterGlobalEnum>(SectorFilterGlobalEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class BloggerSentimentFilter(list: List<BloggerSentimentFilterEnum>? = null) :
        GlobalFilter<BloggerSentimentFilterEnum>(BloggerSentimentFilterEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class SmartScoreFilter(list: List<SmartScoreFilterEnum>? = null) :
        GlobalFilter<SmartScoreFilterEnum>(SmartScoreFilterEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class RankFilter :
        GlobalFilter<RankFilterEnum>(RankFilterEnum::class.java) {

        // A missing or zero rank maps to -1; ranks above 4 are clamped to 4
        fun containsRank(value: Double?): Boolean {
            var index = if (value != null && value != 0.0)
                // toInt truncates toward zero, so 3.7 gives 3, and 6.2 gives 6, which the clamp
                // below turns into 4.
                value.toInt()
            else
                -1

            if (index > 4)
                index = 4

            // The clamped index is matched against each entry's value; if no entry has that value,
            // containsRank returns false.
            val rating = RankFilterEnum.entries
                .find { it.value == index }

            return rating?.let { contains(it) } ?: false
        }
    }

    @JsonClass(generateAdapter = true)
    class DetailedPortfolioFilter :
        GlobalFilter<DynamicColumnEnum>(DynamicColumnEnum::class.java)

    @JsonClass(generateAdapter = true)
    class AssetClassFilter :
        GlobalFilter<AssetClassFilterEnum>(AssetClassFilterEnum::class.java)

    @JsonClass(generateAdapter = true)
    class AumFilter :
        GlobalFilter<AumFilterEnum>(AumFilterEnum::class.java)

    @JsonClass(generateAdapter = true)
    class TopScoreSinceFilter :
        GlobalFilter<TopScoreSinceFilterGlobalEnum>(TopScoreSinceFilterGlobalEnum::class.java)

    @JsonClass(generateAdapter = true)
    class PriceTargetUpsideFilter :
        GlobalFilter<PriceTargetFilterEnum>(PriceTargetFilterEnum::class.java)

    @JsonClass(generateAdapter = true)
    class InsiderRoleFilter :
        GlobalFilter<InsiderRoleFilterEnum>(InsiderRoleFilterEnum::class.java)

    @JsonClass(generateAdapter = true)
    class InsiderTransactionFilter :
        GlobalFilter<InsiderTransactionFilterEnum>(InsiderTransactionFilterEnum::class.java)

    @JsonClass(generateAdapter = true)
    class EtfSectorFilter :
        GlobalFilter<EtfSectorEnum>(EtfSectorEnum::class.java)

    @JsonClass(generateAdapter = true)
    class ExpenseRatioFilter :
        GlobalFilter<ExpenseRatioFilterEnum>(ExpenseRatioFilterEnum::class.java)

    @JsonClass(generateAdapter = true)
    class CyraToActionFilter :
        GlobalFilter<CyraToActionFilterEnum>(CyraToActionFilterEnum::class.java)

    @JsonClass(generateAdapter = true)
    class HedgeAndInsidersSignalFilter(list: List<HedgeAndInsiderSignalFilterEnum>? = null) :
        GlobalFilter<HedgeAndInsiderSignalFilterEnum>(HedgeAndInsiderSignalFilterEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class NewsSentimentFilter(list: List<NewsSentimentFilterEnum>? = null) :
        GlobalFilter<NewsSentimentFilterEnum>(NewsSentimentFilterEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class MarketCapFilter(list: List<MarketCapFilterGlobalEnum>? = null) :
        GlobalFilter<MarketCapFilterGlobalEnum>(MarketCapFilterGlobalEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class CountryFilter(list: List<CountryFilterEnum>? = null) :
        GlobalFilter<CountryFilterEnum>(CountryFilterEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class ExpertActionFilter(list: List<ExpertActionFilterEnum>? = null) :
        GlobalFilter<ExpertActionFilterEnum>(ExpertActionFilterEnum::class.java, list)

    @JsonClass(generateAdapter = true)
    class CyraToPortfolioFilter(list: List<CyraToPortfolioValueEnum>? = null) :
        GlobalFilter<CyraToPortfolioValueEnum>(CyraToPortfolioValueEnum::class.java, list)
}
