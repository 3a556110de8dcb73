/*
 * Drives a card with two doughnut charts and legends that compare this portfolio's allocation with
 * the average portfolio's, split by company, sector or market cap depending on the selected tab.
 * initialize has to run before either LiveData property is assigned, because their setters and
 * every chart builder use the lateinit binding and lifecycleOwner. Each allocations emission goes
 * through setDataSet into dataSet and then invalidate. invalidate reads the tab into state, builds
 * PieSection lists for both portfolios, pushes them to the charts, rebuilds both legends and sets
 * the title. Selecting a tab reruns invalidate on the stored data, while portfolioName only
 * updates the header texts.
 */
package com.welmebex.android.ui.portfolio

import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.databinding.AllocationsCardBinding
import com.welmebex.android.models.StockModel
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.Sector
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.toPercentString
import com.welmebex.android.ui.customviews.DoughnutChart
import app.ui.callbacks.PieSection

/**
 * String resource id of a market cap title paired with the summed portfolio share of that cap.
 */
private typealias LabelTuple = Pair<Int, Double>

/**
 * This portfolio's stocks and the average portfolio's, the two charts' data.
 */
private typealias DataSetTuple = Pair<List<StockModel>, List<StockModel>>

class AllocationsAdapter  {

    // Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var binding: AllocationsCardBinding

    // Legend TextViews are created with this wrapper so they take the LegendItem style without an
    // XML layout.
    private lateinit var contextLegendItemStyle: ContextThemeWrapper

    private lateinit var lifecycleOwner: LifecycleOwner

    // Colors are handed out by rank. With eight entries and topN of 8, each of the largest
    // companies gets a distinct color.
    private val companyColorScheme = listOf(
        R.color.pineGreen,
        R.color.sageGreen,
        R.color.brickBrownRed,
        R.color.technologyRed,
        R.color.dullOrange,
        R.color.servicesOrange,
        R.color.financialYellow,
        R.color.healthCareIron,
    )

    // Sector to color and label. A sector missing here falls back to othersGray and othersSector
    // in buildSectorSections.
    private val sectorResourceMap = mapOf(
        Sector.FINANCIAL to Pair(R.color.financialYellow, R.string.financialSector),
        Sector.HEALTHCARE to Pair(R.color.healthCareIron, R.string.healthcareSector),
        Sector.CONSUMER_GOODS to Pair(R.color.consumerGoodsPurple, R.string.consumerGoodsSector),
        Sector.INDUSTRIAL_GOODS to Pair(R.color.industrialGoodsBlue, R.string.industrialGoodsSector),
        Sector.SERVICES to Pair(R.color.servicesOrange, R.string.servicesSector),
        Sector.UTILITIES to Pair(R.color.oceanGreen, R.string.utilitiesSector),
        Sector.TECHNOLOGY to Pair(R.color.technologyRed, R.string.technologySector),
        Sector.GENERAL to Pair(R.color.dullOrange, R.string.generalSector),
        Sector.ENERGY to Pair(R.color.pineGreen, R.string.energySector),
        Sector.BASIC_MATERIALS to Pair(R.color.basicMaterialsGreen, R.string.basicMaterialsSector),
        Sector.UNKNOWN to Pair(R.color.othersGray, R.string.othersSector)
    )

    // Only five colors for market cap groups. After NONE is filtered out, up to six groups remain,
    // and the sixth wraps by modulo to technologyRed again.
    private val marketCapColorScheme = listOf(
        R.color.technologyRed,
        R.color.consumerGoodsPurple,
        R.color.servicesOrange,
        R.color.financialYellow,
        R.color.oceanGreen,
    )

    private val othersGray = R.color.othersGray

    // Stays null until the first allocations emission; until then invalidate leaves the charts
    // untouched.
    private var dataSet: DataSetTuple? = null

    private lateinit var state: State
    
    // A null assignment is ignored and keeps the old value. Each non-null assignment registers a
    // new observer on lifecycleOwner, so it needs initialize to have run.
    var portfolioName: LiveData<String>? = null
        set(value) {
            if (value != null) {
                field = value
                value.observe(lifecycleOwner,
                    object : Observer<String> {
                        override fun onChanged(s: String) {
                            binding.tvAllocationsThisPortfolio.text = s
                            // The subtitle string is formatted with the portfolio name as its
                            // argument.
                            binding.tvAllocationExplanation.text =
                                binding.root.context.getString(R.string.allocationSubTitle, s)
                        }
                    })
            }
        }

    // Works like portfolioName: null is ignored, and each emission replaces dataSet and redraws
    // through setDataSet.
    var liveDataAllocations: LiveData<DataSetTuple>? = null
        set(value) {
            if (value != null) {
                field = value
                value.observe(lifecycleOwner,
                    object : Observer<DataSetTuple> {
                    override fun onChanged(t: DataSetTuple) {
                        setDataSet(t)
                    }
                })
            }
        }

    fun initialize(binding: AllocationsCardBinding, lifecycleOwner: LifecycleOwner) {

        this.binding = binding
        this.lifecycleOwner = lifecycleOwner

        val context = binding.root.context
        // Kept for insertLegend, which builds every legend item from this styled context.
        contextLegendItemStyle = ContextThemeWrapper(context, R.style.LegendItem)

        // Only a new selection redraws; reselecting the current tab leaves the charts as they are.
        binding.tabsAllocations.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                invalidate()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }

    // NONE and UNDEFINED share a title, though buildMarketCapSection filters NONE out before this
    // is called.
    private fun getTitleRes(marketCap: MarketCap) =
        when (marketCap) {
            MarketCap.MEGA -> R.string.marketCapMega
            MarketCap.LARGE -> R.string.marketCapLarge
            MarketCap.MEDIUM -> R.string.marketCapMedium
            MarketCap.SMALL -> R.string.marketCapSmall
            MarketCap.MICRO -> R.string.marketCapMicro
            MarketCap.NONE, MarketCap.UNDEFINED -> R.string.marketCapUndefined
        }


    private fun setDataSet(value: DataSetTuple?) {

        // A null value keeps the previous data on screen instead of clearing it.
        if (value == null) return

        dataSet = value
        invalidate()

    }

    private fun invalidate() {

        // Tab 0 is COMPANY and tab 1 is SECTOR. Anything else, including -1 when no tab is
        // selected, is MARKET_CAP.
        state = when (binding.tabsAllocations.selectedTabPosition) {
            0 -> State.COMPANY
            1 -> State.SECTOR
            else -> State.MARKET_CAP
        }

        // Without data only state changes; charts, legends and title keep their last contents.
        dataSet?.let {

            val value = when (state) {
                State.COMPANY -> {
                    Pair(
                        buildCompanySections(it.first),
                        buildCompanySections(it.second)
                    )
                }
                State.SECTOR -> {
                    Pair(
                        buildSectorSections(it.first),
                        buildSectorSections(it.second)
                    )
                }
                State.MARKET_CAP -> Pair(
                    buildMarketCapSection(it.first),
                    buildMarketCapSection(it.second)
                )
            }

            val (thisPortfolio, avgPortfolio) = value

            binding.dcThisPortfolio.dataSet = thisPortfolio
            insertLegend(binding.llThisPortfolioLegend, thisPortfolio)

            binding.dcAveragePortfolio.dataSet = avgPortfolio
            insertLegend(binding.llAveragePortfolioLegend, avgPortfolio)

            binding.tvAllocationTitle.text = binding.root.context.getString(
                when (state) {
                    State.COMPANY -> R.string.companyAllocations
                    State.SECTOR -> R.string.sectorAllocations
                    State.MARKET_CAP -> R.string.marketCapAllocations
                }
            )

        }
    }

    private fun insertLegend(
        layout: LinearLayout,
        sections: List<PieSection>
    ) {
        // Old entries are removed first, so repeated invalidate calls don't stack legends.
        // Sections with empty labels, such as the empty-list placeholder, get no legend entry.
        layout.removeAllViews()
        sections.filter {
            !it.label.isNullOrEmpty()
        }
        .forEach {
            TextView(contextLegendItemStyle)
            .apply {
                text = it.label
                // The section color int tints the item's compound drawable, which serves as the
                // color swatch.
                compoundDrawableTintList = ColorStateList.valueOf(it.color)
                layout.addView(this)
            }
        }
    }

    // Example: ten stocks where the top eight sum to 0.90 and the last two are 0.06 and 0.04.
    // Eight ranked colored sections are built, plus one gray section of 0.10 labeled with
    // formatToString(0.10) and Others.
    private fun buildCompanySections(stocks: List<StockModel>) : List<PieSection> {

        if (stocks.isEmpty()) {
            // Empty input gives a single full gray ring with an empty label, so the chart still
            // draws and the legend stays empty.
            return listOf(PieSection(1.0, binding.rootAllocations.getColor(othersGray), ""))
        }

        val descendingList = stocks
            .sortedByDescending { it.percentOfPortfolio }

        // Companies beyond the largest 8 are summed into a single "Others" section
        val topN = 8

        val largestCompanies = descendingList.take(topN)
        // minus drops every element equal to one in largestCompanies, so a stock equal to a
        // top-eight entry is also left out of Others.
        val others = descendingList.minus(largestCompanies)

        val sections = largestCompanies
            .mapIndexed { index, it ->

                Pair(
                    companyColorScheme[index % companyColorScheme.size],
                    it
                )
            }
            .map {
                // A null share counts as 0.0 for both the label and the slice size.
                val valAsString = (it.second.percentOfPortfolio ?: 0.0).formatToString()

                PieSection(
                    percent = it.second.percentOfPortfolio ?: 0.0,
                    color = binding.rootAllocations.getColor(it.first),
                    label = "$valAsString ${it.second.tickerName}"
                )
            }
            .toMutableList()

        // With eight or fewer stocks others is empty, the sum is 0.0, and no Others section is
        // added.
        val sumOthers = others
            .map { it.percentOfPortfolio ?: 0.0 }
            .sum().takeIf { it != 0.0 }

        sumOthers?.also {
            sections.add(PieSection(
                it,
                binding.rootAllocations.getColor(othersGray),
                "${it.formatToString()} Others"
            ))
        }

        return sections

    }

    private fun buildSectorSections(stocks: List<StockModel>) : List<PieSection> {

        if (stocks.isEmpty()) {
            return listOf(PieSection(1.0, binding.rootAllocations.getColor(othersGray), ""))
        }

        // Stocks with a null sector are dropped by mapNotNull, so their shares appear neither in a
        // named slice nor in Other. The remaining shares are summed per sector and sorted largest
        // first.
        val sectors = stocks
            .groupBy {
                it.sector
            }
            .mapNotNull {
                Pair(
                    it.key ?: return@mapNotNull null,
                    it.value
                        .sumOf { value ->
                            value.percentOfPortfolio ?: 0.0
                        }
                )
            }.sortedByDescending {
                it.second
            }


        // Five largest sectors get their own slices; the rest collapse into one gray Other slice.
        val topN = 5

        val topSectors = sectors.take(topN)
        val otherSectors = sectors.minus(topSectors)

        val sections = arrayListOf<PieSection>()

        sections
            .addAll(topSectors.map {

                // Color and label both come from sectorResourceMap, with gray and the others label
                // for an unmapped sector.
                PieSection(
                    percent = it.second,
                    color = binding.rootAllocations.getColor(
                        sectorResourceMap[it.first]?.first ?: othersGray
                    ),
                    label = "${it.second.formatToString()} ${binding.root.context.getString(
                        sectorResourceMap[it.first]?.second ?: R.string.othersSector
                    )}"
                )
            }

            )

        // Same rule as for companies: a zero remainder adds no slice.
        otherSectors
            .map { it.second }
            .sum().takeIf {
                it != 0.0
            }?.also {
                sections.add(
                    PieSection(
                        it,
                        binding.rootAllocations.getColor(othersGray),
                        "${it.formatToString()} Other"
                    )
                )
            }

        return sections

    }

    private fun buildMarketCapSection(stocks: List<StockModel>) : List<PieSection> {

        if (stocks.isEmpty()) {
            return listOf(PieSection(1.0, binding.rootAllocations.getColor(othersGray), ""))
        }

        // Stocks with a null or NONE market cap are excluded entirely. If every stock is excluded,
        // the result is an empty list rather than the gray placeholder.
        val mcs = stocks
            .asSequence()
            .filterNot {
                it.marketCapType == null
            }
            .filterNot {
                it.marketCapType == MarketCap.NONE
            }
            .groupBy {
                // The null filter above guarantees a value here.
                it.marketCapType!!
            }
            .map {
                LabelTuple(
                    getTitleRes(it.key),
                    it.value.sumOf { stock ->
                        stock.percentOfPortfolio ?: 0.0
                    }
                )
            }
            .sortedByDescending {
                it.second
            }

        // Market cap groups are never capped or merged. Every group gets a slice colored by its
        // rank.
        return mcs
            .mapIndexed { index, it ->

                PieSection(
                    percent = it.second,
                    color = binding.rootAllocations.getColor(
                        marketCapColorScheme[index % marketCapColorScheme.size]
                    ),
                    label = "${it.second.formatToString()} ${binding.root.context.getString(it.first)}"
                )
            }
            .toList()

    }

    private fun Double.formatToString() : String {
        // Shares are fractions: 0.0005, as well as 0.0 or a negative value, shows as <0.1%.
        // Anything from 0.001 up goes through toPercentString with multiplyHundred set.
        return if (this < 0.001) "<0.1%"
        else
            this.toPercentString(
                multiplyHundred = true
            )
    }

    // Order matches the tab positions that invalidate maps: 0, 1, then the rest.
    enum class State {COMPANY, SECTOR, MARKET_CAP}
}
