/*
 * Sealed family of filters that each hold one enum choice in a MutableLiveData, which observers
 * can watch. Each filter records the value present at construction, and reset() writes that value
 * back. Subclasses without constructor parameters create a fresh MutableLiveData for each
 * instance, so those instances never share a choice. The subclasses that take a value parameter
 * can be handed an existing MutableLiveData, and filters built on the same object share its
 * choice.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.FinancialPeriod

/**
 * E is bounded by Enum, so each filter's choice is exactly one constant of its enum type.
 */
sealed class GlobalSingleChoiceFilter<E: Enum<E>>(
    val liveData: MutableLiveData<E>)
    : WelmebexFilter() {

    /**
     * This is read once during construction, before any later change. If the value is a
     * MutableLiveData created with no value, this is null and reset() then sets null.
     */
    private val initialChoice: E? = liveData.value

    /**
     * Puts the choice back to the one the filter was made with.
     */
    fun reset() {
        // LiveData.setValue is meant for the main thread. Observers are notified even when the
        // value equals the current one.
        liveData.value = initialChoice
    }

    /**
     * This subclass has no parameter, so its starting choice is always ALL_INVESTORS, and that is
     * also what reset() restores.
     */
    @JsonClass(generateAdapter = true)
    class IxnoZaIndividualInvestors :
        GlobalSingleChoiceFilter<IndividualIxnoZaEnum>(
            MutableLiveData(IndividualIxnoZaEnum.ALL_INVESTORS))

    @JsonClass(generateAdapter = true)
    class IxnoZaAgeGroup:
        GlobalSingleChoiceFilter<IxnoZaAgeGroupEnum>(
            MutableLiveData(IxnoZaAgeGroupEnum.ALL_INVESTORS_AGE_GROUP)
        )

    @JsonClass(generateAdapter = true)
    class IxnoZaLastChange:
        GlobalSingleChoiceFilter<IxnoZaLastChangeEnum>(
            MutableLiveData(IxnoZaLastChangeEnum.LAST_SEVEN_DAYS)
        )

    @JsonClass(generateAdapter = true)
    class PortfolioActivityFilter:
        GlobalSingleChoiceFilter<PortfolioActivity>(
            MutableLiveData(PortfolioActivity.VALIDATED)
        )

    /**
     * The default gives each instance its own MutableLiveData starting at US. Passing one in sets
     * both the shared holder and the value that reset() returns to.
     */
    @JsonClass(generateAdapter = true)
    class MarketFilter(
        value: MutableLiveData<CountryFilterEnum> = MutableLiveData(CountryFilterEnum.US)
    ): GlobalSingleChoiceFilter<CountryFilterEnum>(value)

    @JsonClass(generateAdapter = true)
    class FinancialPeriodFilter: GlobalSingleChoiceFilter<FinancialPeriod>(
        MutableLiveData(FinancialPeriod.Yearly)
    )

    @JsonClass(generateAdapter = true)
    class AnalystGroupFilter:
        GlobalSingleChoiceFilter<AnalystGroupFilterEnum>(
            MutableLiveData(AnalystGroupFilterEnum.ALL)
        ) {
    }

    @JsonClass(generateAdapter = true)
    class PriceChartTypeFilter: GlobalSingleChoiceFilter<PriceChartTypeEnum>(
        MutableLiveData(PriceChartTypeEnum.LINE)
    )

    @JsonClass(generateAdapter = true)
    class SectorFilter(
        value: MutableLiveData<SectorFilterGlobalSingleChoiceEnum> = MutableLiveData(SectorFilterGlobalSingleChoiceEnum.ALL)
    ) : GlobalSingleChoiceFilter<SectorFilterGlobalSingleChoiceEnum>(value)

    @JsonClass(generateAdapter = true)
    class BenchmarkFilter(
        value: MutableLiveData<BenchmarkFilterEnum> = MutableLiveData(BenchmarkFilterEnum.NONE)
    ) : GlobalSingleChoiceFilter<BenchmarkFilterEnum>(value)

    @JsonClass(generateAdapter = true)
    class PerformancePeriodFilter(
        value: MutableLiveData<PerformancePeriodFilterEnum> = MutableLiveData(PerformancePeriodFilterEnum.ONE_YEAR)
    ) : GlobalSingleChoiceFilter<PerformancePeriodFilterEnum>(value)

    @JsonClass(generateAdapter = true)
    class TrendingStockTypeFilter(
        value: MutableLiveData<TrendingStockTypeFilterEnum> = MutableLiveData(TrendingStockTypeFilterEnum.MOST)
    ) : GlobalSingleChoiceFilter<TrendingStockTypeFilterEnum>(value)

    @JsonClass(generateAdapter = true)
    class PeriodFilter(
        value: MutableLiveData<PeriodFilterEnum> = MutableLiveData(PeriodFilterEnum.THIRTY_DAYS)
    ) : GlobalSingleChoiceFilter<PeriodFilterEnum>(value)

    @JsonClass(generateAdapter = true)
    class StocksStrategyFilter(
        value: MutableLiveData<StrategyFilterEnum> = MutableLiveData(StrategyFilterEnum.TRANSACTION)
    ) : GlobalSingleChoiceFilter<StrategyFilterEnum>(value)

    @JsonClass(generateAdapter = true)
    class InvestorsSuccessRateFilter(
        value: MutableLiveData<InvestorSuccessRateEnum> = MutableLiveData(InvestorSuccessRateEnum.ALL_RATES)
    ) : GlobalSingleChoiceFilter<InvestorSuccessRateEnum>(value)
}
