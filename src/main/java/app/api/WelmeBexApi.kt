/*
 * Declares the Retrofit service for the app's backend, where each abstract suspend method is one
 * HTTP call whose verb, path and parameters come from its annotations. Through the NetworkResponse
 * call adapter, each call returns either a Success holding the decoded body or a ServerError,
 * NetworkError or UnknownError, so callers branch on the subtype instead of catching exceptions.
 * Most paths resolve against the base URL the service is built with, while a few absolute URLs go
 * straight to other hosts. The methods with bodies at the end fill in defaults or chain calls: the
 * screener and insiders helpers fetch stocks, then one batch of real-time quotes for their
 * tickers, and join the two by ticker.
 */
package app.api

import app.welvara.screener.FilterGroup
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.TopScoreSinceFilterGlobalEnum
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.InsidersStock
import com.welmebex.android.models.InsidersStrategyModel
import com.welmebex.android.models.StrategyFilterEnum
import com.welmebex.android.models.WelvaRaItemModel
import com.welmebex.android.models.fromScreener
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.MoversCategory
import com.welmebex.android.entities.PageSortDirection
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.requests.AddTickerToWatchlistRequest
import com.welmebex.android.network.requests.AnalyticsAddDeviceRequest
import com.welmebex.android.network.requests.ContactUsRequest
import com.welmebex.android.network.requests.DeleteAccountRequest
import com.welmebex.android.network.requests.ExpertLastReadRequest
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.network.requests.PlaidPortfolioWithTokenRequest
import com.welmebex.android.network.requests.PlaidSyncPortfolioRequest
import com.welmebex.android.network.requests.RemoveFromWatchlistRequest
import com.welmebex.android.network.requests.SignUpRequest
import com.welmebex.android.network.requests.SocialUserRequest
import com.welmebex.android.network.requests.SubscribeExpertRequest
import com.welmebex.android.network.requests.TempUserRequest
import com.welmebex.android.network.requests.ToggleExpertAlertsRequest
import com.welmebex.android.network.requests.ToggleWatchlistTickerAlertsRequest
import com.welmebex.android.network.requests.UnsubscribeExpertRequest
import com.welmebex.android.network.requests.UpdateFcmTokenRequest
import com.welmebex.android.network.requests.UpdateNotificationLastReadRequest
import com.welmebex.android.network.requests.UpdateNotificationsChannelRequest
import com.welmebex.android.network.requests.UpdateSyncedPortfoliosWithNewTokenRequest
import com.welmebex.android.network.requests.UpdateUserNameRequest
import com.welmebex.android.network.requests.portfolio2.AddAssetsToPortfolioRequest
import com.welmebex.android.network.requests.portfolio2.AddPortfolioTransactionRequest
import com.welmebex.android.network.requests.portfolio2.NewAddPortfolioRequest
import com.welmebex.android.network.requests.portfolio2.PortfolioTeldeMexRequest
import com.welmebex.android.network.requests.portfolio2.SetPortfolioPublicFirstTimeRequest
import com.welmebex.android.network.requests.portfolio2.UpdateAssetPriceAndSharesRequest
import com.welmebex.android.network.requests.portfolio2.UpdatePortfolioAssetOpenPriceRequest
import com.welmebex.android.network.requests.portfolio2.UpdatePortfolioPrivacyLevelRequest
import com.welmebex.android.network.requests.portfolio2.UpdatePortfolioRequest
import com.welmebex.android.network.requests.portfolio2.UpdatePublicPortfolioBioRequest
import com.welmebex.android.network.responses.AggregateScoreResponse
import com.welmebex.android.network.responses.AssetCompanyDataResponse
import com.welmebex.android.network.responses.AutocompleteSearchResponse
import com.welmebex.android.network.responses.BestAnalystCoveringResponse
import com.welmebex.android.network.responses.BluesnapCurrentPlanDetailsResponse
import com.welmebex.android.network.responses.BluesnapPaymentDetailsResponse
import com.welmebex.android.network.responses.BluesnapPlansResponseItem
import com.welmebex.android.network.responses.BluesnapUpgradePlanResponse
import com.welmebex.android.network.responses.CompareStocksPerformanceResponse
import com.welmebex.android.network.responses.ComparisonListsResponse
import com.welmebex.android.network.responses.CorrelationToCryptoResponseItem
import com.welmebex.android.network.responses.CryptoKeyStatsResponse
import com.welmebex.android.network.responses.CryptoScreenerResponse
import com.welmebex.android.network.responses.DividendsCalendarResponse
import com.welmebex.android.network.responses.DividendsGraphDataResponse
import com.welmebex.android.network.responses.EarningsCalendarResponse
import com.welmebex.android.network.responses.EconomicCalendarResponse
import com.welmebex.android.network.responses.ErrorResponse
import com.welmebex.android.network.responses.ErrorResponseTwo
import com.welmebex.android.network.responses.ExpertInfoResponse
import com.welmebex.android.network.responses.ExpertRecommendationPreviewResponse
import com.welmebex.android.network.responses.ExpertStockInfoResponse
import com.welmebex.android.network.responses.ExpertStocksResponseItem
import com.welmebex.android.network.responses.FuturesIntradayResponseItem
import com.welmebex.android.network.responses.GetStockNewsResponse
import com.welmebex.android.network.responses.CyraToInfoResponse
import com.welmebex.android.network.responses.CyraToOnStockResponseItem
import com.welmebex.android.network.responses.HistoricalStockPriceAsyncResponseItem
import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import com.welmebex.android.network.responses.HolidaysCalendarResponse
import com.welmebex.android.network.responses.IPOCalendarResponse
import com.welmebex.android.network.responses.IndexHistoricalPricesResponse
import com.welmebex.android.network.responses.IndexKeyStatsResponse
import com.welmebex.android.network.responses.InsiderResponse
import com.welmebex.android.network.responses.InsidersWelvoRoResponse
import com.welmebex.android.network.responses.IxnoZaResponse
import com.welmebex.android.network.responses.KeyStatsResponse
import com.welmebex.android.network.responses.LoginUserNewResponse
import com.welmebex.android.network.responses.MostRecommendedStocksResponse
import com.welmebex.android.network.responses.NewsArticleResponse
import com.welmebex.android.network.responses.NewsResponse
import com.welmebex.android.network.responses.NewsSentimentResponse
import com.welmebex.android.network.responses.NotificationsResponse
import com.welmebex.android.network.responses.PortfolioExpertsResponseItem
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.ResearchFirmAnalystResponse
import com.welmebex.android.network.responses.ResearchFirmInfoResponse
import com.welmebex.android.network.responses.ScreenerResponse
import com.welmebex.android.network.responses.SetPortfolioPublicFirstTimeResponse
import com.welmebex.android.network.responses.SimpleStockInfoResponse
import com.welmebex.android.network.responses.SocialLoginUserResponse
import com.welmebex.android.network.responses.StockAnalysisOverviewResponse
import com.welmebex.android.network.responses.StockChartPageDataResponse
import com.welmebex.android.network.responses.StockDataResponse
import com.welmebex.android.network.responses.StockYieldRangeResponse
import com.welmebex.android.network.responses.TechnicalsResponseItem
import com.welmebex.android.network.responses.TempUserResponse
import com.welmebex.android.network.responses.Top10MoversResponse
import com.welmebex.android.network.responses.TopFirmsResponse
import com.welmebex.android.network.responses.WelvoRoResponse
import com.welmebex.android.network.responses.UpdateProfilePictureResponse
import com.welmebex.android.network.responses.UserNotificationsResponse
import com.welmebex.android.network.responses.UserSettingsSchema
import com.welmebex.android.network.responses.GarsaNorGrowthResponse
import com.welmebex.android.network.responses.GarsaNorResponse
import com.welmebex.android.network.responses.etf.EtfAnalysisOverviewResponse
import com.welmebex.android.network.responses.etf.EtfAnalysisResponse
import com.welmebex.android.network.responses.etf.EtfExposuresResponse
import com.welmebex.android.network.responses.etf.EtfForecastResponse
import com.welmebex.android.network.responses.etf.EtfHoldingsResponse
import com.welmebex.android.network.responses.financials.FinancialsResponse
import com.welmebex.android.network.responses.portfolio2.AnalysisAveragesResponse
import com.welmebex.android.network.responses.portfolio2.AssetsEventsResponse
import com.welmebex.android.network.responses.portfolio2.AssetsWarningResponse
import com.welmebex.android.network.responses.portfolio2.NewPortfolioHoldingsResponse
import com.welmebex.android.network.responses.portfolio2.NewPortfolioResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioAssetItemResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioOverviewResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceBenchmarkResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioReportedSummaryResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioValidatedSummaryResponse
import com.welmebex.android.network.responses.portfolio2.PublicPortfolioResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryName

interface WelmeBexApi {

    /**
     * Posts the login request as the body, encoded by the converter the service is built with; a
     * failed status comes back as a ServerError carrying ErrorResponse rather than as an
     * exception.
     */
    @POST("/api/iOS/login2")
    suspend fun loginUser(@Body request: LoginUserRequest):
            NetworkResponse<LoginUserNewResponse, ErrorResponse>

    /**
     * Social sign-in uses its own path and its own success model, so it is handled separately from
     * loginUser's LoginUserNewResponse.
     */
    @POST("/account/socialLoginToken")
    suspend fun socialLogin(@Body request: SocialUserRequest):
            NetworkResponse<SocialLoginUserResponse, ErrorResponse>

    /**
     * Re-syncs brokerage portfolios that are already linked; the success body is decoded as a
     * plain list of Ints, the same type as the other brokerage sync calls.
     */
    @POST("/api/v2/portfolio/brokerage/updateSyncedPortfolios")
    suspend fun syncBrokeragePortfolios(@Body request: PlaidSyncPortfolioRequest):
            NetworkResponse<List<Int>, ErrorResponse>

    /**
     * One of four calls on the /api/news/posts path; this one sends only the slug query, while
     * getNewsArticleById sends only an id.
     */
    @GET("/api/news/posts")
    suspend fun getNewsArticleBySlug(@Query("slug") slug: String):
            NetworkResponse<NewsArticleResponse, ErrorResponse>

    /**
     * The firm id fills the {firm} path segment; a null sector makes Retrofit leave the sector
     * query out entirely, so the request is not narrowed by sector.
     */
    @GET("/api/experts/firms/{firm}/analysts")
    suspend fun getResearchFirmAnalysts(
        @Path("firm") firmId: String,
        @Query("period") period: String,
        @Query("benchmark") benchmark: String,
        @Query("sector") sector: Sector?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<ResearchFirmAnalystResponse, ErrorResponse>

    @GET("/api/screener/getStocks/")
    suspend fun getScreenerStocks(
        @Query("page") page: Int,
        @Query("sortBy") sortBy: Int,
        @Query("sortDir") sortDirection: Int,
        @Query("pageSize") pageSize: Int,
        @QueryName(encoded = true) filters: Array<String>
    ): NetworkResponse<ScreenerResponse, ErrorResponse>

    /**
     * The first page of the stock screener with no filters, sorted as the screener's first load.
     */
    suspend fun getStockScreener() = getScreenerStocks(1, 1, 2, 20, emptyArray())

    /**
     * Validated summary of one portfolio; getPortfolioReportedSummary is the reported counterpart
     * under the same my-performance prefix.
     */
    @GET("/api/v2/portfolio/my-performance/{portfolioId}/validated")
    suspend fun getPortfolioValidatedSummary(@Path("portfolioId") portfolioId: Int):
            NetworkResponse<PortfolioValidatedSummaryResponse, ErrorResponse>

    /**
     * Removes a watchlist stock through a POST body rather than a DELETE; a success has no body to
     * decode.
     */
    @POST("/api/Watchlist/RemoveStock")
    suspend fun removeStockFromWatchlist(@Body request: RemoveFromWatchlistRequest):
            NetworkResponse<Unit, ErrorResponse>

    /**
     * BenchmarkType and PeriodType become the benchmark and periods query values through
     * Retrofit's string converters, so each enum's string form must match what the server accepts.
     */
    @GET("/api/stocks/getChartPageData/")
    suspend fun getStockChartPageData(
        @Query("ticker") ticker: String,
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("periods") period: PeriodType
    ): NetworkResponse<StockChartPageDataResponse, ErrorResponse>

    /**
     * The path has no leading slash, so it resolves against the base URL's own path rather than
     * the host root; the single ticker parameter goes out under the plural tickers name.
     */
    @GET("api/stocks/technicalAnalysis")
    suspend fun getTechnicalAnalysis(
        @Query("tickers") ticker: String,
        @Query("timeFrame") timeFrame: String
    ): NetworkResponse<List<TechnicalsResponseItem>, ErrorResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "api/v2/portfolio/{portfolioId}/assets/{assetId}")
    suspend fun deletePortfolioAsset(
        @Path("portfolioId") portfolioId: Int,
        @Path("assetId") assetId: Int,
        @Query("closingPrice") closingPrice: Double?
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * Each null among search, topic and category is dropped from the query, so requestSummary with
     * its defaults sends only page and per_page. The error type is Unit here, unlike the other
     * news calls, which use ErrorResponse.
     */
    @GET("/api/news/posts")
    suspend fun getNewsPosts(
        @Query("page") pageIndex: Int,
        @Query("per_page") itemsPerPage: Int,
        @Query("search") searchTerm: String?,
        @Query("topic") topic: String?,
        @Query("category") category: String?
    ): NetworkResponse<NewsResponse, Unit>

    /**
     * Creates a temporary user from the request body; its result model is separate from both the
     * login and the sign-up results.
     */
    @POST("/api/iOS/temporary")
    suspend fun createTemporaryUser(@Body request: TempUserRequest):
            NetworkResponse<TempUserResponse, ErrorResponse>

    /**
     * tickers is a List, so Retrofit repeats the query once per item, e.g. ["ABC", "XYZ"] becomes
     * tickers=ABC&tickers=XYZ rather than one comma-joined value; an empty list sends no tickers
     * query at all.
     */
    @GET("api/assets/company-data")
    suspend fun getAssetsCompanyData(@Query("tickers") tickers: List<String>):
            NetworkResponse<List<AssetCompanyDataResponse>, ErrorResponse>

    /**
     * PUT to the asset's shares sub-path; both ids fill the path and the new values travel in the
     * body, with a Boolean success body.
     */
    @PUT("api/v2/portfolio/{portfolioId}/assets/{assetId}/shares")
    suspend fun updateAssetShares(
        @Path("portfolioId") portfolioId: Int,
        @Path("assetId") assetId: Int,
        @Body request: UpdateAssetPriceAndSharesRequest
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * Sends the notification channel settings as a POST body to the setAlertSettings path; a
     * success carries no body.
     */
    @POST("/api/users/setAlertSettings")
    suspend fun updateNotificationSettings(
        @Body request: UpdateNotificationsChannelRequest
    ): NetworkResponse<Unit, ErrorResponse>

    /**
     * Reports the token held in UpdateFcmTokenRequest; the success type is Any, so no specific
     * model describes the reply.
     */
    @POST("/api/ios/reportFcmToken")
    suspend fun reportFcmToken(
        @Body request: UpdateFcmTokenRequest
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * Benchmark and period are plain strings here, unlike the enum-typed calls, so callers pass
     * the server's own spellings; the expert is chosen by name.
     */
    @GET("/api/experts/getStocks")
    suspend fun getExpertStocks(
        @Query("name") expertName: String,
        @Query("benchmark") benchmark: String,
        @Query("period") period: String
    ): NetworkResponse<List<ExpertStocksResponseItem>, ErrorResponse>

    /** The firm's record over the period (the period filter's request title). */
    @GET("/api/experts/firms/{firm}")
    suspend fun getResearchFirmInfo(@Path("firm") firmId: String, @Query("period") period: String):
            NetworkResponse<ResearchFirmInfoResponse, ErrorResponse>

    /**
     * Public view of a portfolio; the other api/v2/portfolio/{portfolioId} calls share this prefix
     * and differ only by their suffix.
     */
    @GET("api/v2/portfolio/{portfolioId}/public")
    suspend fun getPublicPortfolio(@Path("portfolioId") id: Int):
            NetworkResponse<PublicPortfolioResponse, ErrorResponse>

    /**
     * Analysis of one portfolio; getUserPortfolioAnalysis and getAveragePortfolioAnalysis decode
     * the same model from their own paths, which take no id.
     */
    @GET("api/v2/portfolio/{portfolioId}/analysis")
    suspend fun getPortfolioAnalysis(@Path("portfolioId") portfolioId: Int):
            NetworkResponse<PortfolioAnalysisResponse, ErrorResponse>

    /**
     * Registers the device for analytics from the body; a success has no body.
     */
    @POST("api/mobile/device/add")
    suspend fun addAnalyticsDevice(@Body request: AnalyticsAddDeviceRequest):
            NetworkResponse<Unit, ErrorResponse>

    /**
     * Daily history of one coin, decoded into the same item type that getHistoricalPriceExtended
     * uses for stocks.
     */
    @GET("api/crypto/{crypto}/historicalPrices/daily")
    suspend fun getCryptoDailyHistoricalPrices(@Path("crypto") crypto: String):
            NetworkResponse<List<HistoricalStockPriceExtendedResponseItem>, ErrorResponse>

    /** A coin's prices over the last daysBack days, one per interval minutes (the one- and five-day charts). */
    @GET("api/crypto/{crypto}/historicalPrices")
    suspend fun getCryptoHistoricalPrices(
        @Path("crypto") crypto: String,
        @Query("daysBack") daysBack: Long,
        @Query("interval") interval: Long,
    ): NetworkResponse<List<HistoricalStockPriceAsyncResponseItem>, ErrorResponse>

    @GET("/api/payment/details/{plan}")
    suspend fun getPaymentDetails(@Path("plan") plan: String):
            NetworkResponse<BluesnapPaymentDetailsResponse, ErrorResponse>

    /**
     * Averages of the average portfolio, the same model that getPortfolioAnalysisAverages returns
     * for a single portfolio.
     */
    @GET("/api/v2/portfolio/averagePortfolio/analysisAverages")
    suspend fun getAveragePortfolioAnalysisAverages():
            NetworkResponse<AnalysisAveragesResponse, ErrorResponse>

    /**
     * Takes no parameters; the items share their type with getTop25Experts.
     */
    @GET("api/portfolio/getExperts")
    suspend fun getPortfolioExperts():
            NetworkResponse<List<PortfolioExpertsResponseItem>, ErrorResponse>

    /**
     * tickers is one String, so callers join the tickers themselves, e.g. "ABC,XYZ", and the whole
     * string is sent as a single tickers value.
     */
    @GET("api/compare/performance/stocks/")
    suspend fun getComparePerformanceStocks(@Query("tickers") tickers: String):
            NetworkResponse<CompareStocksPerformanceResponse, ErrorResponse>

    /**
     * The parameter is named tickers, but it goes out as the singular ticker query.
     */
    @GET("api/stocks/getNews")
    suspend fun getStockNews(@Query("ticker") tickers: String):
            NetworkResponse<GetStockNewsResponse, ErrorResponse>

    /**
     * PUT to the public sub-path updates the bio from the body; setPortfolioPublicFirstTime POSTs
     * to the same path, with a trailing slash, for the first publication.
     */
    @PUT("api/v2/portfolio/{portfolioId}/public")
    suspend fun updatePublicPortfolioBio(
        @Path("portfolioId") portfolioId: Int,
        @Body request: UpdatePublicPortfolioBioRequest
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * Overview of one portfolio by id, alongside getPortfolioHoldings and getPortfolioAnalysis
     * under the same prefix.
     */
    @GET("api/v2/portfolio/{portfolioId}/overview")
    suspend fun getPortfolioOverview(@Path("portfolioId") id: Int):
            NetworkResponse<PortfolioOverviewResponse, ErrorResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "api/v2/portfolio/{portfolioId}")
    suspend fun deletePortfolio(@Path("portfolioId") portfolioId: Int):
            NetworkResponse<Boolean, ErrorResponse>

    /**
     * The absolute URL sends this call to another host, bypassing the base URL; startTime and
     * endTime are plain strings the caller formats, and the Boolean goes out as true or false
     * under marketextendedhrs.
     */
    @GET("https://market.example/api/details/GetHistoricalStockPricesAsync")
    suspend fun getHistoricalStockPrices(
        @Query("ticker") ticker: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("minutes") minutes: Long,
        @Query("marketextendedhrs") includeMarketExtendedHours: Boolean,

        ): NetworkResponse<List<HistoricalStockPriceAsyncResponseItem>, ErrorResponse>

    /**
     * Bulk add: the body is the whole list, one AddTickerToWatchlistRequest per ticker, whereas
     * addStockToWatchlist posts one object and decodes its errors as ErrorResponseTwo.
     */
    @POST("/api/Watchlist/AddStocks")
    suspend fun addStocksToWatchlist(@Body request: List<AddTickerToWatchlistRequest>):
            NetworkResponse<Unit, ErrorResponse>

    /**
     * Same path and return type as getUserWatchlistTickers; the reply holds only ticker strings,
     * not the full rows that getUserStocksWatchlist returns.
     */
    @GET("/api/Watchlist/GetUserWatchlistTickers")
    suspend fun getWatchlistTickers(): NetworkResponse<List<String>, ErrorResponse>

    /**
     * Creates a portfolio from the body; the success body is a single Int, and the other portfolio
     * calls take an Int portfolioId in their path.
     */
    @POST("/api/v2/portfolio")
    suspend fun createPortfolio(@Body request: NewAddPortfolioRequest):
            NetworkResponse<Int, ErrorResponse>

    /**
     * Adds assets to an existing portfolio; the trailing slash in the path is sent as written, and
     * the reply is a list of Ints.
     */
    @POST("api/v2/portfolio/{portfolioId}/assets/")
    suspend fun addAssetsToPortfolio(
        @Path("portfolioId") portfolioId: Int,
        @Body request: AddAssetsToPortfolioRequest
    ): NetworkResponse<List<Int>, ErrorResponse>

    /**
     * Subscribes to an expert from the body; its counterpart unsubscribeExpert decodes a Boolean
     * instead of Unit.
     */
    @POST("api/users/subscribeexpert")
    suspend fun subscribeExpert(@Body request: SubscribeExpertRequest):
            NetworkResponse<Unit, ErrorResponse>

    /**
     * Looks up assets for one joined tickers string and decodes them as ScreenerResponse, the same
     * model as the screener, watchlist and compare calls.
     */
    @GET("api/assets")
    suspend fun getAssetsByTickers(@Query("tickers") tickers: String):
            NetworkResponse<ScreenerResponse, ErrorResponse>

    /**
     * All seven queries are required; experttype, notRanked and ranking are sent as the given
     * Ints, and countries is one string.
     */
    @GET("/api/liveFeeds/getTopWithMetadata/")
    suspend fun getTopExpertRecommendations(
        @Query("benchmark") benchmark: String,
        @Query("experttype") categories: Int,
        @Query("period") period: String,
        @Query("top") topCount: Int,
        @Query("country") countries: String,
        @Query("notRanked") includeUnRanked: Int,
        @Query("ranking") returnType: Int
    ): NetworkResponse<ExpertRecommendationPreviewResponse, ErrorResponse>

    /**
     * The redirect URL is sent as a query value; the success body is a bare String, so the
     * service's converter has to decode a top-level string.
     */
    @GET("/api/v2/portfolio/brokerage/linkToken")
    suspend fun getBrokerageLinkToken(@Query("redirecturl") redirectUrl: String):
            NetworkResponse<String, ErrorResponse>

    /**
     * No body and no parameters; a success carries nothing.
     */
    @POST("api/users/unsubscribe")
    suspend fun unsubscribeUser(): NetworkResponse<Unit, ErrorResponse>

    /**
     * countries is a single string query; the calendar comes back as a list of IPOCalendarResponse
     * entries.
     */
    @GET("/api/calendars/countries/ipos")
    suspend fun getIpoCalendar(@Query("countries") countries: String):
            NetworkResponse<List<IPOCalendarResponse>, ErrorResponse>

    /**
     * Adds a transaction to a portfolio; the success body is one Int. updatePortfolioTransaction
     * reuses the same request type, with a transaction id added to the path.
     */
    @POST("/api/v2/portfolio/{portfolioId}/transaction")
    suspend fun addPortfolioTransaction(
        @Path("portfolioId") portfolioId: Int,
        @Body request: AddPortfolioTransactionRequest
    ): NetworkResponse<Int, ErrorResponse>

    /**
     * Posts the UnsubscribeExpertRequest body; unlike subscribeExpert, the success body here is a
     * Boolean.
     */
    @POST("api/users/unsubscribeexpert")
    suspend fun unsubscribeExpert(@Body request: UnsubscribeExpertRequest):
            NetworkResponse<Boolean, ErrorResponse>

    /**
     * Errors decode as ErrorResponseTwo rather than ErrorResponse, so a caller handling a
     * ServerError must expect that type; the path has no leading slash and resolves under the base
     * URL's path.
     */
    @PUT("api/watchlist/togglesendalerts")
    suspend fun toggleWatchlistTickerAlerts(@Body request: ToggleWatchlistTickerAlertsRequest):
            NetworkResponse<Unit, ErrorResponseTwo>

    /**
     * The item type is nested inside KeyStatsResponse; tickers is one joined string, unlike
     * getAssetsCompanyData's repeated list.
     */
    @GET("api/assets/key-stats")
    suspend fun getAssetsKeyStats(@Query("tickers") tickers: String):
            NetworkResponse<List<KeyStatsResponse.KeyStatsResponseItem>, ErrorResponse>

    /**
     * First publication of a portfolio is a POST with a trailing slash to the public path; later
     * bio edits use the PUT in updatePublicPortfolioBio, and privacy changes use
     * updatePortfolioPrivacyLevel.
     */
    @POST("api/v2/portfolio/{portfolioId}/public/")
    suspend fun setPortfolioPublicFirstTime(
        @Path("portfolioId") portfolioId: Int,
        @Body request: SetPortfolioPublicFirstTimeRequest
    ): NetworkResponse<SetPortfolioPublicFirstTimeResponse, ErrorResponse>

    /**
     * Averages for one portfolio, the same model as getAveragePortfolioAnalysisAverages.
     */
    @GET("api/v2/portfolio/{portfolioId}/analysisAverages")
    suspend fun getPortfolioAnalysisAverages(
        @Path("portfolioId") portfolioId: Int
    ): NetworkResponse<AnalysisAveragesResponse, ErrorResponse>

    /**
     * Benchmark performance with no portfolio id, unlike the validated and reported summaries,
     * which take one.
     */
    @GET("/api/v2/portfolio/my-performance/benchmark")
    suspend fun getPortfolioPerformanceBenchmark():
            NetworkResponse<PortfolioPerformanceBenchmarkResponse, ErrorResponse>

    /**
     * The ticker fills the {name} placeholder; benchmark and period are raw Ints here, not the
     * BenchmarkType and PeriodType enums used elsewhere, so callers pass the numeric values.
     */
    @GET("api/insiders/getInsiderdata/{name}/")
    suspend fun getInsiderData(
        @Path("name") ticker: String,
        @Query("benchmark") benchmark: Int,
        @Query("period") period: Int
    ): NetworkResponse<InsiderResponse, ErrorResponse>

    /**
     * The ticker goes out as the name query, and the two enums become strings through Retrofit's
     * converters; getEtfCyraToData decodes a type nested in this response.
     */
    @GET("/api/stocks/getData/")
    suspend fun getStockData(
        @Query("name") ticker: String,
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("period") period: PeriodType
    ): NetworkResponse<StockDataResponse, ErrorResponse>

    /**
     * Holiday calendar with no parameters, on a path relative to the base URL's path.
     */
    @GET("api/calendars/holidays/")
    suspend fun getHolidaysCalendar(): NetworkResponse<HolidaysCalendarResponse, ErrorResponse>

    /**
     * Full watchlist rows decoded as ScreenerResponse, unlike the ticker-only watchlist calls.
     */
    @GET("/api/watchlist/getUserStocksWatchlist")
    suspend fun getUserStocksWatchlist(): NetworkResponse<ScreenerResponse, ErrorResponse>

    /**
     * Changes only the asset's open price; shares go through updateAssetShares, and other edits
     * through updatePortfolioTeldeMex on the bare asset path.
     */
    @PUT("api/v2/portfolio/{portfolioId}/assets/{assetId}/open-price")
    suspend fun updateAssetOpenPrice(
        @Path("portfolioId") portfolioId: Int,
        @Path("assetId") assetId: Int,
        @Body request: UpdatePortfolioAssetOpenPriceRequest
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * News sentiment for one ticker; the trailing slash in the path is sent as written.
     */
    @GET("/api/stocks/getNewsSentiments/")
    suspend fun getNewsSentiment(@Query("ticker") ticker: String):
            NetworkResponse<NewsSentimentResponse, ErrorResponse>

    /**
     * Both queries are nullable, and each null one is left out, so a call with both null sends no
     * query at all.
     */
    @GET("/api/indices/KeyStats")
    suspend fun getIndexKeyStats(@Query("slug") slug: String?, @Query("country") country: Country?):
            NetworkResponse<IndexKeyStatsResponse, ErrorResponse>

    /**
     * Dates are strings formatted by the caller; the parameter named country goes out as the
     * plural countries query, so several countries share one string.
     */
    @GET("/api/dividends/GetByDateRangeAndCountries")
    suspend fun getDividendsCalendar(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("countries") country: String,
    ): NetworkResponse<List<DividendsCalendarResponse>, ErrorResponse>

    /**
     * User-level analysis with no id, decoded as the same model as getPortfolioAnalysis.
     */
    @GET("api/v2/portfolio/user/analysis")
    suspend fun getUserPortfolioAnalysis():
            NetworkResponse<PortfolioAnalysisResponse, ErrorResponse>

    /**
     * sortDir takes the PageSortDirection enum here, while getScreenerStocks and getEtfScreener
     * take an Int for the same query name.
     */
    @GET("api/crypto/overview")
    suspend fun getCryptoScreener(
        @Query("page") page: Int,
        @Query("sortBy") sortBy: Int,
        @Query("sortDir") sortDirection: PageSortDirection,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<CryptoScreenerResponse, ErrorResponse>

    /**
     * Same path and type as getWatchlistTickers; both return the ticker list.
     */
    @GET("/api/Watchlist/GetUserWatchlistTickers")
    suspend fun getUserWatchlistTickers(): NetworkResponse<List<String>, ErrorResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "api/users/remove")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest):
            NetworkResponse<Unit, ErrorResponse>

    /**
     * Growth data for one ticker sent as a query; getGarsaNor puts the ticker in the path instead.
     */
    @GET("api/garsaNor/growth")
    suspend fun getGarsaNorGrowth(
        @Query("ticker") ticker: String
    ): NetworkResponse<GarsaNorGrowthResponse, ErrorResponse>

    /**
     * The ticker goes in the path and the period as an Int query.
     */
    @GET("/api/stocks/bestAnalystCovering/{ticker}")
    suspend fun getBestAnalystCovering(
        @Path("ticker") ticker: String,
        @Query("period") period: Int
    ): NetworkResponse<BestAnalystCoveringResponse, ErrorResponse>

    /**
     * The available subscription plans as a list; getPaymentDetails and upgradePlan take a plan
     * string in their path.
     */
    @GET("/api/payment/subscriptions")
    suspend fun getBluesnapPlans():
            NetworkResponse<List<BluesnapPlansResponseItem>, ErrorResponse>

    /**
     * PUT to public/privacy changes only the privacy level, with a Boolean success body.
     */
    @PUT("api/v2/portfolio/{portfolioId}/public/privacy")
    suspend fun updatePortfolioPrivacyLevel(
        @Path("portfolioId") portfolioId: Int,
        @Body request: UpdatePortfolioPrivacyLevelRequest
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * The v2 portfolio list; getUserPortfolios is a separate path with its own response type.
     */
    @GET("/api/v2/portfolio")
    suspend fun getPortfolios(): NetworkResponse<List<NewPortfolioResponse>, ErrorResponse>

    /**
     * The response type is written fully qualified because it lives in the networking.responses
     * package, not the imported network.responses one.
     */
    @GET("/api/portfolio/getUserPortfolios")
    suspend fun getUserPortfolios(): NetworkResponse<com.welmebex.android.networking.responses.GetUserPortfoliosResposne, ErrorResponse>

    /**
     * An absolute URL on a separate autocomplete host, outside the base URL; each count is sent as
     * its own query, e.g. topTickers=5&topAnalysts=0.
     */
    @GET("https://autocomplete.example/api/Autocomplete/getAutoCompleteNoSecondary")
    suspend fun searchAutocomplete(
        @Query("name") searchValue: String,
        @Query("topTickers") topTickerCount: Int,
        @Query("topAnalysts") topAnalystCount: Int,
        @Query("topBloggers") topBloggerCount: Int,
        @Query("topInsiders") topInsiderCount: Int,
        @Query("topInstitutions") topInstitutionCount: Int

    ): NetworkResponse<List<AutocompleteSearchResponse.AutocompleteSearchResponseItem>, ErrorResponse>

    /**
     * PUT on the bare asset path with PortfolioTeldeMexRequest; the shares and open-price
     * sub-paths handle their own narrower updates.
     */
    @PUT("api/v2/portfolio/{portfolioId}/assets/{assetId}")
    suspend fun updatePortfolioTeldeMex(
        @Path("portfolioId") portfolioId: Int,
        @Path("assetId") assetId: Int,
        @Body request: PortfolioTeldeMexRequest
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * The ETF symbol fills the {etf} segment, as in the other api/etfs calls.
     */
    @GET("api/etfs/exposures/{etf}")
    suspend fun getEtfExposures(@Path("etf") etf: String):
            NetworkResponse<EtfExposuresResponse, ErrorResponse>

    /**
     * The contact form is submitted as the body; a success has no body.
     */
    @POST("/api/general/sendContactForm")
    suspend fun sendContactForm(@Body request: ContactUsRequest):
            NetworkResponse<Unit, ErrorResponse>

    /**
     * Both name and ticker are required queries; the reply is a list.
     */
    @GET("/api/hedgeFunds/GetInfoOnStock")
    suspend fun getHedgeFundsOnStock(
        @Query("name") name: String,
        @Query("ticker") ticker: String,
    ): NetworkResponse<List<CyraToOnStockResponseItem>, ErrorResponse>

    /**
     * The Kotlin names fromDay and toDay go out as fromDate and toDate; all four values are
     * strings that the caller formats.
     */
    @GET("api/assets/events")
    suspend fun getAssetsEvents(
        @Query("tickers") tickers: String,
        @Query("fromDate") fromDay: String,
        @Query("toDate") toDay: String,
        @Query("sortDir") sortDir: String,
    ): NetworkResponse<AssetsEventsResponse, ErrorResponse>

    /**
     * Details of the current plan, with no parameters.
     */
    @GET("/api/payment/subscription/details")
    suspend fun getCurrentPlanDetails():
            NetworkResponse<BluesnapCurrentPlanDetailsResponse, ErrorResponse>

    /**
     * Same path as getNewsArticleBySlug, but selects the post by a numeric id query.
     */
    @GET("/api/news/posts")
    suspend fun getNewsArticleById(@Query("id") id: Int):
            NetworkResponse<NewsArticleResponse, ErrorResponse>

    /**
     * The metadata path is decoded as a list of correlation items.
     */
    @GET("api/crypto/{crypto}/metadata")
    suspend fun getCryptoCorrelations(@Path("crypto") crypto: String):
            NetworkResponse<List<CorrelationToCryptoResponseItem>, ErrorResponse>

    /**
     * Key stats of one coin, which fills the {crypto} segment.
     */
    @GET("api/crypto/{crypto}/keyStats")
    suspend fun getCryptoKeyStats(@Path("crypto") crypto: String):
            NetworkResponse<CryptoKeyStatsResponse, ErrorResponse>

    /**
     * Basic info for one ticker under the mobile path.
     */
    @GET("/api/mobile/StockBasicInfo")
    suspend fun getSimpleStockInfo(
        @Query("ticker") ticker: String,
    ): NetworkResponse<SimpleStockInfoResponse, ErrorResponse>

    /**
     * Holdings across the user's portfolios, the same model as getPortfolioHoldings and
     * getAveragePortfolioHoldings.
     */
    @GET("/api/v2/portfolio/user/holdings")
    suspend fun getUserPortfolioHoldings():
            NetworkResponse<NewPortfolioHoldingsResponse, ErrorResponse>

    /**
     * Comparison rows for one joined tickers string, decoded as ScreenerResponse;
     * getComparePerformanceStocks takes the same string for the performance side.
     */
    @GET("api/compare/stocks/")
    suspend fun getCompareStocks(@Query("tickers") tickers: String):
            NetworkResponse<ScreenerResponse, ErrorResponse>

    /**
     * Adds newly linked brokerage portfolios from a token request; like the other brokerage sync
     * calls, it returns a list of Ints.
     */
    @POST("/api/v2/portfolio/brokerage/addSyncedPortfolios")
    suspend fun addSyncedBrokeragePortfolios(@Body request: PlaidPortfolioWithTokenRequest):
            NetworkResponse<List<Int>, ErrorResponse>

    /**
     * Absolute URL on the market host; the Kotlin parameter startTime is sent under the daysBack
     * query name.
     */
    @GET("https://market.example/api/details/GetRealTimeIntraDayPrices")
    suspend fun getRealTimeIntraDayPrices(
        @Query("ticker") ticker: String,
        @Query("daysBack") startTime: Long,
        @Query("minutes") minutes: Long,
    ): NetworkResponse<List<HistoricalStockPriceAsyncResponseItem>, ErrorResponse>

    /**
     * getInsidersStocks and getInsidersStrategies both call this with BenchmarkType.NONE and
     * PeriodType.YEAR, and each makes its own request.
     */
    @GET("/api/insiders/getWelvoRo/")
    suspend fun getInsidersWelvoRo(
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("period") period: PeriodType,
        @Query("country") countries: String
    ): NetworkResponse<InsidersWelvoRoResponse, ErrorResponse>

    /**
     * sector, numExperts and country are nullable and dropped from the query when null;
     * expertType, benchmark and period are required strings.
     */
    @GET("api/experts/GetTop25Experts")
    suspend fun getTop25Experts(
        @Query("expertType") expertType: String,
        @Query("benchmark") benchmark: String,
        @Query("period") period: String,
        @Query("sector") sector: Int?,
        @Query("numExperts") numExperts: Int?,
        @Query("country") country: String?
    ): NetworkResponse<List<PortfolioExpertsResponseItem>, ErrorResponse>

    /**
     * Absolute URL on the market host; the Country and MoversCategory enums become the countryid
     * and category values through Retrofit's converters.
     */
    @GET("https://market.example/api/details/GetTop10Movers")
    suspend fun getTop10Movers(
        @Query("countryid") countryId: Country,
        @Query("category") category: MoversCategory,
        @Query("resultNumber") resultNumber: Int,
    ): NetworkResponse<List<Top10MoversResponse.Top10MoversResponseItem>, ErrorResponse>

    /**
     * Updates the portfolio itself from UpdatePortfolioRequest, with a Boolean success body.
     */
    @PUT("/api/v2/portfolio/{portfolioId}")
    suspend fun updatePortfolio(
        @Path("portfolioId") portfolioId: Int,
        @Body request: UpdatePortfolioRequest
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * Aggregate score, with no parameters.
     */
    @GET("/api/stocks/aggregateScore")
    suspend fun getAggregateScore(): NetworkResponse<AggregateScoreResponse, ErrorResponse>

    /**
     * Sends the last-read marker in the body; a success has no body.
     */
    @POST("/api/notifications/setLastRead")
    suspend fun setNotificationLastRead(@Body request: UpdateNotificationLastReadRequest):
            NetworkResponse<Unit, ErrorResponse>

    /**
     * Updates synced portfolios with a new token from the body; getUpdatedLinkToken fetches a link
     * token for an existing portfolio.
     */
    @POST("/api/v2/portfolio/brokerage/updateSyncedPortfoliosNewToken")
    suspend fun updateSyncedPortfoliosWithNewToken(
        @Body request: UpdateSyncedPortfoliosWithNewTokenRequest
    ): NetworkResponse<List<Int>, ErrorResponse>

    /**
     * Edits an existing transaction with the same request type used to add one; both ids fill the
     * path.
     */
    @PUT("api/v2/portfolio/{portfolioId}/transaction/{transactionId}")
    suspend fun updatePortfolioTransaction(
        @Path("portfolioId") portfolioId: Int,
        @Path("transactionId") transactionId: Int,
        @Body request: AddPortfolioTransactionRequest,
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * Absolute URL with includeIntraDay=false written into it, so this call always sends that
     * fixed query.
     */
    @GET("https://market.example/api/details/GetFuturesIntraday?includeIntraDay=false")
    suspend fun getFuturesIntraday(): NetworkResponse<List<FuturesIntradayResponseItem>, ErrorResponse>

    /**
     * Sign-up returns a UserSettingsSchema on success, the same model as updateUserName.
     */
    @POST("/api/users/signup")
    suspend fun signUp(@Body request: SignUpRequest): NetworkResponse<UserSettingsSchema, ErrorResponse>

    /**
     * Takes enum benchmark and period plus a country string; requestNaiveYear fills in NAIVE and
     * YEAR.
     */
    @GET("/api/stocks/getMostRecommendedStocks")
    suspend fun getMostRecommendedStocks(
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("period") period: PeriodType,
        @Query("country") country: String
    ): NetworkResponse<MostRecommendedStocksResponse, ErrorResponse>

    /**
     * Public view of one asset; getPortfolioAsset reads the same asset on the path without the
     * public segment.
     */
    @GET("api/v2/portfolio/{portfolioId}/public/assets/{assetId}")
    suspend fun getPublicPortfolioAsset(
        @Path("portfolioId") portfolioId: Int,
        @Path("assetId") assetId: Int,
    ): NetworkResponse<PortfolioAssetItemResponse, ErrorResponse>

    /**
     * The ticker goes in the path; the Kotlin name countries is sent as a single Int under
     * countryNum.
     */
    @GET("api/garsaNor/{ticker}")
    suspend fun getGarsaNor(
        @Path("ticker") ticker: String,
        @Query("countryNum") countries: Int,
    ): NetworkResponse<GarsaNorResponse, ErrorResponse>

    /**
     * The Kotlin name stocks is sent as tickers, one joined string; the item type is nested in
     * StockAnalysisOverviewResponse.
     */
    @GET("api/stocks/stockAnalysisOverview")
    suspend fun getStockAnalysisOverview(
        @Query("tickers") stocks: String
    ): NetworkResponse<List<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>, ErrorResponse>

    /**
     * Top research firms by enum benchmark and period; getResearchFirmInfo and
     * getResearchFirmAnalysts take a firm id string instead.
     */
    @GET("api/experts/firms/")
    suspend fun getTopFirms(
        @Query("benchmark") benchmark: BenchmarkType,
        @Query("period") period: PeriodType
    ): NetworkResponse<TopFirmsResponse, ErrorResponse>

    /**
     * Single add; errors decode as ErrorResponseTwo, unlike addStocksToWatchlist's ErrorResponse.
     */
    @POST("/api/Watchlist/AddStock")
    suspend fun addStockToWatchlist(@Body request: AddTickerToWatchlistRequest):
            NetworkResponse<Unit, ErrorResponseTwo>

    /**
     * includeMinuteRatings goes out as true or false under isBlockMain; requestRecommendations
     * sends false, 300 and its two defaults.
     */
    @GET("/api/liveFeeds/GetLatestAnalystRatings/")
    suspend fun getLatestAnalystRatings(
        @Query("isBlockMain") includeMinuteRatings: Boolean,
        @Query("top") numTicker: Int,
        @Query("countries") countries: String,
        @Query("includeRatingsPreview") includeRatingsPreview: String
    ): NetworkResponse<ExpertRecommendationPreviewResponse, ErrorResponse>

    /**
     * The notification list, with no parameters.
     */
    @GET("/api/notifications/list")
    suspend fun getNotifications():
            NetworkResponse<NotificationsResponse, ErrorResponse>

    /**
     * Marks an expert as read from the body; a success has no body.
     */
    @POST("/api/users/SetExpertLastRead")
    suspend fun setExpertLastRead(@Body request: ExpertLastReadRequest):
            NetworkResponse<Unit, ErrorResponse>

    /**
     * One asset of one portfolio, by both ids in the path.
     */
    @GET("api/v2/portfolio/{portfolioId}/assets/{assetId}")
    suspend fun getPortfolioAsset(
        @Path("portfolioId") portfolioId: Int,
        @Path("assetId") assetId: Int
    ): NetworkResponse<PortfolioAssetItemResponse, ErrorResponse>

    /**
     * Warnings for one joined tickers string, returned as a list.
     */
    @GET("api/assets/warnings")
    suspend fun getAssetsWarnings(@Query("tickers") tickers: String):
            NetworkResponse<List<AssetsWarningResponse>, ErrorResponse>

    /**
     * Changes the user name from the body and returns a UserSettingsSchema.
     */
    @POST("/api/users/changeUserName")
    suspend fun updateUserName(@Body request: UpdateUserNameRequest):
            NetworkResponse<UserSettingsSchema, ErrorResponse>

    /**
     * The id=1 query is fixed in the path, so callers cannot pass another id.
     */
    @GET("/api/portfolio/getPortfolioNotifications?id=1")
    suspend fun getPortfolioNotifications():
            NetworkResponse<UserNotificationsResponse, ErrorResponse>

    /**
     * Average portfolio holdings, the same model as the user and single-portfolio holdings.
     */
    @GET("/api/v2/portfolio/averagePortfolio/holdings")
    suspend fun getAveragePortfolioHoldings():
            NetworkResponse<NewPortfolioHoldingsResponse, ErrorResponse>

    /**
     * Same shape as getDividendsCalendar: string dates and one countries string; the trailing
     * slash is sent as written.
     */
    @GET("/api/earnings/GetByDateRangeAndCountries/")
    suspend fun getEarningsCalendar(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("countries") country: String,
    ): NetworkResponse<List<EarningsCalendarResponse>, ErrorResponse>

    /**
     * The ticker goes out as the name query, with daysBack as a Long.
     */
    @GET("/api/stocks/getHistoricalPriceExtended/")
    suspend fun getHistoricalPriceExtended(
        @Query("name") tickerName: String,
        @Query("daysBack") daysBack: Long,
    ): NetworkResponse<List<HistoricalStockPriceExtendedResponseItem>, ErrorResponse>

    /**
     * Same query layout as getScreenerStocks, including the bare, already encoded filter names,
     * but on an ETF path relative to the base URL's path.
     */
    @GET("api/etfs/screener")
    suspend fun getEtfScreener(
        @Query("page") page: Int,
        @Query("sortBy") sortBy: Int,
        @Query("sortDir") sortDirection: Int,
        @Query("pageSize") pageSize: Int,
        @QueryName(encoded = true) filters: Array<String>
    ): NetworkResponse<ScreenerResponse, ErrorResponse>

    /**
     * Crowd data for one ticker.
     */
    @GET("/api/crowd/generalData/")
    suspend fun getCrowdIxnoZa(@Query("ticker") ticker: String):
            NetworkResponse<IxnoZaResponse, ErrorResponse>

    /**
     * Uploads the user's profile image as a multipart form; the image itself is sent
     * wrapped in a [MultipartBody.Part].
     */
    @Multipart
    @POST("/api/portfolio/uploadUserExpertImage")
    suspend fun uploadSelriRoPicture(
        @Part("name") description: RequestBody,
        @Part body: MultipartBody.Part
    ): NetworkResponse<UpdateProfilePictureResponse, ErrorResponse>

    /**
     * ETF analysis by symbol.
     */
    @GET("api/etfs/analysis/{etf}")
    suspend fun getEtfAnalysis(@Path("etf") etf: String):
            NetworkResponse<EtfAnalysisResponse, ErrorResponse>

    /**
     * All three queries are nullable and dropped when null, so callers send only the selectors
     * they have; the slug and country pair matches getIndexKeyStats.
     */
    @GET("/api/indices/historicalPrices")
    suspend fun getIndexHistoricalPrices(
        @Query("slug") slug: String?,
        @Query("daysBack") daysBack: Long?,
        @Query("country") country: Country?,
    ): NetworkResponse<List<IndexHistoricalPricesResponse>, ErrorResponse>

    /**
     * ETF forecast by symbol.
     */
    @GET("api/etfs/forecast/{etf}")
    suspend fun getEtfForecast(@Path("etf") etf: String):
            NetworkResponse<EtfForecastResponse, ErrorResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "api/v2/portfolio/{portfolioId}/transaction/{transactionId}")
    suspend fun deletePortfolioTransaction(
        @Path("portfolioId") portfolioId: Int,
        @Path("transactionId") transactionId: Int
    ): NetworkResponse<Boolean, ErrorResponse>

    /**
     * Absolute URL on the market host; tickerNames is one comma-joined string, which is how
     * getWelvaRaStocks and getInsidersStocks call it.
     */
    @GET("https://market.example/api/quotes/GetQuotes")
    suspend fun getRealTimeQuotes(@Query("tickers") tickerNames: String):
            NetworkResponse<RealTimeQuoteResponse, ErrorResponse>

    /**
     * The {name} segment takes the ticker, as in getInsiderData.
     */
    @GET("api/hedgeFunds/getInfo/{name}/")
    suspend fun getCyraToInfo(@Path("name") ticker: String):
            NetworkResponse<CyraToInfoResponse, ErrorResponse>

    /**
     * page and pageSize are required; sortBy, sortDir and refresh are nullable, and each is
     * omitted when null.
     */
    @GET("api/etfs/holdings/{etf}")
    suspend fun getEtfHoldings(
        @Path("etf") etf: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortBy") sortBy: Int?,
        @Query("sortDir") sortDir: Int?,
        @Query("refresh") refresh: Boolean?,
    ): NetworkResponse<EtfHoldingsResponse, ErrorResponse>

    /**
     * Average portfolio analysis, the same model as getPortfolioAnalysis.
     */
    @GET("api/v2/portfolio/averagePortfolio/analysis")
    suspend fun getAveragePortfolioAnalysis():
            NetworkResponse<PortfolioAnalysisResponse, ErrorResponse>

    /**
     * Absolute URL on the market host; it decodes the same RealTimeQuoteResponse as
     * getRealTimeQuotes.
     */
    @GET("https://market.example/api/quotes/GetFutureQuotes")
    suspend fun getFutureQuotes(
        @Query("tickers") tickers: String
    ): NetworkResponse<RealTimeQuoteResponse, ErrorResponse>

    /**
     * The success type is StockDataResponse.CyraToData, a nested type, not a top-level response
     * class.
     */
    @GET("api/etfs/cyraTo/{etf}")
    suspend fun getEtfCyraToData(@Path("etf") etf: String):
            NetworkResponse<StockDataResponse.CyraToData, ErrorResponse>

    /**
     * Dividend graph points for one ticker, returned as a list.
     */
    @GET("api/dividends/getGraphDetailsByTicker/")
    suspend fun getDividendsGraphData(@Query("ticker") ticker: String):
            NetworkResponse<List<DividendsGraphDataResponse>, ErrorResponse>

    /**
     * POST with the plan only in the path and no body; it returns the upgrade result.
     */
    @POST("/api/payment/upgrade/{plan}")
    suspend fun upgradePlan(@Path("plan") plan: String):
            NetworkResponse<BluesnapUpgradePlanResponse, ErrorResponse>

    /**
     * Same name, benchmark and period strings as getExpertInfo, plus the ticker.
     */
    @GET("/api/experts/getStockInfo")
    suspend fun getExpertStockInfo(
        @Query("name") name: String,
        @Query("ticker") ticker: String,
        @Query("benchmark") benchmark: String,
        @Query("period") period: String
    ): NetworkResponse<ExpertStockInfoResponse, ErrorResponse>

    /**
     * Comparison lists for one country string.
     */
    @GET("api/compare/lists")
    suspend fun getComparisonLists(@Query("country") country: String):
            NetworkResponse<ComparisonListsResponse, ErrorResponse>

    /**
     * The Kotlin name ticker holds a List, so Retrofit repeats tickers= once per item, as in
     * getAssetsCompanyData.
     */
    @GET("/api/financial")
    suspend fun getFinancials(
        @Query("tickers") ticker: List<String>,
    ): NetworkResponse<List<FinancialsResponse>, ErrorResponse>

    /**
     * Expert profile by name, with string benchmark and period as in getExpertStocks.
     */
    @GET("/api/experts/getInfo")
    suspend fun getExpertInfo(
        @Query("name") expertName: String,
        @Query("benchmark") benchmark: String,
        @Query("period") period: String
    ): NetworkResponse<ExpertInfoResponse, ErrorResponse>

    /**
     * POSTs ToggleExpertAlertsRequest to the toggleExpertFollow path, with a Boolean success body.
     */
    @POST("/api/users/toggleExpertFollow")
    suspend fun toggleExpertAlerts(@Body request: ToggleExpertAlertsRequest):
            NetworkResponse<Boolean, ErrorResponse>

    /**
     * daysAgo is an Int, which and country are strings, and the reply is a list.
     */
    @GET("/api/stocks/getWelvoRo/")
    suspend fun getWelvoRo(
        @Query("daysAgo") daysAgo: Int,
        @Query("which") which: String,
        @Query("country") country: String
    ): NetworkResponse<List<WelvoRoResponse>, ErrorResponse>

    /**
     * Sends one ticker to the api/iOS stock details path and decodes StockYieldRangeResponse.
     */
    @GET("/api/iOS/stock/getDetails/")
    suspend fun getStockYieldRange(@Query("ticker") ticker: String):
            NetworkResponse<StockYieldRangeResponse, ErrorResponse>

    /**
     * ETF analysis overview by symbol.
     */
    @GET("api/etfs/analysisOverview/{etf}")
    suspend fun getEtfAnalysisOverview(@Path("etf") etf: String):
            NetworkResponse<EtfAnalysisOverviewResponse, ErrorResponse>

    /**
     * Reported summary, the counterpart of getPortfolioValidatedSummary.
     */
    @GET("/api/v2/portfolio/my-performance/{portfolioId}/reported")
    suspend fun getPortfolioReportedSummary(@Path("portfolioId") portfolioId: Int):
            NetworkResponse<PortfolioReportedSummaryResponse, ErrorResponse>

    /**
     * Link token for an existing portfolio; this query is spelled redirectUrl, while
     * getBrokerageLinkToken sends redirecturl, and each name is sent exactly as written.
     */
    @GET("/api/v2/portfolio/brokerage/updatedLinkToken")
    suspend fun getUpdatedLinkToken(
        @Query("portfolioId")
        portfolioId: Int,
        @Query("redirectUrl")
        redirectUrl: String
    ): NetworkResponse<String, ErrorResponse>

    /**
     * Economic calendar, with no parameters; its items are nested in EconomicCalendarResponse.
     */
    @GET("/api/calendars/economic")
    suspend fun getEconomicCalendar():
            NetworkResponse<List<EconomicCalendarResponse.EconomicCalendarResponseItem>, ErrorResponse>

    /**
     * Holdings of one portfolio by id.
     */
    @GET("api/v2/portfolio/{portfolioId}/holdings")
    suspend fun getPortfolioHoldings(@Path("portfolioId") portfolioId: Int):
            NetworkResponse<NewPortfolioHoldingsResponse, ErrorResponse>

    /**
     * Same path as getNewsPosts: up to take posts of the topic, after the first skip.
     */
    @GET("/api/news/posts")
    suspend fun getNewsRelatedByTopic(
        @Query("topic") topic: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): NetworkResponse<NewsResponse, ErrorResponse>

    /**
     * Same path as getNewsPosts: up to take posts on any of the comma-joined tickers, after the
     * first skip.
     */
    @GET("/api/news/posts")
    suspend fun getNewsRelatedByTag(
        @Query("tickers") tickersParam: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): NetworkResponse<NewsResponse, ErrorResponse>

    // The calls below fill in defaults for the ones above (their Java form is ApiDefaults).

    /**
     * A page of news posts; a null search, topic or category is left out of the request.
     */
    suspend fun requestSummary(
        page: Int,
        itemsPerPage: Int,
        search: String? = null,
        topic: String? = null,
        category: String? = null
    ) = getNewsPosts(page, itemsPerPage, search, topic, category)

    /**
     * The latest analyst ratings of the countries, up to 300, with the buy, hold and sell previews.
     */
    suspend fun requestRecommendations(
        countries: String = "US",
        includeRatingsPreview: String = "buy,hold,sell"
    ) = getLatestAnalystRatings(false, 300, countries, includeRatingsPreview)

    /**
     * The country's most recommended stocks by the analysts' yearly, unbenchmarked record.
     */
    suspend fun requestNaiveYear(country: String) =
        getMostRecommendedStocks(BenchmarkType.NAIVE, PeriodType.YEAR, country)

    /**
     * The top Smart Score stocks: the screener's first 20 stocks of the top score (its default
     * filter) in the filters' market, score-since dates, market caps and sectors, each with its
     * research data and its real-time quote.
     */
    suspend fun getWelvaRaStocks(filters: FilterGroup): NetworkResponse<List<WelvaRaItemModel>, ErrorResponse> =
        when (val response = getScreenerStocks(1, 1, 2, 20, arrayOf("tipranksScore=5", "country=${filters.market.name.lowercase()}") +
            filters.topScoreSince.map { "scoreChangeDate=${(it as TopScoreSinceFilterGlobalEnum).networkEnum.value}" } +
            filters.marketCap.map { "marketCap=${(it as MarketCapFilterGlobalEnum).networkEnum.jsonName}" } +
            filters.sector.map { "sector=${(it as SectorFilterGlobalEnum).networkEnum.value}" })) {
            is NetworkResponse.Success -> {
                // Reached only when the screener call succeeds. That call sent getStockScreener's
                // page, sort and size plus bare filter names: the fixed score filter, the
                // lowercased market, then one entry per chosen score-since date, market cap and
                // sector, e.g. a market named US with two sectors gives country=us and two sector=
                // entries. Each filter item must be of the enum type it is cast to, or the cast
                // throws. A null mainData becomes an empty list and so an empty Success.
                val stocks = response.body.mainData.orEmpty()
                // Stocks without a ticker are left out of the quote request.
                val tickers = stocks.mapNotNull { it.ticker }
                // With no tickers, the quote call is skipped. Otherwise one request carries every
                // ticker joined by commas, e.g. ABC and XYZ become "ABC,XYZ"; a non-Success reply
                // or a null body gives an empty map, so items are built with a null quote instead
                // of failing the whole result. If the reply repeats a ticker, associateBy keeps
                // the last quote.
                val quotes = if (tickers.isEmpty()) emptyMap() else
                    (getRealTimeQuotes(tickers.joinToString(",")) as? NetworkResponse.Success)
                        ?.body?.quotes.orEmpty().associateBy { it.ticker }
                // Stock and research data come in the same order.
                NetworkResponse.Success(stocks.zip(response.body.extraData.orEmpty()) { stock, extra ->
                    WelvaRaItemModel.fromScreener(stock, extra, quotes[stock.ticker])
                }, response.headers, response.code)
            }
            is NetworkResponse.ServerError -> response
            is NetworkResponse.NetworkError -> response
            is NetworkResponse.UnknownError -> response
        }

    /**
     * The insiders screen's stocks: the stocks of /api/insiders/getWelvoRo/ in the country (empty:
     * all markets) with their real-time quotes; null when the list call fails.
     */
    suspend fun getInsidersStocks(country: String = ""): List<InsidersStock>? {
        // Uses a fixed NONE benchmark and YEAR period; a failed call, or a missing body or stocks
        // list, returns null, so callers can tell failure from an empty list.
        val stocks = (getInsidersWelvoRo(BenchmarkType.NONE, PeriodType.YEAR, country) as? NetworkResponse.Success)
            ?.body?.stocks ?: return null
        // Stocks without a ticker are left out of the quote request.
        val tickers = stocks.mapNotNull { it.ticker }
        // Same quote step as getWelvaRaStocks: skipped when there are no tickers, otherwise one
        // comma-joined request, and an empty map when it fails, so the stocks still come back
        // without quotes.
        val quotes = if (tickers.isEmpty()) emptyMap() else
            (getRealTimeQuotes(tickers.joinToString(",")) as? NetworkResponse.Success)
                ?.body?.quotes.orEmpty().associateBy { it.ticker }
        // Each stock is passed with its quote or null; stocks for which InsidersStock.fromResponse
        // returns null are dropped, so the result can be shorter than the stocks list.
        return stocks.mapNotNull { InsidersStock.fromResponse(it, quotes[it.ticker]) }
    }

    /**
     * The insiders' strategies of /api/insiders/getWelvoRo/ in the country (empty: all markets): each
     * stock signal of its overview with the breakdown of its strategy; empty when the call fails.
     */
    suspend fun getInsidersStrategies(country: String = ""): List<InsidersStrategyModel> {
        // Sends the same request as getInsidersStocks, so using both makes two calls. On failure
        // this returns an empty list, not null, so a failed call looks the same as a market with
        // no signals.
        val body = (getInsidersWelvoRo(BenchmarkType.NONE, PeriodType.YEAR, country) as? NetworkResponse.Success)
            ?.body ?: return emptyList()
        // A null overviewData or stockSignals yields no signals; the strategy is the first
        // StrategyFilterEnum entry whose networkEnum equals the signal's hotnessType.
        return body.overviewData?.stockSignals.orEmpty().mapNotNull { signal ->
            val strategy = StrategyFilterEnum.entries.firstOrNull { it.networkEnum == signal.hotnessType }
            // Takes the first breakdown entry whose type equals the signal's hotnessType; a null
            // breakdown list means no signal can match.
            val breakdown = body.breakdown?.firstOrNull { it.type == signal.hotnessType }
            // A signal missing either match is dropped; e.g. signals of types A and B with a
            // breakdown only for A give one model.
            if (strategy == null || breakdown == null) null else InsidersStrategyModel(strategy, signal, breakdown)
        }
    }
}
