/*
 * Declares the Retrofit service contract for the app's backend: each suspend method describes one
 * HTTP call, and Retrofit builds the implementation from the annotations. Every method returns a
 * NetworkResponse, which carries either the decoded success body or a decoded error body, so
 * callers branch on the result instead of catching HTTP errors; most error bodies decode to
 * ErrorResponse, while the news search decodes its error body as plain String. Paths that start
 * with a slash resolve from the base URL's host root, paths without one resolve under the base
 * URL's own path, and full URLs ignore the base URL, which is how several methods reach other
 * hosts. Kotlin fills in default arguments before Retrofit sees the call, and Retrofit leaves null
 * query values out of the URL.
 */
package com.welmebex.android.networking

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.networking.requests.AddPortfolioRequest
import com.welmebex.android.networking.requests.AddStockToPortfolioRequest
import com.welmebex.android.networking.requests.AddTickerToWatchlistRequest
import com.welmebex.android.networking.requests.ChangeCashValueRequest
import com.welmebex.android.networking.requests.ChangeHoldingPurchasePriceRequest
import com.welmebex.android.networking.requests.ChangePortfolioHoldingsRequest
import com.welmebex.android.networking.requests.ContactUsRequest
import com.welmebex.android.networking.requests.LoginUserRequest
import com.welmebex.android.networking.requests.RemoveFromWatchlistRequest
import com.welmebex.android.networking.requests.RemovePortfolioRequest
import com.welmebex.android.networking.requests.RemoveStockFromPortfolioRequest
import com.welmebex.android.networking.requests.RenamePortfolioRequest
import com.welmebex.android.networking.requests.SignUpRequest
import com.welmebex.android.networking.requests.SocialUserRequest
import com.welmebex.android.networking.requests.SubscribeExpertRequest
import com.welmebex.android.networking.requests.TempUserRequest
import com.welmebex.android.networking.requests.UnregisterFcmTokenRequest
import com.welmebex.android.networking.requests.UnregisterRequest
import com.welmebex.android.networking.requests.UpdateFcmTokenRequest
import com.welmebex.android.networking.requests.UpdateNotificationLastReadRequest
import com.welmebex.android.networking.requests.UpdateUserNameRequest
import com.welmebex.android.networking.responses.AddStockToPortfolioResponse
import com.welmebex.android.networking.responses.AggregateScoreResponse
import com.welmebex.android.networking.responses.AutocompleteSearchResponse
import com.welmebex.android.networking.responses.ChangeCashValueResponse
import com.welmebex.android.networking.responses.ChangeHoldingPurchasePriceResponse
import com.welmebex.android.networking.responses.ChangePortfolioHoldingsResponse
import com.welmebex.android.networking.responses.CrowdGeneralDataResponse
import com.welmebex.android.networking.responses.ErrorResponse
import com.welmebex.android.networking.responses.ExpertInfoResponse
import com.welmebex.android.networking.responses.ExpertRecommendationPreviewResponse
import com.welmebex.android.networking.responses.ExpertStocksResponseItem
import com.welmebex.android.networking.responses.GetPortfolioNewsResponse
import com.welmebex.android.networking.responses.GetStockNewsResponse
import com.welmebex.android.networking.responses.GetUserPortfoliosResposne
import com.welmebex.android.networking.responses.CyraToInfoResponse
import com.welmebex.android.networking.responses.InsiderResponse
import com.welmebex.android.networking.responses.InsidersWelvoRoResponse
import com.welmebex.android.networking.responses.IxnoZaResponse
import com.welmebex.android.networking.responses.LoginUserNewResponse
import com.welmebex.android.networking.responses.LoginUserResponse
import com.welmebex.android.networking.responses.MostRecommendedStocksResponse
import com.welmebex.android.networking.responses.NewsArticleResponse
import com.welmebex.android.networking.responses.NewsResponse
import com.welmebex.android.networking.responses.NewsSentimentResponse
import com.welmebex.android.networking.responses.NotificationsResponse
import com.welmebex.android.networking.responses.Portfolio
import com.welmebex.android.networking.responses.PortfolioExpertsResponseItem
import com.welmebex.android.networking.responses.PortfolioGlobalDataReponse
import com.welmebex.android.networking.responses.PortfolioHoldingStockData
import com.welmebex.android.networking.responses.PortfolioHoldingsResponse
import com.welmebex.android.networking.responses.PortfolioInfoResponse
import com.welmebex.android.networking.responses.PortfolioPerformanceResponse
import com.welmebex.android.networking.responses.RealTimeQuoteResponse
import com.welmebex.android.networking.responses.ScreenerResponse
import com.welmebex.android.networking.responses.SocialLoginUserResponse
import com.welmebex.android.networking.responses.StockAnalysisOverviewResponse
import com.welmebex.android.networking.responses.StockChartPageDataResponse
import com.welmebex.android.networking.responses.StockDataResponse
import com.welmebex.android.networking.responses.StockDetailResponse
import com.welmebex.android.networking.responses.StockPerformancePricesResponse
import com.welmebex.android.networking.responses.StockYieldRangeResponse
import com.welmebex.android.networking.responses.TempUserResponse
import com.welmebex.android.networking.responses.Top10MoversResponse
import com.welmebex.android.networking.responses.WelvoRoResponse
import com.welmebex.android.networking.responses.UpdateProfilePictureResponse
import com.welmebex.android.networking.responses.UserSettingsSchema

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryName

/**
 * Retrofit creates the instance at runtime, so a mistake in an annotation only shows up when that
 * method is first called; any renamed query key or path changes the wire request.
 */
interface WelmeBexApi {

    /**
     * With all defaults the query sends isBlockMain=false, top=300, countries=US,
     * includeRatingsPreview=buy,hold,sell (the three-item list joined with commas) and
     * ignoreCookies=true; a caller can pass any comma-joined subset to narrow the ratings.
     */
    @GET("/api/liveFeeds/GetLatestAnalystRatings/")
    suspend fun getExpertRecommendationsPreview(
        @Query("isBlockMain") isBlockMain: Boolean = false,
        @Query("top") top: Int = 300,
        @Query("countries") countries: String = "US",
        @Query("includeRatingsPreview") includeRatingPreview: String =
            listOf(
                "buy",
                "hold",
                "sell"
            ).joinToString(","),
        @Query("ignoreCookies") ignoreCookies: Boolean = true
    ): NetworkResponse<ExpertRecommendationPreviewResponse, ErrorResponse>

    /**
     * Takes no parameters; the whole result is decoded into AggregateScoreResponse.
     */
    @GET("/api/stocks/aggregateScore")
    suspend fun getAggregateScore(): NetworkResponse<AggregateScoreResponse, ErrorResponse>

    /**
     * Has a trailing slash, unlike getCrowdGeneralData, and decodes into IxnoZaResponse.
     */
    @GET("/api/crowd/generalData/")
    suspend fun getIxnoZa(
        @Query("ticker") ticker: String
    ): NetworkResponse<IxnoZaResponse, ErrorResponse>

    /**
     * No leading slash, so if the base URL has a path segment this request resolves beneath it
     * rather than from the host root.
     */
    @GET("api/portfolio/getExperts")
    suspend fun getPortfolioExperts(
    ): NetworkResponse<List<PortfolioExpertsResponseItem>, ErrorResponse>

    /**
     * expertType is required, but the other filters are optional; benchmark and period are sent as
     * the enum constant names as strings. Passing null for numExperts drops the numExperts key
     * from the query, so the server's own limit applies rather than 25.
     */
    @GET("api/experts/GetTop25Experts")
    suspend fun getTop25Experts(
        @Query("expertType") expertType: String,
        @Query("benchmark") benchmark: String = BenchmarkType.NAIVE.name,
        @Query("period") period: String = PeriodType.YEAR.name,
        @Query("sector") sector: String = "general",
        @Query("numExperts") numExperts: Int? = 25,
    ): NetworkResponse<List<PortfolioExpertsResponseItem>, ErrorResponse>

    /**
     * Defaults ask for the "most" list over the last 30 days for country "us"; which is a free
     * string, so the server decides what values it accepts.
     */
    @GET("/api/stocks/getWelvoRo/")
    suspend fun getWelvoRo(
        @Query("daysAgo") daysAgo: Int = 30,
        @Query("which") which: String = "most",
        @Query("country") country: String = "us"
    ): NetworkResponse<List<WelvoRoResponse>, ErrorResponse>

    /**
     * benchmark and period are passed as enum values, so Retrofit turns them into text with its
     * string conversion rather than the explicit .name used by getTop25Experts.
     */
    @GET("/api/stocks/getMostRecommendedStocks")
    suspend fun getMostRecommendedStocks(
        @Query("benchmark") benchmark: BenchmarkType = BenchmarkType.NAIVE,
        @Query("period") period: PeriodType = PeriodType.YEAR,
        @Query("country") country: String = "us"

    ): NetworkResponse<MostRecommendedStocksResponse, ErrorResponse>

    /**
     * portfolioId is an Int, so callers must already hold a numeric portfolio id, such as one from
     * getUserPortfolios.
     */
    @GET("/api/mobile/portfolioHoldings")
    suspend fun getPortfolioHoldings(
        @Query("portfolioId") portfolioId: Int
    ): NetworkResponse<PortfolioHoldingsResponse, ErrorResponse>

    /**
     * Returns the signed-in user's portfolios; the response type name is used as declared.
     */
    @GET("/api/portfolio/getUserPortfolios")
    suspend fun getUserPortfolios(): NetworkResponse<GetUserPortfoliosResposne, ErrorResponse>

    /**
     * The server echoes the created Portfolio, so callers can take the new id from it without
     * calling getUserPortfolios again.
     */
    @POST("/api/portfolio/addPortfolio")
    suspend fun addPortfolio(@Body request: AddPortfolioRequest): NetworkResponse<Portfolio, ErrorResponse>

    /**
     * Returns the renamed Portfolio as the server stores it.
     */
    @POST("/api/portfolio/renamePortfolio")
    suspend fun renamePortfolio(@Body request: RenamePortfolioRequest): NetworkResponse<Portfolio, ErrorResponse>

    /**
     * The success body is a bare Boolean, so a 2xx reply can still carry false.
     */
    @POST("/api/portfolio/removePortfolio")
    suspend fun removePortfolio(@Body request: RemovePortfolioRequest): NetworkResponse<Boolean, ErrorResponse>

    /**
     * The path ends in a slash and the method name is plural while the endpoint is singular; the
     * path must stay exactly as written.
     */
    @POST("/api/portfolio/changePortfolioHolding/")
    suspend fun changePortfolioHoldings(@Body request: ChangePortfolioHoldingsRequest): NetworkResponse<ChangePortfolioHoldingsResponse, ErrorResponse>

    /**
     * Sends the new cash amount in ChangeCashValueRequest and decodes the server's reply into
     * ChangeCashValueResponse.
     */
    @POST("/api/portfolio/changePortfolioCashValue")
    suspend fun changePortfolioCashValue(@Body request: ChangeCashValueRequest): NetworkResponse<ChangeCashValueResponse, ErrorResponse>

    /**
     * Success decodes to a list of per-ticker items, one entry for each ticker the server reports
     * on.
     */
    @POST("/api/portfolio/addPortfolioStocks")
    suspend fun addStocksToPortfolio(@Body request: AddStockToPortfolioRequest): NetworkResponse<List<AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem>, ErrorResponse>

    /**
     * Like removePortfolio, success is a Boolean body that callers must still check.
     */
    @POST("/api/portfolio/removePortfolioStock/")
    suspend fun removeStockFromPortfolio(@Body request: RemoveStockFromPortfolioRequest): NetworkResponse<Boolean, ErrorResponse>

    /**
     * Unit means the success body is not read, so only the status decides success.
     */
    @POST("/api/Watchlist/AddStock")
    suspend fun addTickerToWatchlist(@Body request: AddTickerToWatchlistRequest): NetworkResponse<Unit, ErrorResponse>

    /**
     * Sends a JSON array of the same request objects addTickerToWatchlist takes one at a time; an
     * empty list is sent as-is.
     */
    @POST("/api/Watchlist/AddStocks")
    suspend fun addMultipleTickersToWatchlist(@Body request: List<AddTickerToWatchlistRequest>): NetworkResponse<Unit, ErrorResponse>

    /**
     * Success carries no body to read, the same as the add calls.
     */
    @POST("/api/Watchlist/RemoveStock")
    suspend fun removeTickerFromWatchlist(@Body request: RemoveFromWatchlistRequest): NetworkResponse<Unit, ErrorResponse>

    /**
     * Returns plain ticker strings, not quote data; prices come from realTimeStockQuote.
     */
    @GET("/api/Watchlist/GetUserWatchlistTickers")
    suspend fun getWatchlistTickers(): NetworkResponse<List<String>, ErrorResponse>

    /**
     * Absolute URL on a separate news host. The error type is String, so a failed reply hands back
     * its raw body text instead of an ErrorResponse. Null search, topic or category are omitted,
     * so calling with only a page index lists 20 items of unfiltered posts.
     */
    @GET("https://www.stockinsights.example/api/news/posts")
    suspend fun searchNewsItems(
        @Query("page") pageIndex: Int,
        @Query("per_page") itemsPerPage: Int = 20,
        @Query("search") search: String? = null,
        @Query("topic") topic: String? = null,
        @Query("category") category: String? = null
    ): NetworkResponse<NewsResponse, String>

    /**
     * Same news host but a cached listing path; unlike the search it has only a page parameter and
     * uses ErrorResponse for errors.
     */
    @GET("https://www.stockinsights.example/api/news/posts-cache")
    suspend fun getNews(@Query("page") page: Int): NetworkResponse<NewsResponse, ErrorResponse>

    /**
     * Shares its path with searchNewsItems and the id overload; only the slug query key tells the
     * server which article to return.
     */
    @GET("https://www.stockinsights.example/api/news/posts")
    suspend fun getNewsArticle(@Query("slug") slug: String): NetworkResponse<NewsArticleResponse, ErrorResponse>

    /**
     * An overload of the slug variant; Kotlin chooses between them by argument type, so
     * getNewsArticle(42) sends id=42 and getNewsArticle("abc") sends slug=abc.
     */
    @GET("https://www.stockinsights.example/api/news/posts")
    suspend fun getNewsArticle(@Query("id") id: Int): NetworkResponse<NewsArticleResponse, ErrorResponse>

    /**
     * tickers is a single string sent as one query value, so any list of symbols must already be
     * joined by the caller in the form the server expects.
     */
    @GET("https://market.stockinsights.example/api/details/getRealTimeQuotes/")
    suspend fun realTimeStockQuote(@Query("tickers") tickers: String): NetworkResponse<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>, ErrorResponse>

    /**
     * The Kotlin parameter is named ticker but the query key is tickers; daysBack is a Long and is
     * sent as its decimal text.
     */
    @GET("/api/portfolio/fundamentals/")
    suspend fun stockPriceFundamentals(
        @Query("tickers") ticker: String,
        @Query("daysBack") daysBack: Long
    ): NetworkResponse<List<StockPerformancePricesResponse.Ticker>, ErrorResponse>

    /**
     * The ticker value is sent under the query key id on the market host.
     */
    @GET("https://market.stockinsights.example/api/details/getstockdetailsasync")
    suspend fun stockDetails(@Query("id") ticker: String): NetworkResponse<List<StockDetailResponse.StockDetailResponseItem>, ErrorResponse>

    /**
     * Absolute URL, so it ignores the base URL even though the path mirrors the relative API
     * layout.
     */
    @GET("https://www.stockinsights.example/api/stocks/stockAnalysisOverview")
    suspend fun getStockAnalysisOverview(@Query("tickers") tickers: String): NetworkResponse<List<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>, ErrorResponse>

    /**
     * benchmark and period are strings holding enum names; getExpertStocks takes the same three
     * parameters with the same defaults.
     */
    @GET("/api/experts/getInfo")
    suspend fun getExpertInfo(
        @Query("name") name: String,
        @Query("benchmark") benchmark: String = BenchmarkType.NAIVE.name,
        @Query("period") period: String = PeriodType.YEAR.name
    ): NetworkResponse<ExpertInfoResponse, ErrorResponse>

    /**
     * Takes the same name, benchmark and period as getExpertInfo, and decodes a list of the
     * expert's stocks.
     */
    @GET("/api/experts/getStocks")
    suspend fun getExpertStocks(
        @Query("name") name: String,
        @Query("benchmark") benchmark: String = BenchmarkType.NAIVE.name,
        @Query("period") period: String = PeriodType.YEAR.name
    ): NetworkResponse<List<ExpertStocksResponseItem>, ErrorResponse>

    /**
     * name is put into the path, and Retrofit URL-encodes it as a path segment. Unlike the expert
     * calls, benchmark and period here are sent as the enums' Int value, not their names.
     */
    @GET("api/insiders/getInsiderdata/{name}/")
    suspend fun getInsiderInfo(
        @Path("name") name: String,
        @Query("benchmark") benchmark: Int = BenchmarkType.NAIVE.value,
        @Query("period") period: Int = PeriodType.YEAR.value
    ): NetworkResponse<InsiderResponse, ErrorResponse>

    /**
     * Only the path name is sent; there are no benchmark or period parameters.
     */
    @GET("api/hedgeFunds/getInfo/{name}/")
    suspend fun getCyraToInfo(@Path("name") name: String): NetworkResponse<CyraToInfoResponse, ErrorResponse>

    /**
     * countryId has a default but comes before the required category, so a Kotlin caller that
     * keeps the default must pass category by name, e.g. getTop10Movers(category = x).
     */
    @GET("https://market.stockinsights.example/api/details/GetTop10Movers")
    suspend fun getTop10Movers(
        @Query("countryid") countryId: Country = Country.US,
        @Query("category") category: MoversCategory
    ): NetworkResponse<List<Top10MoversResponse.Top10MoversResponseItem>, ErrorResponse>

    /**
     * Reuses the real-time quote item type, so index prices decode with the same fields as stock
     * quotes.
     */
    @GET("https://market.stockinsights.example/api/details/getIndexPrices")
    suspend fun getIndexPrices(): NetworkResponse<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>, ErrorResponse>

    /**
     * The query key is name even though the parameter is a ticker; the result uses the same item
     * type as stockPriceGraph.
     */
    @GET("https://www.stockinsights.example/api/stocks/getHistoricalPriceExtended/")
    suspend fun getHistoricPricesExtended(
        @Query("name") tickerName: String,
        @Query("daysBack") daysBack: Long
    ): NetworkResponse<List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>, ErrorResponse>

    // Notifications Begin
    @GET("/api/notifications/list")
    suspend fun getNotifications(): NetworkResponse<NotificationsResponse, ErrorResponse>

    /**
     * With no argument the body is a freshly built UpdateNotificationLastReadRequest(), so the
     * request always has a JSON body built from that class's defaults.
     */
    @POST("/api/notifications/setLastRead")
    suspend fun setNotificationsLastRead(@Body request: UpdateNotificationLastReadRequest = UpdateNotificationLastReadRequest()): NetworkResponse<Unit, ErrorResponse>

    /**
     * NetworkResponse<Any, …> leaves the success body untyped, so callers should rely only on
     * success versus failure.
     */
    @POST("/api/ios/reportFcmToken")
    suspend fun updateFcmToken(@Body request: UpdateFcmTokenRequest): NetworkResponse<Any, ErrorResponse>

    /**
     * Posts to the same path as unregisterToken; only the body type differs, so the server tells
     * the two apart by the JSON it receives.
     */
    @POST("/api/ios/unregister")
    suspend fun unregisterUser(@Body request: UnregisterRequest): NetworkResponse<Any, ErrorResponse>

    /**
     * Same endpoint as unregisterUser but with a token-only body; the success body is untyped as
     * well.
     */
    @POST("/api/ios/unregister")
    suspend fun unregisterToken(@Body request: UnregisterFcmTokenRequest): NetworkResponse<Any, ErrorResponse>
    // Notifications End

    @GET("/api/screener/getStocks/")
    suspend fun getScreenerStocks(
        @Query("page") page: Int,
        @Query("sortBy") sortBy: Int,
        @Query("sortDir") sortDirection: Int,
        @QueryName(encoded = true) filters: Array<String>,
    ): NetworkResponse<ScreenerResponse, ErrorResponse>

    /**
     * Takes the same Int portfolio id as portfolioHoldings and portfolioPerformance.
     */
    @GET("/api/mobile/portfolioInfo")
    suspend fun portfolioInfo(
        @Query("portfolioId") portfolioId: Int
    ): NetworkResponse<PortfolioInfoResponse, ErrorResponse>

    /**
     * Enum benchmark and period go through Retrofit's string conversion, the same way as in
     * getMostRecommendedStocks.
     */
    @GET("/api/mobile/portfolioPerformance")
    suspend fun portfolioPerformance(
        @Query("portfolioId") portfolioId: Int,
        @Query("benchmark") benchmark: BenchmarkType = BenchmarkType.NAIVE,
        @Query("period") period: PeriodType = PeriodType.YEAR
    ): NetworkResponse<PortfolioPerformanceResponse, ErrorResponse>

    /**
     * Takes no portfolio id, so the data it returns is not tied to one portfolio.
     */
    @GET("/api/mobile/portfolioGlobalData")
    suspend fun getPortfolioGlobalData(): NetworkResponse<PortfolioGlobalDataReponse, ErrorResponse>

    /**
     * tickers is one pre-joined string, and the reply is a flat list of news items.
     */
    @GET("/api/portfolio/getPortfolioNews/")
    suspend fun getPortfolioNews(@Query("tickers") tickers: String): NetworkResponse<List<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>, ErrorResponse>

    /**
     * Accepts the same single tickers string as getPortfolioNews and returns one data item per
     * holding entry the server includes.
     */
    @GET("/api/portfolio/getPortfolioHoldingStockData/")
    suspend fun getPortfolioStockHoldingStockData(@Query("tickers") tickers: String): NetworkResponse<List<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>, ErrorResponse>

    /**
     * No leading slash, so like getPortfolioExperts it resolves under the base URL's path.
     */
    @GET("api/stocks/getNews")
    suspend fun getStockNews(@Query("ticker") ticker: String): NetworkResponse<GetStockNewsResponse, ErrorResponse>

    /**
     * The method is named for yield range but calls a general details endpoint; the reply is
     * decoded only into the fields of StockYieldRangeResponse.
     */
    @GET("/api/iOS/stock/getDetails/")
    suspend fun stockYieldRange(@Query("ticker") ticker: String): NetworkResponse<StockYieldRangeResponse, ErrorResponse>

    /**
     * Same resource as getIxnoZa apart from the trailing slash, decoded into a
     * different response type. The two URLs are distinct strings, so the slash must be kept as
     * written.
     */
    @GET("/api/crowd/generalData")
    suspend fun getCrowdGeneralData(@Query("ticker") ticker: String): NetworkResponse<CrowdGeneralDataResponse, ErrorResponse>

    /**
     * The deprecation is only a warning, so calls still compile; callers are pointed to
     * StockDataStore.
     */
    @GET("/api/stocks/getData/")
    @Deprecated(
        message = "Heavy service! Fetch using StockDataStore",
        level = DeprecationLevel.WARNING
    )
    suspend fun stockData(
        @Query("name") ticker: String,
        @Query("benchmark") benchmark: BenchmarkType = BenchmarkType.NAIVE,
        @Query("period") period: PeriodType = PeriodType.YEAR
    ): NetworkResponse<StockDataResponse, ErrorResponse>

    /**
     * The query key is periods, plural, unlike the period key used elsewhere, while the parameter
     * is a single PeriodType.
     */
    @GET("/api/stocks/getChartPageData/")
    suspend fun stockChartPageData(
        @Query("ticker") ticker: String,
        @Query("benchmark") benchmark: BenchmarkType = BenchmarkType.NAIVE,
        @Query("periods") period: PeriodType = PeriodType.YEAR
    ): NetworkResponse<StockChartPageDataResponse, ErrorResponse>

    /**
     * minutes defaults to null and is then omitted, so the server picks its own interval; passing
     * a value adds a minutes key.
     */
    @GET("https://market.stockinsights.example/api/details/getRealTimeIntraDayPrices/")
    suspend fun stockPriceGraph(
        @Query("ticker") ticker: String,
        @Query("daysBack") daysBack: Long,
        @Query("minutes") minutes: Long? = null
    ): NetworkResponse<List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>, ErrorResponse>

    /**
     * Only the ticker is sent; sentiment is decoded into NewsSentimentResponse.
     */
    @GET("/api/stocks/getNewsSentiments/")
    suspend fun getNewsSentimentData(@Query("ticker") ticker: String): NetworkResponse<NewsSentimentResponse, ErrorResponse>

    /**
     * Subscribe returns Unit while unsubscribe returns Boolean, even though both send the same
     * SubscribeExpertRequest.
     */
    @POST("api/users/subscribeexpert")
    suspend fun subscribeExpert(@Body request: SubscribeExpertRequest): NetworkResponse<Unit, ErrorResponse>

    /**
     * Success is a Boolean body, so a 2xx reply can still report false.
     */
    @POST("api/users/unsubscribeexpert")
    suspend fun unsubscribeExpert(@Body request: SubscribeExpertRequest): NetworkResponse<Boolean, ErrorResponse>

    /**
     * The endpoint sets an execution price; the method name calls it a purchase price.
     */
    @POST("/api/portfolio/SetExecutionPrice/")
    suspend fun changeStockHoldingPurchasePrice(@Body request: ChangeHoldingPurchasePriceRequest): NetworkResponse<ChangeHoldingPurchasePriceResponse, ErrorResponse>

    /**
     * Returns the full UserSettingsSchema, so callers can refresh stored settings from the reply.
     */
    @POST("/api/users/changeUserName")
    suspend fun updateUserName(@Body request: UpdateUserNameRequest): NetworkResponse<UserSettingsSchema, ErrorResponse>

    /**
     * Success carries no body; only the status matters.
     */
    @POST("/api/general/sendContactForm")
    suspend fun submitContactUsForm(@Body request: ContactUsRequest): NetworkResponse<Unit, ErrorResponse>

    /**
     * Multipart request: the name part is a RequestBody sent under the part name "name", and the
     * image part has no name in its annotation because a MultipartBody.Part carries its own
     * headers, which Retrofit requires.
     */
    @Multipart
    @POST("/api/portfolio/uploadUserExpertImage")
    suspend fun uploadProfilePicture(
        @Part("name") description: RequestBody,
        @Part body: MultipartBody.Part
    ): NetworkResponse<UpdateProfilePictureResponse, ErrorResponse>

    /**
     * Uses an /account path rather than /api, with its own social login response type.
     */
    @POST("/account/socialLoginToken")
    suspend fun loginSocial(@Body request: SocialUserRequest): NetworkResponse<SocialLoginUserResponse, ErrorResponse>

    /**
     * Absolute URL on the autocomplete host. Every top count defaults to 0, so a caller must raise
     * the counts for the categories it wants, e.g. topTickerCount = 5 for up to five ticker
     * suggestions.
     */
    @GET("https://autocomplete.stockinsights.example/api/autoComplete/getAutoComplete/")
    suspend fun autocompleteSearch(
        @Query("name") searchValue: String,
        @Query("topTickers") topTickerCount: Int = 0,
        @Query("topAnalysts") topAnalystCount: Int = 0,
        @Query("topBloggers") topBloggerCount: Int = 0,
        @Query("topInsiders") topInsiderCount: Int = 0,
        @Query("topInstitutions") topInstitutionCount: Int = 0,
    ): NetworkResponse<List<AutocompleteSearchResponse.AutocompleteSearchResponseItem>, ErrorResponse>

    /**
     * Creates a temporary user; the request and response types are used as declared.
     */
    @POST("/api/iOS/temporary")
    suspend fun createTempUser(@Body request: TempUserRequest): NetworkResponse<TempUserResponse, ErrorResponse>

    /**
     * Returns UserSettingsSchema like updateUserName, so signup yields the stored settings
     * directly.
     */
    @POST("/api/users/signup")
    suspend fun signupUser(@Body request: SignUpRequest): NetworkResponse<UserSettingsSchema, ErrorResponse>

    /**
     * ReplaceWith lets the IDE rewrite calls to loginUserNew(request); the request type is the
     * same.
     */
    @Deprecated(
        message = "use loginUserNew",
        replaceWith = ReplaceWith("loginUserNew(request)")
    )
    @POST("/api/iOS/login")
    suspend fun loginUser(@Body request: LoginUserRequest): NetworkResponse<LoginUserResponse, ErrorResponse>

    /**
     * Same LoginUserRequest as loginUser but posts to login2 and decodes the newer
     * LoginUserNewResponse.
     */
    @POST("/api/iOS/login2")
    suspend fun loginUserNew(@Body request: LoginUserRequest): NetworkResponse<LoginUserNewResponse, ErrorResponse>
}
