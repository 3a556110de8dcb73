/*
 * Turns each value from an upstream flow into the form one particular consumer wants, with the
 * branch fixed by the case index given at construction. The upstream value arrives untyped and is
 * cast to the type that branch expects: user profiles, credentials, position and portfolio rows,
 * reading-list rows, financials responses, search results or expert maps. A value of another type
 * makes the cast throw. Most branches pass exactly one result to the downstream collector, but a
 * few pass nothing when a nullable part is null, so the consumer may see fewer values than came
 * in.
 */
package app.plans.ui

import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.FinancialsTemplate
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.NewsType
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.RecentSearchesModel
import com.welmebex.android.models.SearchItem
import com.welmebex.android.models.SimpleStockPosition
import com.welmebex.android.network.responses.financials.FinancialsResponse
import app.portfolio.db.FullStockAndPortfolioEntity
import app.portfolio.db.PortfolioEntity
import app.portfolio.db.PositionStockEntity
import app.readinglist.ReadingListEntity
import app.valtezo.SortComparator
import dornero.DorneRoComparator
import logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms each value according to [caseIndex] before passing it on to [downstream].
 */
class FlowMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * The case index never changes, so every value seen by one instance goes through the same
     * branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // A null profile fails this non-null cast and throws instead of emitting.
            0 -> downstream.emit((value as UserProfileEntity).planType)

            1 -> {
                // A null profile gives null, and null is not BLUE_SNAP, so it emits true.
                val profile = value as UserProfileEntity?
                downstream.emit(profile?.paymentProvider != PaymentProvider.BLUE_SNAP)
            }

            2 -> {
                // Only the asset id and ticker of each row are kept.
                val entities = value as List<PositionStockEntity>
                downstream.emit(entities.map {
                    SimpleStockPosition(
                        it.assetId,
                        it.ticker
                    )
                })
            }

            3 -> downstream.emit(PortfolioModel((value as PortfolioEntity)))

            4 -> downstream.emit((value as UserProfileEntity).run {
                // Plan tiers are compared by rank, so any plan ranked at or above PLUS counts, not
                // just PLUS.
                planType.priorityRank >= PlanType.PLUS.priorityRank
            })

            5 -> downstream.emit((value as UserProfileEntity).run {
                planType.priorityRank >= PlanType.PREMIUM.priorityRank
            })

            // A profile with no plan type emits nothing.
            6 -> (value as UserProfileEntity).planType?.let { downstream.emit(it) }

            7 -> downstream.emit(
                when ((value as Number).toInt()) {
                    0 -> RatingType.BUY
                    1 -> RatingType.HOLD
                    2 -> RatingType.SELL
                    else -> RatingType.NONE
                }
            )

            8 -> downstream.emit(
                (value as FinancialsResponse?)?.template
                    ?: FinancialsTemplate.UNKNOWN
            )

            9 -> downstream.emit((value as FinancialsResponse).getFilters())

            10 -> {
                // A null pair, or a pair whose second element is null, emits an empty list.
                val listInPair = (value as Pair<*, *>?)?.second
                downstream.emit(listInPair as List<*>? ?: emptyList<Any?>())
            }

            11 -> downstream.emit((value as UserProfileEntity).planType == PlanType.FREE)

            // Null credentials emit nothing. Otherwise the login state goes out as a Boolean.
            12 -> (value as UserCredentials?)?.isLoggedIn()?.let {
                downstream.emit(it)
            }

            13 -> (value as UserProfileEntity).planType?.let { downstream.emit(it) }

            14 -> {
                val list = value as List<ReadingListEntity>
                // Rows are sorted before they are mapped. The destructuring below is positional,
                // so the names must follow the entity's component order, with link first. The tags
                // string is split on commas, so "A,B" gives ["A","B"], and null tags give null
                // stocks.
                downstream.emit(list.sortedWith(SortComparator(20))
                    .map { (link, id, title, author, date, thumbnailURL, imageUrl, slug, lockType, tags, authorSlug) ->
                        BaseNewsListModel.NewsListItemModel(
                            id = id,
                            title = title,
                            author = author,
                            date = date,
                            thumbnailUrl = thumbnailURL,
                            imageUrl = imageUrl,
                            link = link,
                            slug = slug,
                            newsType = NewsType.ORIGINAL,
                            lockType = lockType,
                            stocks = tags?.split(","),
                            authorSlug = authorSlug,
                        )
                    })
            }

            15 -> (value as UserProfileEntity).planType?.let { downstream.emit(it) }

            // Copies the incoming list into a new mutable list.
            16 -> downstream.emit((value as List<Boolean>).toMutableList())

            17 -> downstream.emit(
                (value as List<PortfolioModel>).partition {
                    // User-owned and imported portfolios go first, sorted by their type's order
                    // (own before imported). All other types follow, sorted separately.
                    it.portfolioType == PortfolioType.USER ||
                            it.portfolioType == PortfolioType.USER_IMPORTED
                }.run {
                    // Partition keeps the two groups apart, so the same comparator orders each
                    // group on its own.
                    Pair(first.sortedWith(SortComparator(26)),
                        second.sortedWith(SortComparator(26)))
                }
            )

            18 -> downstream.emit((value as UserProfileEntity).planType)

            19 -> downstream.emit(
                (value as List<SearchItem>).filterIsInstance<SearchItem.Stock>().filter {
                    // Keeps only stock results whose country has a profile and whose category is
                    // neither FUND nor NONE. Every other SearchItem subtype is dropped by the
                    // filterIsInstance call.
                    it.country.hasProfile &&
                            it.searchResultType != SearchResultCategory.FUND &&
                            it.searchResultType != SearchResultCategory.NONE
                }
            )

            20 -> downstream.emit((value as List<SearchItem>).filterIsInstance<SearchItem.Expert>())

            // The emitted map always holds all four keys, even when a list is empty. Experts of
            // any other type are left out.
            21 -> (value as List<SearchItem.Expert>).let { searches ->
                downstream.emit(
                    mapOf(
                        ExpertType.ANALYST to searches.filter { it.type == ExpertType.ANALYST },
                        ExpertType.INSIDER to searches.filter { it.type == ExpertType.INSIDER },
                        ExpertType.INSTITUTIONAL to searches.filter { it.type == ExpertType.INSTITUTIONAL },
                        ExpertType.BLOGGER to searches.filter { it.type == ExpertType.BLOGGER }
                    )
                )
            }

            // Cases 22 to 25 each pick one expert type out of the map built by case 21. A missing
            // key yields an empty list.
            22 -> downstream.emit((value as Map<ExpertType, List<SearchItem.Expert>>).getOrDefault(
                ExpertType.ANALYST, emptyList()
            ))

            23 -> downstream.emit((value as Map<ExpertType, List<SearchItem.Expert>>).getOrDefault(
                ExpertType.BLOGGER, emptyList()
            ))

            24 -> downstream.emit((value as Map<ExpertType, List<SearchItem.Expert>>).getOrDefault(
                ExpertType.INSTITUTIONAL, emptyList()
            ))

            25 -> downstream.emit((value as Map<ExpertType, List<SearchItem.Expert>>).getOrDefault(
                ExpertType.INSIDER, emptyList()
            ))

            26 -> downstream.emit((value as RecentSearchesModel).items)

            // An empty list emits null.
            27 -> downstream.emit((value as List<*>).firstOrNull())
            28 -> (value as UserCredentials?)?.isLoggedIn()?.let { downstream.emit(it) }
            else -> downstream.emit(
                (value as List<FullStockAndPortfolioEntity>).mapNotNull { portfolio ->
                    val (stock, portfolio) = portfolio.let {
                        // Each joined row is split into its position and portfolio parts.
                        it.positionStock to it.portfolio
                    }
                    // Every row is logged, including rows dropped just below.
                    AppLogger.log("check entity assetId=${stock.assetId}, portfolioId=${portfolio.portfolioId}: ")
                    // Rows with a null asset id are skipped. Missing numbers default to 0.0, a
                    // missing name to "-", and a missing stock type to NONE. The portfolio id
                    // comes from the position row, not the portfolio row.
                    stock.assetId?.let {
                        PortfolioDorneRoModel(
                            portfolioName = portfolio.portfolioName ?: "-",
                            portfolioId = stock.portfolioId,
                            ticker = stock.ticker,
                            numOfShares = stock.numOfShares ?: 0.0,
                            purchasePrice = stock.avgPurchasePrice ?: 0.0,
                            purchaseDate = stock.addedOn,
                            percentOfPortfolio = stock.percentOfPortfolio ?: 0.0,
                            stockType = stock.stockTypeId ?: StockTypeId.NONE,
                            assetId = it,
                            note = stock.note,
                            transactionsCount = stock.transactionsCount,
                            portfolioType = portfolio.portfolioType,
                        )
                    }
                }.sortedWith(DorneRoComparator(0))
            )
        }
    }
}
