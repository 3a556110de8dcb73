/*
 * Implements WelmeBexApi by handing nearly all work to another WelmeBexApi instance. A caller
 * invokes a suspend method here, and that method awaits the method of the same name on the
 * injected `api` with the same arguments in the same order. It then returns `api`'s
 * NetworkResponse unchanged, so success bodies, server error bodies and network failures reach the
 * caller exactly as `api` produced them. Nothing in the class is written after construction, so
 * there is no shared mutable state and no order in which calls must be made. The injector supplies
 * both constructor values and chooses the `api` binding by the @WelmebexApi qualifier.
 */
package com.welmebex.android.networking

import android.util.Log

import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.networking.requests.AddPortfolioRequest
import com.welmebex.android.network.requests.AddStockToPortfolioRequest
import com.welmebex.android.network.requests.AddTickerToWatchlistRequest
import com.welmebex.android.networking.requests.ChangeCashValueRequest
import com.welmebex.android.networking.requests.ChangeHoldingPurchasePriceRequest
import com.welmebex.android.networking.requests.ChangePortfolioHoldingsRequest
import com.welmebex.android.network.requests.ContactUsRequest
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.network.requests.RemoveFromWatchlistRequest
import com.welmebex.android.networking.requests.RemovePortfolioRequest
import com.welmebex.android.networking.requests.RemoveStockFromPortfolioRequest
import com.welmebex.android.networking.requests.RenamePortfolioRequest
import com.welmebex.android.network.requests.SignUpRequest
import com.welmebex.android.network.requests.SocialUserRequest
import com.welmebex.android.network.requests.SubscribeExpertRequest
import com.welmebex.android.network.requests.TempUserRequest
import com.welmebex.android.network.requests.UnregisterFcmTokenRequest
import com.welmebex.android.network.requests.UnregisterRequest
import com.welmebex.android.network.requests.UpdateFcmTokenRequest
import com.welmebex.android.network.requests.UpdateNotificationLastReadRequest
import com.welmebex.android.network.requests.UpdateUserNameRequest
import com.welmebex.android.network.responses.AddStockToPortfolioResponse
import com.welmebex.android.network.responses.AggregateScoreResponse
import com.welmebex.android.network.responses.AutocompleteSearchResponse
import com.welmebex.android.networking.responses.ChangeCashValueResponse
import com.welmebex.android.networking.responses.ChangeHoldingPurchasePriceResponse
import com.welmebex.android.networking.responses.ChangePortfolioHoldingsResponse
import com.welmebex.android.networking.responses.CrowdGeneralDataResponse
import com.welmebex.android.network.responses.ErrorResponse
import com.welmebex.android.network.responses.ExpertInfoResponse
import com.welmebex.android.network.responses.ExpertRecommendationPreviewResponse
import com.welmebex.android.network.responses.ExpertStocksResponseItem
import com.welmebex.android.network.responses.GetPortfolioNewsResponse
import com.welmebex.android.network.responses.GetStockNewsResponse
import com.welmebex.android.networking.responses.GetUserPortfoliosResposne
import com.welmebex.android.network.responses.CyraToInfoResponse
import com.welmebex.android.network.responses.InsiderResponse
import com.welmebex.android.network.responses.InsidersWelvoRoResponse
import com.welmebex.android.network.responses.IxnoZaResponse
import com.welmebex.android.network.responses.LoginUserNewResponse
import com.welmebex.android.network.responses.LoginUserResponse
import com.welmebex.android.network.responses.MostRecommendedStocksResponse
import com.welmebex.android.network.responses.NewsArticleResponse
import com.welmebex.android.network.responses.NewsResponse
import com.welmebex.android.network.responses.NewsSentimentResponse
import com.welmebex.android.network.responses.NotificationsResponse
import com.welmebex.android.network.responses.Portfolio
import com.welmebex.android.network.responses.PortfolioExpertsResponseItem
import com.welmebex.android.networking.responses.PortfolioGlobalDataReponse
import com.welmebex.android.network.responses.PortfolioHoldingStockData
import com.welmebex.android.networking.responses.PortfolioHoldingsResponse
import com.welmebex.android.networking.responses.PortfolioInfoResponse
import com.welmebex.android.networking.responses.PortfolioPerformanceResponse
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.ScreenerResponse
import com.welmebex.android.network.responses.SocialLoginUserResponse
import com.welmebex.android.network.responses.StockAnalysisOverviewResponse
import com.welmebex.android.network.responses.StockChartPageDataResponse
import com.welmebex.android.network.responses.StockDataResponse
import com.welmebex.android.networking.responses.StockDetailResponse
import com.welmebex.android.network.responses.StockPerformancePricesResponse
import com.welmebex.android.network.responses.StockYieldRangeResponse
import com.welmebex.android.network.responses.TempUserResponse
import com.welmebex.android.network.responses.Top10MoversResponse
import com.welmebex.android.network.responses.WelvoRoResponse
import com.welmebex.android.network.responses.UpdateProfilePictureResponse
import com.welmebex.android.network.responses.UserSettingsSchema

import java.io.IOException

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Test double for WelmeBexApi. Every method passes its arguments unchanged to `api` and returns
 * that result as is, except autocompleteSearch and getScreenerStocks, which answer locally and
 * never touch `api`. The delegating bodies only call `api`, so `api` decides what request goes
 * out; the Retrofit annotations repeated on these overrides change nothing in what the bodies do.
 */
class MockWelmebexApi @Inject constructor(
    val injectedMoshi: Moshi,
    @WelmebexApi val api: WelmeBexApi
) : WelmeBexApi {

    /**
     * The tag comes from the runtime class, so log lines read "MockWelmebexApi". The fallback
     * applies only when the class has no simple name, as with an anonymous object.
     */
    val TAG = this::class.simpleName ?: "Unspecified"


    /**
     * Forwards the whole list as one object, so an empty list or duplicate tickers reach `api`
     * exactly as given; this class neither filters nor batches them. The Unit success type means
     * callers learn only the outcome, with no body to read.
     */
    @POST("/api/Watchlist/AddStocks")
    override suspend fun addMultipleTickersToWatchlist(@Body request: List<AddTickerToWatchlistRequest>): NetworkResponse<Unit, ErrorResponse> {
        // The call suspends until `api` returns. Nothing here catches exceptions, so anything
        // `api` throws, including coroutine cancellation, propagates to the caller instead of
        // being turned into a NetworkResponse.
        return api.addMultipleTickersToWatchlist(request)
    }

    @POST("/api/portfolio/addPortfolio")
    override suspend fun addPortfolio(@Body request: AddPortfolioRequest): NetworkResponse<Portfolio, ErrorResponse> {
        // Success carries the new Portfolio as `api` built it. This class keeps no copy, so a
        // later getUserPortfolios call also goes to `api` and answers from whatever `api` holds.
        return api.addPortfolio(request)
    }

    @POST("/api/portfolio/addPortfolioStocks")
    override suspend fun addStocksToPortfolio(@Body request: AddStockToPortfolioRequest): NetworkResponse<List<AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem>, ErrorResponse> {
        // The success type is a list of nested ticker items, and its size and order come from
        // `api`, not from the request.
        return api.addStocksToPortfolio(request)
    }

    @POST("/api/Watchlist/AddStock")
    override suspend fun addTickerToWatchlist(@Body request: AddTickerToWatchlistRequest): NetworkResponse<Unit, ErrorResponse> {
        return api.addTickerToWatchlist(request)
    }

    // Mocked: always fails with a network error
    override suspend fun autocompleteSearch(
        searchValue: String,
        topTickerCount: Int,
        topAnalystCount: Int,
        topBloggerCount: Int,
        topInsiderCount: Int,
        topInstitutionCount: Int
    ): NetworkResponse<List<AutocompleteSearchResponse.AutocompleteSearchResponseItem>, ErrorResponse> {
        // Every argument is ignored, so the same failure comes back whatever the search text or
        // counts are. A new IOException is built on each call, so no two callers share one
        // exception instance. In the NetworkResponse library this variant stands for an I/O
        // failure, distinct from ServerError, so this method never delivers an ErrorResponse body.
        return NetworkResponse.NetworkError(IOException("mock error"))
    }

    // Mocked: always fails with a network error
    override suspend fun getScreenerStocks(
        page: Int,
        sortBy: Int,
        sortDirection: Int,
        filters: Array<String>
    ): NetworkResponse<ScreenerResponse, ErrorResponse> {
        // The page, sort values and filters array are never read, so no range or content check
        // applies to them. The array is not copied or kept, and the result is the same
        // NetworkError form as autocompleteSearch.
        return NetworkResponse.NetworkError(IOException("mock error"))
    }

    @POST("/api/portfolio/changePortfolioCashValue")
    override suspend fun changePortfolioCashValue(@Body request: ChangeCashValueRequest): NetworkResponse<ChangeCashValueResponse, ErrorResponse> {
        // Like each forwarding body, this returns the very NetworkResponse instance `api`
        // produced, with no wrapper or copy in between.
        return api.changePortfolioCashValue(request)
    }

    @POST("/api/portfolio/changePortfolioHolding/")
    override suspend fun changePortfolioHoldings(@Body request: ChangePortfolioHoldingsRequest): NetworkResponse<ChangePortfolioHoldingsResponse, ErrorResponse> {
        return api.changePortfolioHoldings(request)
    }

    @POST("/api/portfolio/SetExecutionPrice/")
    override suspend fun changeStockHoldingPurchasePrice(@Body request: ChangeHoldingPurchasePriceRequest): NetworkResponse<ChangeHoldingPurchasePriceResponse, ErrorResponse> {
        return api.changeStockHoldingPurchasePrice(request)
    }

    @POST("/api/iOS/temporary")
    override suspend fun createTempUser(@Body request: TempUserRequest): NetworkResponse<TempUserResponse, ErrorResponse> {
        return api.createTempUser(request)
    }

    @GET("/api/stocks/aggregateScore")
    override suspend fun getAggregateScore(): NetworkResponse<AggregateScoreResponse, ErrorResponse> {
        // Takes no arguments and forwards none, so any request context beyond the call itself is
        // left to `api`.
        return api.getAggregateScore()
    }

    @GET("/api/crowd/generalData")
    override suspend fun getCrowdGeneralData(@Query("ticker") ticker: String): NetworkResponse<CrowdGeneralDataResponse, ErrorResponse> {
        return api.getCrowdGeneralData(ticker)
    }

    @GET("/api/experts/getInfo")
    override suspend fun getExpertInfo(
        @Query("name") name: String,
        @Query("benchmark") benchmark: String,
        @Query("period") period: String
    ): NetworkResponse<ExpertInfoResponse, ErrorResponse> {
        // The arguments are positional and all three are Strings, so swapping name, benchmark or
        // period would still compile. They must stay in the order name, benchmark, period to line
        // up with `api`'s parameters.
        return api.getExpertInfo(name, benchmark, period)
    }

    @GET("/api/liveFeeds/GetLatestAnalystRatings/")
    override suspend fun getExpertRecommendationsPreview(
        @Query("isBlockMain") isBlockMain: Boolean,
        @Query("top") top: Int,
        @Query("countries") countries: String,
        @Query("includeRatingsPreview") includeRatingPreview: String,
        @Query("ignoreCookies") ignoreCookies: Boolean
    ): NetworkResponse<ExpertRecommendationPreviewResponse, ErrorResponse> {
        // Two Booleans and three other values are passed by position. A mix-up between isBlockMain
        // and ignoreCookies, or between countries and includeRatingPreview, would compile
        // unnoticed. includeRatingPreview is a String here, not a Boolean, and is forwarded as
        // that same text.
        return api.getExpertRecommendationsPreview(isBlockMain, top, countries, includeRatingPreview, ignoreCookies)
    }

    @GET("/api/experts/getStocks")
    override suspend fun getExpertStocks(
        @Query("name") name: String,
        @Query("benchmark") benchmark: String,
        @Query("period") period: String
    ): NetworkResponse<List<ExpertStocksResponseItem>, ErrorResponse> {
        return api.getExpertStocks(name, benchmark, period)
    }

    @GET("api/hedgeFunds/getInfo/{name}/")
    override suspend fun getCyraToInfo(@Path("name") name: String): NetworkResponse<CyraToInfoResponse, ErrorResponse> {
        // The name is forwarded untouched. No trimming or escaping happens in this class, so
        // characters such as spaces or slashes reach `api` as given.
        return api.getCyraToInfo(name)
    }

    @GET("https://www.stockdata.example/api/stocks/getHistoricalPriceExtended/")
    override suspend fun getHistoricPricesExtended(
        @Query("name") tickerName: String,
        @Query("daysBack") daysBack: Long
    ): NetworkResponse<List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>, ErrorResponse> {
        // daysBack is a Long and is passed on without a range check, so zero or negative values
        // reach `api` unchanged; for example, 30L goes out as 30L.
        return api.getHistoricPricesExtended(tickerName, daysBack)
    }

    @GET("https://quotes.stockdata.example/api/details/getIndexPrices")
    override suspend fun getIndexPrices(): NetworkResponse<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>, ErrorResponse> {
        return api.getIndexPrices()
    }

    @GET("api/insiders/getInsiderdata/{name}/")
    override suspend fun getInsiderInfo(
        @Path("name") name: String,
        @Query("benchmark") benchmark: Int,
        @Query("period") period: Int
    ): NetworkResponse<InsiderResponse, ErrorResponse> {
        // Unlike getInsidersWelvoRo and portfolioPerformance, which take BenchmarkType and
        // PeriodType, this method takes plain Ints for benchmark and period and forwards them
        // without any mapping.
        return api.getInsiderInfo(name, benchmark, period)
    }

    @GET("/api/insiders/getWelvoRo/")
    override suspend fun getInsidersWelvoRo(
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("period") period: PeriodType,
        @Query("country") country: String
    ): NetworkResponse<InsidersWelvoRoResponse, ErrorResponse> {
        // The BenchmarkType and PeriodType values are forwarded as the same objects. Nothing here
        // turns them into query text.
        return api.getInsidersWelvoRo(benchmark, period, country)
    }

    @GET("/api/crowd/generalData/")
    override suspend fun getIxnoZa(@Query("ticker") ticker: String): NetworkResponse<IxnoZaResponse, ErrorResponse> {
        // This method and getCrowdGeneralData take the same ticker parameter and carry
        // near-identical annotations. Each still forwards to its own `api` method and returns a
        // different response type, so swapping the calls between the two bodies would fail to
        // compile.
        return api.getIxnoZa(ticker)
    }

    @GET("/api/stocks/getMostRecommendedStocks")
    override suspend fun getMostRecommendedStocks(
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("period") period: PeriodType,
        @Query("country") country: String
    ): NetworkResponse<MostRecommendedStocksResponse, ErrorResponse> {
        return api.getMostRecommendedStocks(benchmark, period, country)
    }

    @GET("https://www.stockdata.example/api/news/posts-cache")
    override suspend fun getNews(@Query("page") page: Int): NetworkResponse<NewsResponse, ErrorResponse> {
        // page is forwarded as given. Bounds such as which number the first page has are not
        // checked here.
        return api.getNews(page)
    }

    /**
     * Kotlin picks this overload when the argument's static type is Int. The body then calls `api`
     * with an Int, which selects `api`'s Int overload, so an id never reaches the slug version.
     */
    @GET("https://www.stockdata.example/api/news/posts")
    override suspend fun getNewsArticle(@Query("id") id: Int): NetworkResponse<NewsArticleResponse, ErrorResponse> {
        return api.getNewsArticle(id)
    }

    /**
     * The String overload mirrors the Int one: a String argument selects this method, and passing
     * `slug` on selects `api`'s String overload.
     */
    @GET("https://www.stockdata.example/api/news/posts")
    override suspend fun getNewsArticle(@Query("slug") slug: String): NetworkResponse<NewsArticleResponse, ErrorResponse> {
        return api.getNewsArticle(slug)
    }

    @GET("/api/stocks/getNewsSentiments/")
    override suspend fun getNewsSentimentData(@Query("ticker") ticker: String): NetworkResponse<NewsSentimentResponse, ErrorResponse> {
        return api.getNewsSentimentData(ticker)
    }

    @GET("/api/notifications/list")
    override suspend fun getNotifications(): NetworkResponse<NotificationsResponse, ErrorResponse> {
        return api.getNotifications()
    }

    @GET("api/portfolio/getExperts")
    override suspend fun getPortfolioExperts(): NetworkResponse<List<PortfolioExpertsResponseItem>, ErrorResponse> {
        return api.getPortfolioExperts()
    }

    @GET("/api/mobile/portfolioGlobalData")
    override suspend fun getPortfolioGlobalData(): NetworkResponse<PortfolioGlobalDataReponse, ErrorResponse> {
        return api.getPortfolioGlobalData()
    }

    @GET("/api/mobile/portfolioHoldings")
    override suspend fun getPortfolioHoldings(@Query("portfolioId") portfolioId: Int): NetworkResponse<PortfolioHoldingsResponse, ErrorResponse> {
        // The same Int portfolioId is also taken by portfolioInfo and portfolioPerformance, and
        // each of them forwards to its own `api` method without checking the id.
        return api.getPortfolioHoldings(portfolioId)
    }

    @GET("/api/portfolio/getPortfolioNews/")
    override suspend fun getPortfolioNews(@Query("tickers") tickers: String): NetworkResponse<List<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>, ErrorResponse> {
        // tickers is one String, not a list. Any joining of several symbols must happen before
        // this call, because the text reaches `api` unsplit.
        return api.getPortfolioNews(tickers)
    }

    @GET("/api/portfolio/getPortfolioHoldingStockData/")
    override suspend fun getPortfolioStockHoldingStockData(@Query("tickers") tickers: String): NetworkResponse<List<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>, ErrorResponse> {
        return api.getPortfolioStockHoldingStockData(tickers)
    }

    @GET("https://www.stockdata.example/api/stocks/stockAnalysisOverview")
    override suspend fun getStockAnalysisOverview(@Query("tickers") tickers: String): NetworkResponse<List<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>, ErrorResponse> {
        return api.getStockAnalysisOverview(tickers)
    }

    @GET("api/stocks/getNews")
    override suspend fun getStockNews(@Query("ticker") ticker: String): NetworkResponse<GetStockNewsResponse, ErrorResponse> {
        return api.getStockNews(ticker)
    }

    @GET("https://quotes.stockdata.example/api/details/GetTop10Movers")
    override suspend fun getTop10Movers(
        @Query("countryid") countryId: Country,
        @Query("category") category: MoversCategory
    ): NetworkResponse<List<Top10MoversResponse.Top10MoversResponseItem>, ErrorResponse> {
        return api.getTop10Movers(countryId, category)
    }

    @GET("api/experts/GetTop25Experts")
    override suspend fun getTop25Experts(
        @Query("expertType") expertType: String,
        @Query("benchmark") benchmark: String,
        @Query("period") period: String,
        @Query("sector") sector: String,
        @Query("numExperts") numExperts: Int?
    ): NetworkResponse<List<PortfolioExpertsResponseItem>, ErrorResponse> {
        // A null numExperts passes through as null, so what a missing count means is decided by
        // `api`. The four String arguments share one type, so their order must stay expertType,
        // benchmark, period, sector.
        return api.getTop25Experts(expertType, benchmark, period, sector, numExperts)
    }

    @GET("/api/stocks/getWelvoRo/")
    override suspend fun getWelvoRo(
        @Query("daysAgo") daysAgo: Int,
        @Query("which") which: String,
        @Query("country") country: String
    ): NetworkResponse<List<WelvoRoResponse>, ErrorResponse> {
        // daysAgo is forwarded without a range check, and `which` and country are passed as the
        // caller wrote them.
        return api.getWelvoRo(daysAgo, which, country)
    }

    @GET("/api/portfolio/getUserPortfolios")
    override suspend fun getUserPortfolios(): NetworkResponse<GetUserPortfoliosResposne, ErrorResponse> {
        return api.getUserPortfolios()
    }

    @GET("/api/Watchlist/GetUserWatchlistTickers")
    override suspend fun getWatchlistTickers(): NetworkResponse<List<String>, ErrorResponse> {
        return api.getWatchlistTickers()
    }

    @POST("/account/socialLoginToken")
    override suspend fun loginSocial(@Body request: SocialUserRequest): NetworkResponse<SocialLoginUserResponse, ErrorResponse> {
        return api.loginSocial(request)
    }

    /**
     * The body still forwards to api.loginUser, so the deprecation changes compiler warnings for
     * callers, not what the call returns. The named replacement, loginUserNew, takes the same
     * LoginUserRequest but yields a LoginUserNewResponse.
     */
    @Deprecated("use loginUserNew", replaceWith = ReplaceWith("loginUserNew(request)"))
    @POST("/api/iOS/login")
    override suspend fun loginUser(@Body request: LoginUserRequest): NetworkResponse<LoginUserResponse, ErrorResponse> {
        return api.loginUser(request)
    }

    @POST("/api/iOS/login2")
    override suspend fun loginUserNew(@Body request: LoginUserRequest): NetworkResponse<LoginUserNewResponse, ErrorResponse> {
        // Both login methods accept one request type, so a caller can switch between them without
        // building a different body. Only the success type differs.
        return api.loginUserNew(request)
    }

    @GET("/api/mobile/portfolioInfo")
    override suspend fun portfolioInfo(@Query("portfolioId") portfolioId: Int): NetworkResponse<PortfolioInfoResponse, ErrorResponse> {
        return api.portfolioInfo(portfolioId)
    }

    @GET("/api/mobile/portfolioPerformance")
    override suspend fun portfolioPerformance(
        @Query("portfolioId") portfolioId: Int,
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("period") period: PeriodType
    ): NetworkResponse<PortfolioPerformanceResponse, ErrorResponse> {
        return api.portfolioPerformance(portfolioId, benchmark, period)
    }

    @GET("https://quotes.stockdata.example/api/details/getRealTimeQuotes/")
    override suspend fun realTimeStockQuote(@Query("tickers") tickers: String): NetworkResponse<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>, ErrorResponse> {
        return api.realTimeStockQuote(tickers)
    }

    @POST("/api/portfolio/removePortfolio")
    override suspend fun removePortfolio(@Body request: RemovePortfolioRequest): NetworkResponse<Boolean, ErrorResponse> {
        // The Boolean is the success body from `api`, separate from the NetworkResponse variant. A
        // Success that holds false is still a Success, so callers must check both.
        return api.removePortfolio(request)
    }

    @POST("/api/portfolio/removePortfolioStock/")
    override suspend fun removeStockFromPortfolio(@Body request: RemoveStockFromPortfolioRequest): NetworkResponse<Boolean, ErrorResponse> {
        // This follows the same Boolean-in-Success pattern as removePortfolio, and the flag is
        // passed on unchanged.
        return api.removeStockFromPortfolio(request)
    }

    @POST("/api/Watchlist/RemoveStock")
    override suspend fun removeTickerFromWatchlist(@Body request: RemoveFromWatchlistRequest): NetworkResponse<Unit, ErrorResponse> {
        return api.removeTickerFromWatchlist(request)
    }

    @POST("/api/portfolio/renamePortfolio")
    override suspend fun renamePortfolio(@Body request: RenamePortfolioRequest): NetworkResponse<Portfolio, ErrorResponse> {
        return api.renamePortfolio(request)
    }

    @GET("https://www.stockdata.example/api/news/posts")
    override suspend fun searchNewsItems(
        @Query("page") pageIndex: Int,
        @Query("per_page") itemsPerPage: Int,
        @Query("search") search: String,
        @Query("topic") topic: String,
        @Query("category") category: String
    ): NetworkResponse<NewsResponse, String> {
        // This is the only forwarded method whose error type is String rather than ErrorResponse.
        // A ServerError here carries a String body, so callers cannot reuse their ErrorResponse
        // handling for it.
        return api.searchNewsItems(pageIndex, itemsPerPage, search, topic, category)
    }

    @POST("/api/notifications/setLastRead")
    override suspend fun setNotificationsLastRead(@Body request: UpdateNotificationLastReadRequest): NetworkResponse<Unit, ErrorResponse> {
        return api.setNotificationsLastRead(request)
    }

    @POST("/api/users/signup")
    override suspend fun signupUser(@Body request: SignUpRequest): NetworkResponse<UserSettingsSchema, ErrorResponse> {
        return api.signupUser(request)
    }

    @GET("/api/stocks/getChartPageData/")
    override suspend fun stockChartPageData(
        @Query("ticker") ticker: String,
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("periods") period: PeriodType
    ): NetworkResponse<StockChartPageDataResponse, ErrorResponse> {
        return api.stockChartPageData(ticker, benchmark, period)
    }

    /**
     * The deprecation level is WARNING, so existing call sites still compile. The body forwards
     * ticker, benchmark and period to api.stockData in that order.
     */
    @Deprecated("Heavy service! Fetch using StockDataStore", level = DeprecationLevel.WARNING)
    @GET("/api/stocks/getData/")
    override suspend fun stockData(
        @Query("name") ticker: String,
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("period") period: PeriodType
    ): NetworkResponse<StockDataResponse, ErrorResponse> {
        return api.stockData(ticker, benchmark, period)
    }

    @GET("https://quotes.stockdata.example/api/details/getstockdetailsasync")
    override suspend fun stockDetails(@Query("id") ticker: String): NetworkResponse<List<StockDetailResponse.StockDetailResponseItem>, ErrorResponse> {
        return api.stockDetails(ticker)
    }

    @GET("/api/portfolio/fundamentals/")
    override suspend fun stockPriceFundamentals(@Query("tickers") ticker: String, @Query("daysBack") daysBack: Long): NetworkResponse<List<StockPerformancePricesResponse.Ticker>, ErrorResponse> {
        // The parameter named ticker goes first and daysBack second. The result items are
        // StockPerformancePricesResponse.Ticker, not the item type returned by
        // getHistoricPricesExtended.
        return api.stockPriceFundamentals(ticker, daysBack)
    }

    @GET("https://quotes.stockdata.example/api/details/getRealTimeIntraDayPrices/")
    override suspend fun stockPriceGraph(
        @Query("ticker") ticker: String,
        @Query("daysBack") daysBack: Long,
        @Query("minutes") minutes: Long?
    ): NetworkResponse<List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>, ErrorResponse> {
        // minutes is nullable, and a null passes through as null alongside daysBack, so the
        // meaning of a missing interval is left to `api`.
        return api.stockPriceGraph(ticker, daysBack, minutes)
    }

    @GET("/api/iOS/stock/getDetails/")
    override suspend fun stockYieldRange(@Query("ticker") ticker: String): NetworkResponse<StockYieldRangeResponse, ErrorResponse> {
        return api.stockYieldRange(ticker)
    }

    @POST("/api/general/sendContactForm")
    override suspend fun submitContactUsForm(@Body request: ContactUsRequest): NetworkResponse<Unit, ErrorResponse> {
        return api.submitContactUsForm(request)
    }

    @POST("api/users/subscribeexpert")
    override suspend fun subscribeExpert(@Body request: SubscribeExpertRequest): NetworkResponse<Unit, ErrorResponse> {
        return api.subscribeExpert(request)
    }

    @POST("/api/ios/unregister")
    override suspend fun unregisterToken(@Body request: UnregisterFcmTokenRequest): NetworkResponse<Any, ErrorResponse> {
        // unregisterToken and unregisterUser carry the same path but take different request types
        // and forward to different `api` methods. The Any success type gives callers no typed
        // body, so they must check or cast any value they use.
        return api.unregisterToken(request)
    }

    @POST("/api/ios/unregister")
    override suspend fun unregisterUser(@Body request: UnregisterRequest): NetworkResponse<Any, ErrorResponse> {
        return api.unregisterUser(request)
    }

    @POST("api/users/unsubscribeexpert")
    override suspend fun unsubscribeExpert(@Body request: SubscribeExpertRequest): NetworkResponse<Boolean, ErrorResponse> {
        return api.unsubscribeExpert(request)
    }

    @POST("/api/ios/reportFcmToken")
    override suspend fun updateFcmToken(@Body request: UpdateFcmTokenRequest): NetworkResponse<Any, ErrorResponse> {
        // The success body is typed Any here too, so whatever `api` decoded is handed back without
        // any check.
        return api.updateFcmToken(request)
    }

    @POST("/api/users/changeUserName")
    override suspend fun updateUserName(@Body request: UpdateUserNameRequest): NetworkResponse<UserSettingsSchema, ErrorResponse> {
        return api.updateUserName(request)
    }

    @Multipart
    @POST("/api/portfolio/uploadUserExpertImage")
    override suspend fun uploadProfilePicture(
        @Part("name") description: RequestBody,
        @Part body: MultipartBody.Part
    ): NetworkResponse<UpdateProfilePictureResponse, ErrorResponse> {
        // Neither part is read or rebuilt in this class. The caller builds both, and the same
        // objects go to `api`, still unread.
        return api.uploadProfilePicture(description, body)
    }

    /**
     * Logs a warning that the given call is being mocked.
     */
    private fun warnMockApi(apiName: String, request: Any?, response: Any?) {
        Log.w(
            TAG,
            """$apiName: WARNING! THIS CALL IS BEING MOCKED
            |request= $request
            |response= $response
        """.trimMargin()
        )
    }

}
