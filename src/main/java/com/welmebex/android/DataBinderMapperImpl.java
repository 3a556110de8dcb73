/*
 * Maps layout ids to the binding objects for their inflated views. A static lookup turns each
 * layout id into an internal number from 1 to 172. getDataBinder reads the root view's tag and
 * picks a block of 50 internal ids. In that block it finds the layout's case, compares the tag
 * with the exact tag strings of that layout's variants, and either constructs the matching binding
 * class or throws. Ids 101 to 150 are sent to getDataBinderForThirdGroup, and the remaining
 * overrides answer tag-to-layout and variable-name queries from separate tables and list one
 * further mapper.
 */
package com.welmebex.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.welmebex.android.databinding.StockScreenerRowBindingImpl;
import com.welmebex.android.databinding.IdeaSubscriptionScreenBindingImpl;
import com.welmebex.android.databinding.IdeaSubscriptionScreenBindingLandImpl;
import com.welmebex.android.databinding.IdeasFragmentBindingImpl;
import com.welmebex.android.databinding.NewsFragmentBindingImpl;
import com.welmebex.android.databinding.UpgradeSubscriptionScreenBindingImpl;
import com.welmebex.android.databinding.PromoLandingScreenBindingImpl;

import app.databinding.ExpertActionFilterBinding;
import app.databinding.AddTickerBinding;
import app.databinding.AddSymbolBinding2;
import app.databinding.AddToComparisonSearchBindingImpl;
import app.databinding.IxnoZaAgeGroupBindingImpl;
import app.databinding.GarmeNoFilterBinding2;
import app.databinding.AnalystConsensusBinding;
import app.databinding.GarmeNoBindingImpl;
import app.databinding.ForecastCardBinding;
import app.databinding.GarmeNoFilterBinding;
import app.databinding.LockedFeatureBindingImpl;
import app.databinding.LockedFeatureBinding;
import app.databinding.GarmeNoBinding3;
import app.databinding.PriceTargetBinding;
import app.databinding.TransactionItemBindingImpl;
import app.databinding.JalviRiaBinding;
import app.databinding.AuthFormBinding;
import app.databinding.BasicPlusLandingBinding4;
import app.databinding.BasicPlusLandingBinding2;
import app.databinding.BasicPlusLandingBinding3;
import app.databinding.BestTradeItemBinding;
import app.databinding.ArticleDistributionBinding;
import app.databinding.BloggerPredictionBinding2;
import app.databinding.BloggerSentimentFragmentBindingImpl;
import app.databinding.CompanyDescriptionBinding2;
import app.databinding.ComparisonTableBinding;
import app.databinding.CryptoCorrelationItemBinding2;
import app.databinding.DailyAnalystsRatingsBinding;
import app.databinding.DailyAnalystsRatingsBinding2;
import app.databinding.PortfolioDetailedBinding;
import app.databinding.PortfolioFragmentBinding;
import app.databinding.DividendCalendarItemBinding;
import app.databinding.EditDetailedColumnsBinding2;
import app.databinding.EditDetailedColumnsBinding;
import app.databinding.EditTransactionBindingImpl;
import app.databinding.EmptyPortfolioComponentBindingImpl;
import app.databinding.EtfHoldingChartBinding;
import app.databinding.EtfHoldingChartBindingImpl;
import app.databinding.EtfHoldingsWithPotentialBinding;
import app.databinding.EtfScreenerHeaderBinding;
import app.databinding.PriceTargetBindingImpl;
import app.databinding.EtfTickerScreenerRowBinding;
import app.databinding.EtfHoldingItemBinding;
import app.databinding.ExpertCardBinding;
import app.databinding.ProUpgradeBinding;
import app.databinding.BloggerPredictionBinding4;
import app.databinding.FinancialPeriodFilterBinding;
import app.databinding.FinancialsFlatItemBinding2;
import app.databinding.EnabledLinearLayoutBinding;
import app.databinding.FinancialsFlatItemBinding4;
import app.databinding.CalneLorBindingImpl;
import app.databinding.CryptoScreenerBinding2;
import app.databinding.EtfForecastsBinding;
import app.databinding.EtfHoldingsFragmentBinding;
import app.databinding.FragmentEtfOverviewBinding;
import app.databinding.FinancialsBinding2;
import app.databinding.StockOverviewBindingImpl;
import app.databinding.FragmentStockScreenerFiltersBindingImpl;
import app.databinding.MoversItemBinding;
import app.databinding.RankFilterStarsBinding;
import app.databinding.DividendYieldFilterBinding2;
import app.databinding.CyraToActionBinding;
import app.databinding.HedgeAndInsiderSignalFilterBinding;
import app.databinding.InsiderRoleFilterBindingImpl;
import app.databinding.InsiderTransactionFilterBinding2;
import app.databinding.MarketCapFilterBinding;
import app.databinding.MarketFilterBinding;
import app.databinding.RankFilterBinding4;
import app.databinding.TopScoreSinceFilterBinding;
import app.databinding.SectorFilterBinding;
import app.databinding.SectorFilterBinding3;
import app.databinding.NewsSentimentFilterBinding;
import app.databinding.BloggerSentimentFilterBinding2;
import app.databinding.SmartScoreFilterBinding2;
import app.databinding.StockRatingFilterBinding2;
import app.databinding.CyraToActivityBinding;
import app.databinding.CyraToActivityItemBinding;
import app.databinding.StockPerformanceBinding2;
import app.databinding.DorneRoBindingImpl;
import app.databinding.PortfolioDorneRoBinding3;
import app.databinding.PortfolioDorneRoBinding2;
import app.databinding.HowRankedPageBinding;
import app.databinding.IndexFragmentBinding2;
import app.databinding.IxnoZaBinding4;
import app.databinding.LorviLorBindingImpl;
import app.databinding.LorviLorItemBinding;
import app.databinding.AlsoBoughtCellBinding2;
import app.databinding.SortHeadersBinding;
import app.databinding.SortableHeadersBinding;
import app.databinding.IxnoZaBinding2;
import com.welmebex.android.databinding.IxnoZaStatsItemBindingImpl;
import app.databinding.IxnoZaFilterBindingImpl;
import app.databinding.IxnoZaChipBinding;
import app.databinding.ZoomImageBinding;
import app.databinding.SentimentLastChangeBinding;
import app.databinding.MainNavBindingImpl;
import app.databinding.MarketStatusToastBinding;
import app.databinding.MeasuredPerformanceBindingImpl;
import app.databinding.MyPerformanceBinding3;
import app.databinding.NavDrawerBinding;
import app.databinding.MyProfileBinding;
import app.databinding.NewsArticleBindingImpl;
import app.databinding.NewsTickerItemBinding;
import app.databinding.NewsListItemBinding2;
import app.databinding.NewsItemBinding;
import app.databinding.NewsListItemBindingImpl;
import app.databinding.NewsListBinding;
import app.databinding.NewsFragmentBinding;
import databinding.NewsSentimentBinding;
import app.databinding.NewsTabsBinding2;
import app.databinding.OverallBalanceBinding;
import app.databinding.PortfolioActivityFilterBinding;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.PortfolioDividendsBindingImpl;
import app.databinding.PortfolioPerformanceBinding;
import app.databinding.PortfolioFragmentBinding3;
import app.databinding.PortfolioPageBinding;
import app.databinding.MoversBinding2;
import app.databinding.MoverItemBinding;
import app.databinding.PortfolioManagementBindingImpl;
import app.databinding.PortfolioGalroRoBinding;
import app.databinding.PeRatioBinding2;
import app.databinding.MyPerformanceBinding2;
import app.databinding.BetaCardBinding;
import app.databinding.SetPortfolioPublicBinding2;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.PortfolioToAddStockItemBinding;
import app.databinding.ExpertsFilterBinding;
import app.databinding.SideMenuBannerBinding;
import app.databinding.ExpertsRankFilterBinding;
import app.databinding.StockPositionBinding2;
import app.databinding.NewsSearchBinding;
import app.databinding.StockSearchItemBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.AnalystGroupFilterBinding2;
import app.databinding.SmartScoreBinding2;
import app.databinding.StockAnalysisCardBinding;
import app.databinding.StockAnalysisItemBinding;
import app.databinding.StockAnalysisCardBinding2;
import app.databinding.StockAnalysisBinding2;
import app.databinding.StockAnalysisBindingImpl;
import app.databinding.RalsaRenBinding;
import app.databinding.StockDetailBindingImpl;
import app.databinding.StockDetailProBannerBindingImpl;
import app.databinding.StockRowBindingImpl;
import app.databinding.SuccessRateBinding;
import app.databinding.StockPickingPerformanceBinding;
import app.databinding.StockScreenerBinding2;
import app.databinding.StockScreenerHeaderBinding;
import app.databinding.StockWarningItemBinding;
import app.databinding.StockListToolbarBinding;
import app.databinding.OverviewPriceChartBinding;
import app.databinding.EtfHoldingItemBinding2;
import app.databinding.WelvaRaBinding2;
import app.databinding.WelvaRaBinding3;
import app.databinding.TopStockBinding2;
import app.databinding.TalneVoSectorBinding;
import app.databinding.TopicNewsBinding;
import app.databinding.FilterListBinding;
import app.databinding.TrafficFiltersBinding;
import app.databinding.TrafficChartMarkerBinding;
import app.databinding.GarsaNorItemBinding;
import app.databinding.WelvoRoShimmerBinding;
import app.databinding.TrendingStockItemBinding;
import app.databinding.UpcomingEventBindingImpl;
import app.databinding.TrafficCountryBinding;
import app.databinding.TrafficGrowthBinding;
import app.databinding.GarsaNorBinding4;
import app.databinding.ToggleBinding2;

import app.binding2.BindingVariables;
import app.binding2.LayoutTagMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 and run without gaps to 172. The value 0 is never assigned,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats only a value
   * above 0 as a layout handled here.
   */
  private static final int LAYOUT_ACTIONFILTERDIALOG = 1;

  private static final int LAYOUT_ADDSTOCKDIALOGFRAGMENT = 2;

  private static final int LAYOUT_ADDSYMBOLFRAGMENT = 3;

  private static final int LAYOUT_ADDTOCOMPARISONFRAGMENT = 4;

  private static final int LAYOUT_AGEGROUPFILTERDIALOG = 5;

  private static final int LAYOUT_ANALYISTRATINGHEADERITEM = 6;

  private static final int LAYOUT_ANALYSTCONSENSUSITEM = 7;

  private static final int LAYOUT_ANALYSTCOVERING = 8;

  private static final int LAYOUT_ANALYSTCOVERINGITEM = 9;

  private static final int LAYOUT_ANALYSTFILTERHEADERITEM = 10;

  private static final int LAYOUT_ANALYSTFORECASTSBLURREDLOCK = 11;

  private static final int LAYOUT_ANALYSTFORECASTSFRAGMENT = 12;

  private static final int LAYOUT_ANALYSTPRICETARGETITEM = 13;

  private static final int LAYOUT_ASSETTRANSACTIONROW = 14;

  private static final int LAYOUT_ASSETTRANSACTIONSFRAGMENT = 15;

  private static final int LAYOUT_AUTHFRAGMENT = 16;

  private static final int LAYOUT_BASICPLUSLANDINGFRAGMENTLONG = 17;

  private static final int LAYOUT_BESTTRADECARD = 18;

  private static final int LAYOUT_BLOGGERARTICLEDISTRIBUTION = 19;

  private static final int LAYOUT_BLOGGERPREDICTIONROW = 20;

  private static final int LAYOUT_BLOGGERSENTIMENTFRAGMENT = 21;

  private static final int LAYOUT_COMPANYDESCRIPTION = 22;

  private static final int LAYOUT_COMPARISONRESULTSROW = 23;

  private static final int LAYOUT_CRYPTOCORRELATIONROW = 24;

  private static final int LAYOUT_DAILYANALYSTSRATINGSFRAGMENT = 25;

  private static final int LAYOUT_DAILYANALYSTSRATINGSHEADER = 26;

  private static final int LAYOUT_DAILYANALYSTSRATINGSLISTITEM = 27;

  private static final int LAYOUT_DETAILEDLIST = 28;

  private static final int LAYOUT_DETAILEDPORTFOLIOFRAGMENT = 29;

  private static final int LAYOUT_DIVIDENDSCALENDARROW = 30;

  private static final int LAYOUT_EDITDETAILEDPORTFOLIODIALOG = 31;

  private static final int LAYOUT_EDITTRANSACTIONFRAGMENT = 32;

  private static final int LAYOUT_EMPTYPORTFOLIOCOMPONENT = 33;

  private static final int LAYOUT_ETFDONUTCHARTSINGLELINE = 34;

  private static final int LAYOUT_ETFDONUTCHARTSMARTSCORE = 35;

  private static final int LAYOUT_ETFFORECASTSPOTENTIALCARD = 36;

  private static final int LAYOUT_ETFHOLDINGSHEADER = 37;

  private static final int LAYOUT_ETFHOLDINGSLEGEND = 38;

  private static final int LAYOUT_ETFHOLDINGSROW = 39;

  private static final int LAYOUT_ETFSTOCKWITHPOTENTIALROW = 40;

  private static final int LAYOUT_EXPERTCENTERROWSHIMMER = 41;

  private static final int LAYOUT_FEATURELOCK = 42;

  private static final int LAYOUT_FINANCIALBLOGGERPREDICTIONROW = 43;

  private static final int LAYOUT_FINANCIALPERIODFILTERDIALOG = 44;

  private static final int LAYOUT_FINANCIALSITEM = 45;

  private static final int LAYOUT_FINANCIALSSHIMMER = 46;

  private static final int LAYOUT_FINANCIALSVALUESROW = 47;

  private static final int LAYOUT_FRAGMENTCRYPTOOVERVIEW = 48;

  private static final int LAYOUT_FRAGMENTCRYPTOSCREENER = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so its case is in the group 0 switch, while its
   * neighbour 51 already computes to group 1.
   */
  private static final int LAYOUT_FRAGMENTETFFORECASTS = 50;

  /**
   * First id of group 1, since (51 - 1) / 50 = 1. Moving a constant across a block boundary means
   * moving its case to the matching switch; otherwise that switch finds no case and returns null.
   */
  private static final int LAYOUT_FRAGMENTETFHOLDINGS = 51;

  private static final int LAYOUT_FRAGMENTETFOVERVIEW = 52;

  private static final int LAYOUT_FRAGMENTFINANCIALS = 53;

  private static final int LAYOUT_FRAGMENTSTOCKOVERVIEW = 54;

  private static final int LAYOUT_FRAGMENTSTOCKSCREENERFILTERS = 55;

  private static final int LAYOUT_GAINERLOSERITEM = 56;

  private static final int LAYOUT_GLOBALBLOGGERPERFORMANCEFILTERDIALOG = 57;

  private static final int LAYOUT_GLOBALDIVIDENDYIELDFILTER = 58;

  private static final int LAYOUT_GLOBALHEDGEFUNDACTIONFILTER = 59;

  private static final int LAYOUT_GLOBALHEDGEINSIDERSSIGNALFILTER = 60;

  private static final int LAYOUT_GLOBALINSIDERROLEFILTER = 61;

  private static final int LAYOUT_GLOBALINSIDERTRANSACTIONFILTER = 62;

  private static final int LAYOUT_GLOBALMARKETCAPFILTERDIALOG = 63;

  private static final int LAYOUT_GLOBALMARKETSINGLEFILTERDIALOG = 64;

  private static final int LAYOUT_GLOBALRANKINGFILTERDIALOG = 65;

  private static final int LAYOUT_GLOBALSCORESINCEFILTERDIALOG = 66;

  private static final int LAYOUT_GLOBALSECTORFILTERDIALOG = 67;

  private static final int LAYOUT_GLOBALSENTIMENTFILTER = 68;

  private static final int LAYOUT_GLOBALSHORTBLOGGERSENTIMENTFILTER = 69;

  private static final int LAYOUT_GLOBALSMARTSCOREFILTERDIALOG = 70;

  private static final int LAYOUT_GLOBALSTOCKRATINGFILTERDIALOG = 71;

  private static final int LAYOUT_HEDGEFUNDACTIVITYFRAGMENT = 72;

  private static final int LAYOUT_HEDGEFUNDACTIVITYITEMROW = 73;

  private static final int LAYOUT_HIDEABLECHARTLEGEND = 74;

  private static final int LAYOUT_HOLDINGDETAILSFRAGMENT = 75;

  private static final int LAYOUT_HOLDINGDETAILSROW = 76;

  private static final int LAYOUT_HOWRANKEDPAGE = 77;

  private static final int LAYOUT_INDEXFRAGMENT = 78;

  private static final int LAYOUT_INDIVIDUALINVESTORFILTERDIALOG = 79;

  private static final int LAYOUT_INSIDERACTIVITYFRAGMENT = 80;

  private static final int LAYOUT_INSIDERACTIVITYLISTITEM = 81;

  private static final int LAYOUT_INVESTORALSOBOUGHTCELLITEM = 82;

  private static final int LAYOUT_INVESTORHOLDINGSHEADERROW = 83;

  private static final int LAYOUT_INVESTORRECENTACTIVITYHEADERROW = 84;

  private static final int LAYOUT_INVESTORSENTIMENTFRAGMENT = 85;

  private static final int LAYOUT_INVESTORSENTIMENTSTATSITEM = 86;

  private static final int LAYOUT_INVESTORSALSOBAUGHTFILTERITEM = 87;

  private static final int LAYOUT_INVESTORSFILTERITEM = 88;

  private static final int LAYOUT_LARGEIMAGEFAGMENT = 89;

  private static final int LAYOUT_LASTCHANGEFILTERDIALOG = 90;

  private static final int LAYOUT_MAINFRAGMENT = 91;

  private static final int LAYOUT_MARKETSTATUSTOAST = 92;

  private static final int LAYOUT_MEASUREDPERFORMANCECARD = 93;

  private static final int LAYOUT_MYPERFORMANCEFRAG = 94;

  private static final int LAYOUT_NAVIGATIONDRAWERLAYOUT = 95;

  private static final int LAYOUT_NAVIGATIONUSERLAYOUT = 96;

  private static final int LAYOUT_NEWSARTICLE = 97;

  private static final int LAYOUT_NEWSARTICLETICKER = 98;

  private static final int LAYOUT_NEWSITEMLARGE = 99;

  /**
   * Top of group 1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NEWSITEMNEW = 100;

  /**
   * Id 101 gives (101 - 1) / 50 = 2, so it is the first id whose binding is built by
   * getDataBinderForThirdGroup rather than inside getDataBinder.
   */
  private static final int LAYOUT_NEWSITEMSIMPLE = 101;

  private static final int LAYOUT_NEWSLIST = 102;

  private static final int LAYOUT_NEWSLISTFRAGMENT = 103;

  private static final int LAYOUT_NEWSSENTIMENTFRAGMENT = 104;

  private static final int LAYOUT_NEWSTABSFRAGMENT = 105;

  private static final int LAYOUT_OVERALLBALANCECARD = 106;

  private static final int LAYOUT_PERFORMANCEACTIVITYFILTERDIALOG = 107;

  private static final int LAYOUT_PLANSFOOTER = 108;

  private static final int LAYOUT_PORTFOLIODIVIDENDSCARD = 109;

  private static final int LAYOUT_PORTFOLIOFRAGMENT = 110;

  private static final int LAYOUT_PORTFOLIOGAINERLOSERITEM = 111;

  private static final int LAYOUT_PORTFOLIOMANAGEMENTPERFORMANCEVIEW = 112;

  private static final int LAYOUT_PORTFOLIOMOVERCARD = 113;

  private static final int LAYOUT_PORTFOLIOPERATIOCARD = 114;

  private static final int LAYOUT_PORTFOLIOPERFORMANCEPAGE = 115;

  private static final int LAYOUT_PORTFOLIORISKCARD = 116;

  private static final int LAYOUT_PORTFOLIOSETPUBLIC = 117;

  private static final int LAYOUT_PORTFOLIOSHIMMER = 118;

  private static final int LAYOUT_PORTFOLIOTOADDSTOCKROW = 119;

  private static final int LAYOUT_POSITIONFILTERDIALOG = 120;

  private static final int LAYOUT_PROBANNER = 121;

  private static final int LAYOUT_RANKINGFILTERDIALOG = 122;

  private static final int LAYOUT_REORDERSTOCKITEM = 123;

  private static final int LAYOUT_SEARCHNEWSFRAGMENT = 124;

  private static final int LAYOUT_SEARCHSTOCKITEM = 125;

  private static final int LAYOUT_SEARCHSTOCKSFRAGMENT = 126;

  private static final int LAYOUT_SELECTANALYSTGROUPDIALOG = 127;

  private static final int LAYOUT_SMARTSCOREWITHANALYSISCARD = 128;

  private static final int LAYOUT_STOCKANALYSIS2COLUMNDATASETCARD = 129;

  private static final int LAYOUT_STOCKANALYSISBUTTON = 130;

  private static final int LAYOUT_STOCKANALYSISDATASETCARD = 131;

  private static final int LAYOUT_STOCKANALYSISTABFRAGMENT = 132;

  private static final int LAYOUT_STOCKCOMPARISONFRAGMENT = 133;

  private static final int LAYOUT_STOCKDETAILFRAGMENT = 134;

  private static final int LAYOUT_STOCKITEMBASIC = 135;

  private static final int LAYOUT_STOCKPICKINGEXPLANATIONDIALOG = 136;

  private static final int LAYOUT_STOCKPICKINGPERFORMANCEVIEW = 137;

  private static final int LAYOUT_STOCKSCREENERFRAGMENT = 138;

  private static final int LAYOUT_STOCKSCREENERHEADERROW = 139;

  private static final int LAYOUT_STOCKWARNINGITEM = 140;

  private static final int LAYOUT_STOCKSREORDERFRAG = 141;

  private static final int LAYOUT_TICKEROVERVIEWPRICECHART = 142;

  private static final int LAYOUT_TOPETFHOLDING = 143;

  private static final int LAYOUT_TOPSMARTSCOREFRAG = 144;

  private static final int LAYOUT_TOPSMARTSCOREROW = 145;

  private static final int LAYOUT_TOPSTOCKLISTITEM = 146;

  private static final int LAYOUT_TOPSTOCKSCHARTTOOLTIP = 147;

  private static final int LAYOUT_TOPICNEWSFRAGMENT = 148;

  private static final int LAYOUT_TRAFFICFILTERDIALOG = 149;

  /**
   * Last id sent to getDataBinderForThirdGroup: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TRAFFICFILTERITEM = 150;

  /**
   * Id 151 gives (151 - 1) / 50 = 3, the start of the last switch in getDataBinder, which holds
   * every case from here to 172.
   */
  private static final int LAYOUT_TRAFFICGRAPHTOOLTIP = 151;

  private static final int LAYOUT_TRAFFICHIDEABLECHARTCHIP = 152;

  private static final int LAYOUT_TRENDINGSTOCKITEMSHIMMER = 153;

  private static final int LAYOUT_TRENDINGSTOCKSLISTITEM = 154;

  private static final int LAYOUT_UPCOMMINGEVENTITEM = 155;

  private static final int LAYOUT_USERGEOGRAPHYROW = 156;

  private static final int LAYOUT_WEBSITEGROWTH = 157;

  private static final int LAYOUT_WEBSITETRAFFICFRAGMENT = 158;

  private static final int LAYOUT_WEBSITETRAFFICSHIMMER = 159;

  /**
   * Ids 160 to 172 follow the earlier run of constants and all still compute to group 3, for
   * example (160 - 1) / 50 = 3, so their cases sit in that switch.
   */
  private static final int LAYOUT_STOCKSCREENERROW = 160;

  private static final int LAYOUT_IDEASUBSCRIPTIONSCREEN = 161;

  private static final int LAYOUT_IDEASFRAGMENT = 162;

  private static final int LAYOUT_NEWSFRAGMENT = 163;

  private static final int LAYOUT_SIGNUPFRAGMENT = 164;

  private static final int LAYOUT_LOGINFRAGMENT = 165;

  private static final int LAYOUT_UPGRADESUBSCRIPTIONSCREEN = 166;

  private static final int LAYOUT_PROMOLANDINGSCREEN = 167;

  private static final int LAYOUT_TOPANALYSTSFRAGMENT = 168;

  private static final int LAYOUT_MYEXPERTSROW = 169;

  private static final int LAYOUT_GLOBALSECTORSINGLEFILTERDIALOG = 170;

  private static final int LAYOUT_GLOBALBENCHMARKSINGLEFILTERDIALOG = 171;

  /**
   * Highest internal id, equal to the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout would take 173, fall in group (173 - 1) / 50 = 3, and need both a put in the static
   * block and a case in that switch.
   */
  private static final int LAYOUT_GLOBALPERFORMANCEPERIODFILTERDIALOG = 172;

  /**
   * Keyed by the layout id that getDataBinder receives, valued by the constants above. The 172 is
   * an initial capacity matching the number of puts, so filling the table needs no resizing, and
   * SparseIntArray grows on its own if more keys are added. Being static, the table is filled once
   * when the class initializes and shared by every call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(172);

  static {
    // Each put pairs one layout key with one internal id. Keys must differ, because a second put
    // with the same key replaces the first and leaves one internal id with no key pointing to it.
    // The order of the puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_filter_dialog, LAYOUT_ACTIONFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_stock_dialog_fragment, LAYOUT_ADDSTOCKDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_symbol_fragment, LAYOUT_ADDSYMBOLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_to_comparison_fragment, LAYOUT_ADDTOCOMPARISONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.age_group_filter_dialog, LAYOUT_AGEGROUPFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyist_rating_header_item, LAYOUT_ANALYISTRATINGHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyst_consensus_item, LAYOUT_ANALYSTCONSENSUSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyst_covering, LAYOUT_ANALYSTCOVERING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyst_covering_item, LAYOUT_ANALYSTCOVERINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyst_filter_header_item, LAYOUT_ANALYSTFILTERHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyst_forecasts_blurred_lock, LAYOUT_ANALYSTFORECASTSBLURREDLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyst_forecasts_fragment, LAYOUT_ANALYSTFORECASTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analyst_price_target_item, LAYOUT_ANALYSTPRICETARGETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_transaction_row, LAYOUT_ASSETTRANSACTIONROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_transactions_fragment, LAYOUT_ASSETTRANSACTIONSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fragment, LAYOUT_AUTHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_plus_landing_fragment_long, LAYOUT_BASICPLUSLANDINGFRAGMENTLONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.best_trade_card, LAYOUT_BESTTRADECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blogger_article_distribution, LAYOUT_BLOGGERARTICLEDISTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blogger_prediction_row, LAYOUT_BLOGGERPREDICTIONROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blogger_sentiment_fragment, LAYOUT_BLOGGERSENTIMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_description, LAYOUT_COMPANYDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comparison_results_row, LAYOUT_COMPARISONRESULTSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crypto_correlation_row, LAYOUT_CRYPTOCORRELATIONROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_analysts_ratings_fragment, LAYOUT_DAILYANALYSTSRATINGSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_analysts_ratings_header, LAYOUT_DAILYANALYSTSRATINGSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_analysts_ratings_list_item, LAYOUT_DAILYANALYSTSRATINGSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_list, LAYOUT_DETAILEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_portfolio_fragment, LAYOUT_DETAILEDPORTFOLIOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dividends_calendar_row, LAYOUT_DIVIDENDSCALENDARROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_detailed_portfolio_dialog, LAYOUT_EDITDETAILEDPORTFOLIODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_transaction_fragment, LAYOUT_EDITTRANSACTIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_portfolio_component, LAYOUT_EMPTYPORTFOLIOCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etf_donut_chart_single_line, LAYOUT_ETFDONUTCHARTSINGLELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etf_donut_chart_smart_score, LAYOUT_ETFDONUTCHARTSMARTSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etf_forecasts_potential_card, LAYOUT_ETFFORECASTSPOTENTIALCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etf_holdings_header, LAYOUT_ETFHOLDINGSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etf_holdings_legend, LAYOUT_ETFHOLDINGSLEGEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etf_holdings_row, LAYOUT_ETFHOLDINGSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etf_stock_with_potential_row, LAYOUT_ETFSTOCKWITHPOTENTIALROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_center_row_shimmer, LAYOUT_EXPERTCENTERROWSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_lock, LAYOUT_FEATURELOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.financial_blogger_prediction_row, LAYOUT_FINANCIALBLOGGERPREDICTIONROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.financial_period_filter_dialog, LAYOUT_FINANCIALPERIODFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.financials_item, LAYOUT_FINANCIALSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.financials_shimmer, LAYOUT_FINANCIALSSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.financials_values_row, LAYOUT_FINANCIALSVALUESROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crypto_overview, LAYOUT_FRAGMENTCRYPTOOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crypto_screener, LAYOUT_FRAGMENTCRYPTOSCREENER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_etf_forecasts, LAYOUT_FRAGMENTETFFORECASTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_etf_holdings, LAYOUT_FRAGMENTETFHOLDINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_etf_overview, LAYOUT_FRAGMENTETFOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financials, LAYOUT_FRAGMENTFINANCIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_overview, LAYOUT_FRAGMENTSTOCKOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_screener_filters, LAYOUT_FRAGMENTSTOCKSCREENERFILTERS);
        // gainer_loser_item maps to 56, which is group (56 - 1) / 50 = 1. The similarly named
        // portfolio_gainer_loser_item maps to 111 and is handled in getDataBinderForThirdGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gainer_loser_item, LAYOUT_GAINERLOSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_blogger_performance_filter_dialog, LAYOUT_GLOBALBLOGGERPERFORMANCEFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_dividend_yield_filter, LAYOUT_GLOBALDIVIDENDYIELDFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_hedge_fund_action_filter, LAYOUT_GLOBALHEDGEFUNDACTIONFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_hedge_insiders_signal_filter, LAYOUT_GLOBALHEDGEINSIDERSSIGNALFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_insider_role_filter, LAYOUT_GLOBALINSIDERROLEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_insider_transaction_filter, LAYOUT_GLOBALINSIDERTRANSACTIONFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_market_cap_filter_dialog, LAYOUT_GLOBALMARKETCAPFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_market_single_filter_dialog, LAYOUT_GLOBALMARKETSINGLEFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_ranking_filter_dialog, LAYOUT_GLOBALRANKINGFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_score_since_filter_dialog, LAYOUT_GLOBALSCORESINCEFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_sector_filter_dialog, LAYOUT_GLOBALSECTORFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_sentiment_filter, LAYOUT_GLOBALSENTIMENTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_short_blogger_sentiment_filter, LAYOUT_GLOBALSHORTBLOGGERSENTIMENTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_smart_score_filter_dialog, LAYOUT_GLOBALSMARTSCOREFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_stock_rating_filter_dialog, LAYOUT_GLOBALSTOCKRATINGFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hedge_fund_activity_fragment, LAYOUT_HEDGEFUNDACTIVITYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hedge_fund_activity_item_row, LAYOUT_HEDGEFUNDACTIVITYITEMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hideable_chart_legend, LAYOUT_HIDEABLECHARTLEGEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holding_details_fragment, LAYOUT_HOLDINGDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holding_details_row, LAYOUT_HOLDINGDETAILSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_ranked_page, LAYOUT_HOWRANKEDPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_fragment, LAYOUT_INDEXFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_investor_filter_dialog, LAYOUT_INDIVIDUALINVESTORFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insider_activity_fragment, LAYOUT_INSIDERACTIVITYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insider_activity_list_item, LAYOUT_INSIDERACTIVITYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investor_also_bought_cell_item, LAYOUT_INVESTORALSOBOUGHTCELLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investor_holdings_header_row, LAYOUT_INVESTORHOLDINGSHEADERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investor_recent_activity_header_row, LAYOUT_INVESTORRECENTACTIVITYHEADERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investor_sentiment_fragment, LAYOUT_INVESTORSENTIMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investor_sentiment_stats_item, LAYOUT_INVESTORSENTIMENTSTATSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investors_also_baught_filter_item, LAYOUT_INVESTORSALSOBAUGHTFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investors_filter_item, LAYOUT_INVESTORSFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_image_fagment, LAYOUT_LARGEIMAGEFAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_change_filter_dialog, LAYOUT_LASTCHANGEFILTERDIALOG);
        // main_fragment gets 91, so its binding is built in the group 1 switch: (91 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_status_toast, LAYOUT_MARKETSTATUSTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measured_performance_card, LAYOUT_MEASUREDPERFORMANCECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_performance_frag, LAYOUT_MYPERFORMANCEFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_layout, LAYOUT_NAVIGATIONDRAWERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_user_layout, LAYOUT_NAVIGATIONUSERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_article, LAYOUT_NEWSARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_article_ticker, LAYOUT_NEWSARTICLETICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_large, LAYOUT_NEWSITEMLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_new, LAYOUT_NEWSITEMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_simple, LAYOUT_NEWSITEMSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list, LAYOUT_NEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_fragment, LAYOUT_NEWSLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_sentiment_fragment, LAYOUT_NEWSSENTIMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_tabs_fragment, LAYOUT_NEWSTABSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overall_balance_card, LAYOUT_OVERALLBALANCECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_activity_filter_dialog, LAYOUT_PERFORMANCEACTIVITYFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plans_footer, LAYOUT_PLANSFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_dividends_card, LAYOUT_PORTFOLIODIVIDENDSCARD);
        // portfolio_fragment gets 110, and its three tag variants are resolved in
        // getDataBinderForThirdGroup because (110 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_fragment, LAYOUT_PORTFOLIOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_gainer_loser_item, LAYOUT_PORTFOLIOGAINERLOSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_management_performance_view, LAYOUT_PORTFOLIOMANAGEMENTPERFORMANCEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_mover_card, LAYOUT_PORTFOLIOMOVERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_pe_ratio_card, LAYOUT_PORTFOLIOPERATIOCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_performance_page, LAYOUT_PORTFOLIOPERFORMANCEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_risk_card, LAYOUT_PORTFOLIORISKCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_set_public, LAYOUT_PORTFOLIOSETPUBLIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_shimmer, LAYOUT_PORTFOLIOSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_to_add_stock_row, LAYOUT_PORTFOLIOTOADDSTOCKROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.position_filter_dialog, LAYOUT_POSITIONFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_banner, LAYOUT_PROBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_filter_dialog, LAYOUT_RANKINGFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reorder_stock_item, LAYOUT_REORDERSTOCKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_news_fragment, LAYOUT_SEARCHNEWSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_stock_item, LAYOUT_SEARCHSTOCKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_stocks_fragment, LAYOUT_SEARCHSTOCKSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_analyst_group_dialog, LAYOUT_SELECTANALYSTGROUPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_score_with_analysis_card, LAYOUT_SMARTSCOREWITHANALYSISCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_analysis_2column_dataset_card, LAYOUT_STOCKANALYSIS2COLUMNDATASETCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_analysis_button, LAYOUT_STOCKANALYSISBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_analysis_dataset_card, LAYOUT_STOCKANALYSISDATASETCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_analysis_tab_fragment, LAYOUT_STOCKANALYSISTABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_comparison_fragment, LAYOUT_STOCKCOMPARISONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_detail_fragment, LAYOUT_STOCKDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_item_basic, LAYOUT_STOCKITEMBASIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_picking_explanation_dialog, LAYOUT_STOCKPICKINGEXPLANATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_picking_performance_view, LAYOUT_STOCKPICKINGPERFORMANCEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_screener_fragment, LAYOUT_STOCKSCREENERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_screener_header_row, LAYOUT_STOCKSCREENERHEADERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_warning_item, LAYOUT_STOCKWARNINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stocks_reorder_frag, LAYOUT_STOCKSREORDERFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticker_overview_price_chart, LAYOUT_TICKEROVERVIEWPRICECHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_etf_holding, LAYOUT_TOPETFHOLDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_smart_score_frag, LAYOUT_TOPSMARTSCOREFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_smart_score_row, LAYOUT_TOPSMARTSCOREROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_stock_list_item, LAYOUT_TOPSTOCKLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_stocks_chart_tooltip, LAYOUT_TOPSTOCKSCHARTTOOLTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_news_fragment, LAYOUT_TOPICNEWSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_filter_dialog, LAYOUT_TRAFFICFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_filter_item, LAYOUT_TRAFFICFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_graph_tooltip, LAYOUT_TRAFFICGRAPHTOOLTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_hideable_chart_chip, LAYOUT_TRAFFICHIDEABLECHARTCHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_stock_item_shimmer, LAYOUT_TRENDINGSTOCKITEMSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_stocks_list_item, LAYOUT_TRENDINGSTOCKSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcomming_event_item, LAYOUT_UPCOMMINGEVENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_geography_row, LAYOUT_USERGEOGRAPHYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.website_growth, LAYOUT_WEBSITEGROWTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.website_traffic_fragment, LAYOUT_WEBSITETRAFFICFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.website_traffic_shimmer, LAYOUT_WEBSITETRAFFICSHIMMER);
        // The puts from here on register ids 160 to 172, and each of them is handled in the group
        // 3 switch of getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_screener_row, LAYOUT_STOCKSCREENERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idea_subscription_screen, LAYOUT_IDEASUBSCRIPTIONSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ideas_fragment, LAYOUT_IDEASFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_fragment, LAYOUT_SIGNUPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_subscription_screen, LAYOUT_UPGRADESUBSCRIPTIONSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_landing_screen, LAYOUT_PROMOLANDINGSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_analysts_fragment, LAYOUT_TOPANALYSTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_experts_row, LAYOUT_MYEXPERTSROW);
        // global_sector_single_filter_dialog (170) is a separate key from
        // global_sector_filter_dialog (67). Each has its own case, with its own default and
        // landscape binding classes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_sector_single_filter_dialog, LAYOUT_GLOBALSECTORSINGLEFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_benchmark_single_filter_dialog, LAYOUT_GLOBALBENCHMARKSINGLEFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_performance_period_filter_dialog, LAYOUT_GLOBALPERFORMANCEPERIODFILTERDIALOG);
  }

  // Creates the bindings for the internal layout ids 101 to 150.
  public static ViewDataBinding getDataBinderForThirdGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switches on the internal id alone; getDataBinder calls this only for group 2, after it has
    // rejected a null tag. If this is called directly with a null tag, the matching case still
    // reaches its IllegalArgumentException, because equals(null) on a string literal is false, and
    // the message then ends in Received: null.
    switch(localizedLayoutId) {
      // Lowest id routed here. The literal is the receiver of equals, so a tag of any type is
      // compared without a cast; a tag that is not a String never matches, and the case throws.
      case  LAYOUT_NEWSITEMSIMPLE: {
        if ("layout/news_item_simple_0".equals(tag)) {
          return new NewsListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for news_item_simple is invalid. Received: " + tag);
      }
      // The match is exact and case-sensitive. A tag naming another folder, such as a landscape
      // variant of news_list, has no branch here and ends in the exception.
      case  LAYOUT_NEWSLIST: {
        if ("layout/news_list_0".equals(tag)) {
          return new NewsListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for news_list is invalid. Received: " + tag);
      }
      // news_list_fragment is bound with NewsFragmentBinding, a different class from the
      // NewsFragmentBindingImpl that id 163, news_fragment, receives in the group 3 switch. The
      // two layouts have separate cases and must keep them.
      case  LAYOUT_NEWSLISTFRAGMENT: {
        if ("layout/news_list_fragment_0".equals(tag)) {
          return new NewsFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for news_list_fragment is invalid. Received: " + tag);
      }
      // NewsSentimentBinding is imported from the databinding package, not app.databinding, and
      // this line resolves only through that import.
      case  LAYOUT_NEWSSENTIMENTFRAGMENT: {
        if ("layout/news_sentiment_fragment_0".equals(tag)) {
          return new NewsSentimentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for news_sentiment_fragment is invalid. Received: " + tag);
      }
      // One tag, one class: this case either returns a new binding for the supplied view or
      // throws, and it never returns null.
      case  LAYOUT_NEWSTABSFRAGMENT: {
        if ("layout/news_tabs_fragment_0".equals(tag)) {
          return new NewsTabsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for news_tabs_fragment is invalid. Received: " + tag);
      }
      // Each call constructs a new binding object and nothing is cached here, so two calls with
      // the same view give two separate bindings.
      case  LAYOUT_OVERALLBALANCECARD: {
        if ("layout/overall_balance_card_0".equals(tag)) {
          return new OverallBalanceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for overall_balance_card is invalid. Received: " + tag);
      }
      // performance_activity_filter_dialog is id 107, and (107 - 1) / 50 = 2 is why its case lives
      // in this method.
      case  LAYOUT_PERFORMANCEACTIVITYFILTERDIALOG: {
        if ("layout/performance_activity_filter_dialog_0".equals(tag)) {
          return new PortfolioActivityFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for performance_activity_filter_dialog is invalid. Received: " + tag);
      }
      // plans_footer is bound with ShimmerPlaceholderBinding. The class for each layout is fixed
      // by its case here, not derived from the layout name.
      case  LAYOUT_PLANSFOOTER: {
        if ("layout/plans_footer_0".equals(tag)) {
          return new ShimmerPlaceholderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for plans_footer is invalid. Received: " + tag);
      }
      // The view is passed first and the component second here. The classes in this mapper that
      // take the component first use a different constructor order, and each case keeps the order
      // of its own class.
      case  LAYOUT_PORTFOLIODIVIDENDSCARD: {
        if ("layout/portfolio_dividends_card_0".equals(tag)) {
          return new PortfolioDividendsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_dividends_card is invalid. Received: " + tag);
      }
      // Three variants share id 110, and the tag's folder prefix picks the class. layout-sw600dp
      // gives PortfolioPerformanceBinding, layout-land gives PortfolioFragmentBinding3, and the
      // unqualified layout gives PortfolioPageBinding. Each test compares the whole string, so the
      // order of the tests does not change the result, and any other prefix throws.
      case  LAYOUT_PORTFOLIOFRAGMENT: {
        if ("layout-sw600dp/portfolio_fragment_0".equals(tag)) {
          return new PortfolioPerformanceBinding(view, component);
        }
        if ("layout-land/portfolio_fragment_0".equals(tag)) {
          return new PortfolioFragmentBinding3(view, component);
        }
        if ("layout/portfolio_fragment_0".equals(tag)) {
          return new PortfolioPageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_fragment is invalid. Received: " + tag);
      }
      // Two variants: the layout-w600dp tag yields MoversBinding2 and the default tag yields
      // MoverItemBinding. A new qualified folder for this layout needs its own branch here, or
      // views inflated from it would throw.
      case  LAYOUT_PORTFOLIOGAINERLOSERITEM: {
        if ("layout-w600dp/portfolio_gainer_loser_item_0".equals(tag)) {
          return new MoversBinding2(view, component);
        }
        if ("layout/portfolio_gainer_loser_item_0".equals(tag)) {
          return new MoverItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_gainer_loser_item is invalid. Received: " + tag);
      }
      // PortfolioManagementBindingImpl takes the component first and the view second. The two
      // parameters have different types, so the order must match a constructor that this class
      // declares.
      case  LAYOUT_PORTFOLIOMANAGEMENTPERFORMANCEVIEW: {
        if ("layout/portfolio_management_performance_view_0".equals(tag)) {
          return new PortfolioManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_management_performance_view is invalid. Received: " + tag);
      }
      // portfolio_mover_card (113) and portfolio_gainer_loser_item (111) are separate ids, with
      // separate cases and classes.
      case  LAYOUT_PORTFOLIOMOVERCARD: {
        if ("layout/portfolio_mover_card_0".equals(tag)) {
          return new PortfolioGalroRoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_mover_card is invalid. Received: " + tag);
      }
      // portfolio_pe_ratio_card is id 114, which computes to (114 - 1) / 50 = 2. Its only accepted
      // tag is the default-folder one.
      case  LAYOUT_PORTFOLIOPERATIOCARD: {
        if ("layout/portfolio_pe_ratio_card_0".equals(tag)) {
          return new PeRatioBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_pe_ratio_card is invalid. Received: " + tag);
      }
      // portfolio_performance_page (115) uses MyPerformanceBinding2, while my_performance_frag
      // (94) in group 1 uses MyPerformanceBinding3; the two are separate layouts.
      case  LAYOUT_PORTFOLIOPERFORMANCEPAGE: {
        if ("layout/portfolio_performance_page_0".equals(tag)) {
          return new MyPerformanceBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_performance_page is invalid. Received: " + tag);
      }
      // portfolio_risk_card is bound with BetaCardBinding. The tag string, not the class name, is
      // what selects this branch.
      case  LAYOUT_PORTFOLIORISKCARD: {
        if ("layout/portfolio_risk_card_0".equals(tag)) {
          return new BetaCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_risk_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTFOLIOSETPUBLIC: {
        if ("layout/portfolio_set_public_0".equals(tag)) {
          return new SetPortfolioPublicBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_set_public is invalid. Received: " + tag);
      }
      // A shimmer layout still carries a tag and is checked like any other; a missing tag was
      // already rejected by getDataBinder before this switch was reached.
      case  LAYOUT_PORTFOLIOSHIMMER: {
        if ("layout/portfolio_shimmer_0".equals(tag)) {
          return new ShimmerLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_shimmer is invalid. Received: " + tag);
      }
      // portfolio_to_add_stock_row, id 119, is a row layout. As everywhere in this method, the
      // returned binding wraps the view the caller passed, and there is no fallback class when the
      // tag differs.
      case  LAYOUT_PORTFOLIOTOADDSTOCKROW: {
        if ("layout/portfolio_to_add_stock_row_0".equals(tag)) {
          return new PortfolioToAddStockItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for portfolio_to_add_stock_row is invalid. Received: " + tag);
      }
      // position_filter_dialog, id 120, sits in this range because (120 - 1) / 50 = 2.
      case  LAYOUT_POSITIONFILTERDIALOG: {
        if ("layout/position_filter_dialog_0".equals(tag)) {
          return new ExpertsFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for position_filter_dialog is invalid. Received: " + tag);
      }
      // pro_banner is id 121, and its tag must be exactly layout/pro_banner_0, because no
      // qualified-folder branch exists.
      case  LAYOUT_PROBANNER: {
        if ("layout/pro_banner_0".equals(tag)) {
          return new SideMenuBannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pro_banner is invalid. Received: " + tag);
      }
      // The binding class is written with its full package because it is not among the imports,
      // and its constructor takes the component before the view.
      case  LAYOUT_RANKINGFILTERDIALOG: {
        if ("layout/ranking_filter_dialog_0".equals(tag)) {
          return new com.welmebex.android.databinding.RankingFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REORDERSTOCKITEM: {
        if ("layout/reorder_stock_item_0".equals(tag)) {
          return new StockPositionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for reorder_stock_item is invalid. Received: " + tag);
      }
      // search_news_fragment and search_stocks_fragment are distinct ids, 124 and 126, and each
      // accepts one tag.
      case  LAYOUT_SEARCHNEWSFRAGMENT: {
        if ("layout/search_news_fragment_0".equals(tag)) {
          return new NewsSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_news_fragment is invalid. Received: " + tag);
      }
      // search_stock_item (125) is the row and search_stocks_fragment (126) the screen; both are
      // matched only in their default folder.
      case  LAYOUT_SEARCHSTOCKITEM: {
        if ("layout/search_stock_item_0".equals(tag)) {
          return new StockSearchItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_stock_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSTOCKSFRAGMENT: {
        if ("layout/search_stocks_fragment_0".equals(tag)) {
          return new SearchBarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for search_stocks_fragment is invalid. Received: " + tag);
      }
      // select_analyst_group_dialog, id 127, is bound with AnalystGroupFilterBinding2 from
      // app.databinding.
      case  LAYOUT_SELECTANALYSTGROUPDIALOG: {
        if ("layout/select_analyst_group_dialog_0".equals(tag)) {
          return new AnalystGroupFilterBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for select_analyst_group_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTSCOREWITHANALYSISCARD: {
        if ("layout/smart_score_with_analysis_card_0".equals(tag)) {
          return new SmartScoreBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for smart_score_with_analysis_card is invalid. Received: " + tag);
      }
      // The literal must equal the tag character for character, including the 2column part of the
      // layout name.
      case  LAYOUT_STOCKANALYSIS2COLUMNDATASETCARD: {
        if ("layout/stock_analysis_2column_dataset_card_0".equals(tag)) {
          return new StockAnalysisCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_analysis_2column_dataset_card is invalid. Received: " + tag);
      }
      // stock_analysis_button (130) and the two dataset card layouts around it (129 and 131) each
      // have their own binding class.
      case  LAYOUT_STOCKANALYSISBUTTON: {
        if ("layout/stock_analysis_button_0".equals(tag)) {
          return new StockAnalysisItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_analysis_button is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKANALYSISDATASETCARD: {
        if ("layout/stock_analysis_dataset_card_0".equals(tag)) {
          return new StockAnalysisCardBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_analysis_dataset_card is invalid. Received: " + tag);
      }
      // Two variants of id 132: the layout-w600dp tag maps to StockAnalysisBinding2 and the
      // default tag to StockAnalysisBindingImpl.
      case  LAYOUT_STOCKANALYSISTABFRAGMENT: {
        if ("layout-w600dp/stock_analysis_tab_fragment_0".equals(tag)) {
          return new StockAnalysisBinding2(view, component);
        }
        if ("layout/stock_analysis_tab_fragment_0".equals(tag)) {
          return new StockAnalysisBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_analysis_tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKCOMPARISONFRAGMENT: {
        if ("layout/stock_comparison_fragment_0".equals(tag)) {
          return new RalsaRenBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_comparison_fragment is invalid. Received: " + tag);
      }
      // For stock_detail_fragment, the landscape tag yields StockDetailBindingImpl and the default
      // tag yields StockDetailProBannerBindingImpl. Any other folder prefix has no branch and
      // throws.
      case  LAYOUT_STOCKDETAILFRAGMENT: {
        if ("layout-land/stock_detail_fragment_0".equals(tag)) {
          return new StockDetailBindingImpl(view, component);
        }
        if ("layout/stock_detail_fragment_0".equals(tag)) {
          return new StockDetailProBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_detail_fragment is invalid. Received: " + tag);
      }
      // stock_item_basic, id 135, builds StockRowBindingImpl with the view passed first.
      case  LAYOUT_STOCKITEMBASIC: {
        if ("layout/stock_item_basic_0".equals(tag)) {
          return new StockRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_item_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKPICKINGEXPLANATIONDIALOG: {
        if ("layout/stock_picking_explanation_dialog_0".equals(tag)) {
          return new SuccessRateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_picking_explanation_dialog is invalid. Received: " + tag);
      }
      // stock_picking_explanation_dialog (136) and stock_picking_performance_view (137) are
      // separate ids, and the explanation dialog builds SuccessRateBinding.
      case  LAYOUT_STOCKPICKINGPERFORMANCEVIEW: {
        if ("layout/stock_picking_performance_view_0".equals(tag)) {
          return new StockPickingPerformanceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_picking_performance_view is invalid. Received: " + tag);
      }
      // stock_screener_fragment (138) is separate from stock_screener_header_row (139) and
      // stock_screener_row (160). The row is handled in group 3, not here.
      case  LAYOUT_STOCKSCREENERFRAGMENT: {
        if ("layout/stock_screener_fragment_0".equals(tag)) {
          return new StockScreenerBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_screener_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKSCREENERHEADERROW: {
        if ("layout/stock_screener_header_row_0".equals(tag)) {
          return new StockScreenerHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_screener_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKWARNINGITEM: {
        if ("layout/stock_warning_item_0".equals(tag)) {
          return new StockWarningItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for stock_warning_item is invalid. Received: " + tag);
      }
      // stocks_reorder_frag is id 141 and reorder_stock_item is id 123, so both end up in this
      // method.
      case  LAYOUT_STOCKSREORDERFRAG: {
        if ("layout/stocks_reorder_frag_0".equals(tag)) {
          return new StockListToolbarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for stocks_reorder_frag is invalid. Received: " + tag);
      }
      // ticker_overview_price_chart is id 142: (142 - 1) / 50 = 2.
      case  LAYOUT_TICKEROVERVIEWPRICECHART: {
        if ("layout/ticker_overview_price_chart_0".equals(tag)) {
          return new OverviewPriceChartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for ticker_overview_price_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPETFHOLDING: {
        if ("layout/top_etf_holding_0".equals(tag)) {
          return new EtfHoldingItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for top_etf_holding is invalid. Received: " + tag);
      }
      // top_smart_score_frag and top_smart_score_row, ids 144 and 145, each accept only the
      // default-folder tag.
      case  LAYOUT_TOPSMARTSCOREFRAG: {
        if ("layout/top_smart_score_frag_0".equals(tag)) {
          return new WelvaRaBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for top_smart_score_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPSMARTSCOREROW: {
        if ("layout/top_smart_score_row_0".equals(tag)) {
          return new WelvaRaBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for top_smart_score_row is invalid. Received: " + tag);
      }
      // top_stock_list_item, id 146, accepts one tag. On a mismatch the exception message carries
      // the received tag, which shows the variant that was inflated.
      case  LAYOUT_TOPSTOCKLISTITEM: {
        if ("layout/top_stock_list_item_0".equals(tag)) {
          return new TopStockBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for top_stock_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPSTOCKSCHARTTOOLTIP: {
        if ("layout/top_stocks_chart_tooltip_0".equals(tag)) {
          return new TalneVoSectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for top_stocks_chart_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICNEWSFRAGMENT: {
        if ("layout/topic_news_fragment_0".equals(tag)) {
          return new TopicNewsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for topic_news_fragment is invalid. Received: " + tag);
      }
      // traffic_filter_dialog and traffic_filter_item (149 and 150) are the last two ids here;
      // traffic_graph_tooltip at 151 already belongs to group 3.
      case  LAYOUT_TRAFFICFILTERDIALOG: {
        if ("layout/traffic_filter_dialog_0".equals(tag)) {
          return new FilterListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for traffic_filter_dialog is invalid. Received: " + tag);
      }
      // Id 150 is the top of this range, since (150 - 1) / 50 = 2.
      case  LAYOUT_TRAFFICFILTERITEM: {
        if ("layout/traffic_filter_item_0".equals(tag)) {
          return new TrafficFiltersBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for traffic_filter_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, that is one outside 101 to 150. getDataBinder
    // never passes such an id, but a direct caller gets null rather than an exception.
    return null;
  }

  /**
   * Entry point for a single root view. The layout id becomes an internal id through the lookup, a
   * tag is required, the block of 50 is computed, and the binding class is picked by exact tag.
   * Example: portfolio_fragment becomes 110, (110 - 1) / 50 = 2, so the call goes to
   * getDataBinderForThirdGroup, where a layout-land tag returns PortfolioFragmentBinding3.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout id not registered
    // in the static block becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids pass, and those are the ids 1 to 172. A value of 0 skips to the final null
    // return without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, so every branch below compares the same object.
      final Object tag = view.getTag();
      // Checked before dispatch because every case identifies the layout variant by this tag. A
      // known layout with no tag ends here with RuntimeException, whereas a known layout with a
      // wrong tag ends later with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal layout ids are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 holds ids 1 to 50, from action_filter_dialog to fragment_etf_forecasts. Integer
      // division maps 1 to (1 - 1) / 50 = 0 and 50 to (50 - 1) / 50 = 0.
      if (group == 0) {
        switch(localizedLayoutId) {
          // Each case returns a new binding when the tag equals the expected literal and otherwise
          // throws with the received tag in the message, so a recognized layout id never yields
          // null.
          case  LAYOUT_ACTIONFILTERDIALOG: {
            if ("layout/action_filter_dialog_0".equals(tag)) {
              return new ExpertActionFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for action_filter_dialog is invalid. Received: " + tag);
          }
          // add_stock_dialog_fragment is bound with AddTickerBinding. A view inflated from a
          // qualified folder would carry a different tag prefix and be rejected.
          case  LAYOUT_ADDSTOCKDIALOGFRAGMENT: {
            if ("layout/add_stock_dialog_fragment_0".equals(tag)) {
              return new AddTickerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for add_stock_dialog_fragment is invalid. Received: " + tag);
          }
          // add_symbol_fragment (3) and add_stock_dialog_fragment (2) are distinct ids, and each
          // case accepts only its own layout's tag.
          case  LAYOUT_ADDSYMBOLFRAGMENT: {
            if ("layout/add_symbol_fragment_0".equals(tag)) {
              return new AddSymbolBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for add_symbol_fragment is invalid. Received: " + tag);
          }
          // add_to_comparison_fragment uses an Impl class, but unlike several Impl classes in
          // group 3 it takes the view first.
          case  LAYOUT_ADDTOCOMPARISONFRAGMENT: {
            if ("layout/add_to_comparison_fragment_0".equals(tag)) {
              return new AddToComparisonSearchBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for add_to_comparison_fragment is invalid. Received: " + tag);
          }
          // age_group_filter_dialog is id 5; like every id in this switch, it computes to group 0.
          case  LAYOUT_AGEGROUPFILTERDIALOG: {
            if ("layout/age_group_filter_dialog_0".equals(tag)) {
              return new IxnoZaAgeGroupBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for age_group_filter_dialog is invalid. Received: " + tag);
          }
          // The literal spells analyist exactly as the layout name does, and correcting the
          // spelling here alone would stop the tag from matching.
          case  LAYOUT_ANALYISTRATINGHEADERITEM: {
            if ("layout/analyist_rating_header_item_0".equals(tag)) {
              return new GarmeNoFilterBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for analyist_rating_header_item is invalid. Received: " + tag);
          }
          // analyst_consensus_item is id 7, in group (7 - 1) / 50 = 0.
          case  LAYOUT_ANALYSTCONSENSUSITEM: {
            if ("layout/analyst_consensus_item_0".equals(tag)) {
              return new AnalystConsensusBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for analyst_consensus_item is invalid. Received: " + tag);
          }
          // analyst_covering (8) and analyst_covering_item (9) are separate layouts, with the
          // classes GarmeNoBindingImpl and ForecastCardBinding.
          case  LAYOUT_ANALYSTCOVERING: {
            if ("layout/analyst_covering_0".equals(tag)) {
              return new GarmeNoBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for analyst_covering is invalid. Received: " + tag);
          }
          case  LAYOUT_ANALYSTCOVERINGITEM: {
            if ("layout/analyst_covering_item_0".equals(tag)) {
              return new ForecastCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for analyst_covering_item is invalid. Received: " + tag);
          }
          // analyst_filter_header_item (10) builds GarmeNoFilterBinding, whereas
          // analyist_rating_header_item (6) builds GarmeNoFilterBinding2.
          case  LAYOUT_ANALYSTFILTERHEADERITEM: {
            if ("layout/analyst_filter_header_item_0".equals(tag)) {
              return new GarmeNoFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for analyst_filter_header_item is invalid. Received: " + tag);
          }
          // Two variants of id 11: the default tag gives LockedFeatureBindingImpl and the
          // layout-land tag gives LockedFeatureBinding. The default is tested first here, but the
          // strings differ, so the order has no effect.
          case  LAYOUT_ANALYSTFORECASTSBLURREDLOCK: {
            if ("layout/analyst_forecasts_blurred_lock_0".equals(tag)) {
              return new LockedFeatureBindingImpl(view, component);
            }
            if ("layout-land/analyst_forecasts_blurred_lock_0".equals(tag)) {
              return new LockedFeatureBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for analyst_forecasts_blurred_lock is invalid. Received: " + tag);
          }
          // analyst_forecasts_fragment (12) accepts only the default tag, unlike
          // analyst_forecasts_blurred_lock just above, which also accepts a landscape one.
          case  LAYOUT_ANALYSTFORECASTSFRAGMENT: {
            if ("layout/analyst_forecasts_fragment_0".equals(tag)) {
              return new GarmeNoBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for analyst_forecasts_fragment is invalid. Received: " + tag);
          }
          // analyst_price_target_item builds PriceTargetBinding, while etf_holdings_legend (38)
          // builds the different class PriceTargetBindingImpl. The two classes are not
          // interchangeable between the cases.
          case  LAYOUT_ANALYSTPRICETARGETITEM: {
            if ("layout/analyst_price_target_item_0".equals(tag)) {
              return new PriceTargetBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for analyst_price_target_item is invalid. Received: " + tag);
          }
          // asset_transaction_row (14) is the row and asset_transactions_fragment (15) the screen;
          // the plural s is part of the second tag literal.
          case  LAYOUT_ASSETTRANSACTIONROW: {
            if ("layout/asset_transaction_row_0".equals(tag)) {
              return new TransactionItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for asset_transaction_row is invalid. Received: " + tag);
          }
          case  LAYOUT_ASSETTRANSACTIONSFRAGMENT: {
            if ("layout/asset_transactions_fragment_0".equals(tag)) {
              return new JalviRiaBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for asset_transactions_fragment is invalid. Received: " + tag);
          }
          // auth_fragment (16) is separate from sign_up_fragment (164) and login_fragment (165),
          // which are handled in group 3.
          case  LAYOUT_AUTHFRAGMENT: {
            if ("layout/auth_fragment_0".equals(tag)) {
              return new AuthFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for auth_fragment is invalid. Received: " + tag);
          }
          // Three variants of id 17: layout-xlarge-port yields BasicPlusLandingBinding4, the
          // default folder yields BasicPlusLandingBinding2, and layout-land yields
          // BasicPlusLandingBinding3. Each comparison is against a full string, so reordering the
          // checks would not change which class a tag gets.
          case  LAYOUT_BASICPLUSLANDINGFRAGMENTLONG: {
            if ("layout-xlarge-port/basic_plus_landing_fragment_long_0".equals(tag)) {
              return new BasicPlusLandingBinding4(view, component);
            }
            if ("layout/basic_plus_landing_fragment_long_0".equals(tag)) {
              return new BasicPlusLandingBinding2(view, component);
            }
            if ("layout-land/basic_plus_landing_fragment_long_0".equals(tag)) {
              return new BasicPlusLandingBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for basic_plus_landing_fragment_long is invalid. Received: " + tag);
          }
          case  LAYOUT_BESTTRADECARD: {
            if ("layout/best_trade_card_0".equals(tag)) {
              return new BestTradeItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for best_trade_card is invalid. Received: " + tag);
          }
          case  LAYOUT_BLOGGERARTICLEDISTRIBUTION: {
            if ("layout/blogger_article_distribution_0".equals(tag)) {
              return new ArticleDistributionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for blogger_article_distribution is invalid. Received: " + tag);
          }
          // blogger_prediction_row (20) and financial_blogger_prediction_row (43) are different
          // layouts, bound with BloggerPredictionBinding2 and BloggerPredictionBinding4.
          case  LAYOUT_BLOGGERPREDICTIONROW: {
            if ("layout/blogger_prediction_row_0".equals(tag)) {
              return new BloggerPredictionBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for blogger_prediction_row is invalid. Received: " + tag);
          }
          // BloggerSentimentFragmentBindingImpl takes the view first, unlike the Impl classes that
          // are constructed with the component first elsewhere in this mapper.
          case  LAYOUT_BLOGGERSENTIMENTFRAGMENT: {
            if ("layout/blogger_sentiment_fragment_0".equals(tag)) {
              return new BloggerSentimentFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for blogger_sentiment_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPANYDESCRIPTION: {
            if ("layout/company_description_0".equals(tag)) {
              return new CompanyDescriptionBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for company_description is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPARISONRESULTSROW: {
            if ("layout/comparison_results_row_0".equals(tag)) {
              return new ComparisonTableBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for comparison_results_row is invalid. Received: " + tag);
          }
          case  LAYOUT_CRYPTOCORRELATIONROW: {
            if ("layout/crypto_correlation_row_0".equals(tag)) {
              return new CryptoCorrelationItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for crypto_correlation_row is invalid. Received: " + tag);
          }
          // The three daily_analysts_ratings layouts, ids 25 to 27, each have their own case and
          // class; of the three, only the list item's class takes the component first.
          case  LAYOUT_DAILYANALYSTSRATINGSFRAGMENT: {
            if ("layout/daily_analysts_ratings_fragment_0".equals(tag)) {
              return new DailyAnalystsRatingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for daily_analysts_ratings_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DAILYANALYSTSRATINGSHEADER: {
            if ("layout/daily_analysts_ratings_header_0".equals(tag)) {
              return new DailyAnalystsRatingsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for daily_analysts_ratings_header is invalid. Received: " + tag);
          }
          // Named with its full package since it is not imported, and constructed with the
          // component before the view to match that class's constructor.
          case  LAYOUT_DAILYANALYSTSRATINGSLISTITEM: {
            if ("layout/daily_analysts_ratings_list_item_0".equals(tag)) {
              return new com.welmebex.android.databinding.DailyAnalystsRatingsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for daily_analysts_ratings_list_item is invalid. Received: " + tag);
          }
          // detailed_list (28) and detailed_portfolio_fragment (29) are bound with
          // PortfolioDetailedBinding and PortfolioFragmentBinding.
          case  LAYOUT_DETAILEDLIST: {
            if ("layout/detailed_list_0".equals(tag)) {
              return new PortfolioDetailedBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for detailed_list is invalid. Received: " + tag);
          }
          case  LAYOUT_DETAILEDPORTFOLIOFRAGMENT: {
            if ("layout/detailed_portfolio_fragment_0".equals(tag)) {
              return new PortfolioFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for detailed_portfolio_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIVIDENDSCALENDARROW: {
            if ("layout/dividends_calendar_row_0".equals(tag)) {
              return new DividendCalendarItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dividends_calendar_row is invalid. Received: " + tag);
          }
          // edit_detailed_portfolio_dialog has a landscape variant bound with
          // EditDetailedColumnsBinding2 and a default variant bound with
          // EditDetailedColumnsBinding.
          case  LAYOUT_EDITDETAILEDPORTFOLIODIALOG: {
            if ("layout-land/edit_detailed_portfolio_dialog_0".equals(tag)) {
              return new EditDetailedColumnsBinding2(view, component);
            }
            if ("layout/edit_detailed_portfolio_dialog_0".equals(tag)) {
              return new EditDetailedColumnsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for edit_detailed_portfolio_dialog is invalid. Received: " + tag);
          }
          // edit_transaction_fragment, id 32, uses EditTransactionBindingImpl with the view passed
          // first.
          case  LAYOUT_EDITTRANSACTIONFRAGMENT: {
            if ("layout/edit_transaction_fragment_0".equals(tag)) {
              return new EditTransactionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for edit_transaction_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_EMPTYPORTFOLIOCOMPONENT: {
            if ("layout/empty_portfolio_component_0".equals(tag)) {
              return new EmptyPortfolioComponentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for empty_portfolio_component is invalid. Received: " + tag);
          }
          // The two ETF donut chart layouts, ids 34 and 35, use EtfHoldingChartBinding and
          // EtfHoldingChartBindingImpl, and each tag selects only its own class.
          case  LAYOUT_ETFDONUTCHARTSINGLELINE: {
            if ("layout/etf_donut_chart_single_line_0".equals(tag)) {
              return new EtfHoldingChartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for etf_donut_chart_single_line is invalid. Received: " + tag);
          }
          case  LAYOUT_ETFDONUTCHARTSMARTSCORE: {
            if ("layout/etf_donut_chart_smart_score_0".equals(tag)) {
              return new EtfHoldingChartBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for etf_donut_chart_smart_score is invalid. Received: " + tag);
          }
          // etf_forecasts_potential_card (36) and etf_stock_with_potential_row (40) are separate
          // layouts, built with EtfHoldingsWithPotentialBinding and EtfHoldingItemBinding.
          case  LAYOUT_ETFFORECASTSPOTENTIALCARD: {
            if ("layout/etf_forecasts_potential_card_0".equals(tag)) {
              return new EtfHoldingsWithPotentialBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for etf_forecasts_potential_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ETFHOLDINGSHEADER: {
            if ("layout/etf_holdings_header_0".equals(tag)) {
              return new EtfScreenerHeaderBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for etf_holdings_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ETFHOLDINGSLEGEND: {
            if ("layout/etf_holdings_legend_0".equals(tag)) {
              return new PriceTargetBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for etf_holdings_legend is invalid. Received: " + tag);
          }
          // etf_holdings_row builds EtfTickerScreenerRowBinding, while top_etf_holding (143) uses
          // the different class EtfHoldingItemBinding2 in getDataBinderForThirdGroup.
          case  LAYOUT_ETFHOLDINGSROW: {
            if ("layout/etf_holdings_row_0".equals(tag)) {
              return new EtfTickerScreenerRowBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for etf_holdings_row is invalid. Received: " + tag);
          }
          case  LAYOUT_ETFSTOCKWITHPOTENTIALROW: {
            if ("layout/etf_stock_with_potential_row_0".equals(tag)) {
              return new EtfHoldingItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for etf_stock_with_potential_row is invalid. Received: " + tag);
          }
          // This shimmer row goes through the same tag check as the other layouts, and its binding
          // is ExpertCardBinding.
          case  LAYOUT_EXPERTCENTERROWSHIMMER: {
            if ("layout/expert_center_row_shimmer_0".equals(tag)) {
              return new ExpertCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_center_row_shimmer is invalid. Received: " + tag);
          }
          case  LAYOUT_FEATURELOCK: {
            if ("layout/feature_lock_0".equals(tag)) {
              return new ProUpgradeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for feature_lock is invalid. Received: " + tag);
          }
          case  LAYOUT_FINANCIALBLOGGERPREDICTIONROW: {
            if ("layout/financial_blogger_prediction_row_0".equals(tag)) {
              return new BloggerPredictionBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for financial_blogger_prediction_row is invalid. Received: " + tag);
          }
          case  LAYOUT_FINANCIALPERIODFILTERDIALOG: {
            if ("layout/financial_period_filter_dialog_0".equals(tag)) {
              return new FinancialPeriodFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for financial_period_filter_dialog is invalid. Received: " + tag);
          }
          // The three financials layouts, ids 45 to 47, bind the item, the shimmer and the values
          // row with FinancialsFlatItemBinding2, EnabledLinearLayoutBinding and
          // FinancialsFlatItemBinding4.
          case  LAYOUT_FINANCIALSITEM: {
            if ("layout/financials_item_0".equals(tag)) {
              return new FinancialsFlatItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for financials_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FINANCIALSSHIMMER: {
            if ("layout/financials_shimmer_0".equals(tag)) {
              return new EnabledLinearLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for financials_shimmer is invalid. Received: " + tag);
          }
          case  LAYOUT_FINANCIALSVALUESROW: {
            if ("layout/financials_values_row_0".equals(tag)) {
              return new FinancialsFlatItemBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for financials_values_row is invalid. Received: " + tag);
          }
          // fragment_crypto_overview, id 48, builds CalneLorBindingImpl with the view passed
          // first.
          case  LAYOUT_FRAGMENTCRYPTOOVERVIEW: {
            if ("layout/fragment_crypto_overview_0".equals(tag)) {
              return new CalneLorBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_crypto_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCRYPTOSCREENER: {
            if ("layout/fragment_crypto_screener_0".equals(tag)) {
              return new CryptoScreenerBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_crypto_screener is invalid. Received: " + tag);
          }
          // Id 50 is the last case of this switch; fragment_etf_holdings at 51 is handled in group
          // 1.
          case  LAYOUT_FRAGMENTETFFORECASTS: {
            if ("layout/fragment_etf_forecasts_0".equals(tag)) {
              return new EtfForecastsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_etf_forecasts is invalid. Received: " + tag);
          }
        }
        return null;
      }
      // Group 1 spans ids 51 to 100, from fragment_etf_holdings to news_item_new: (51 - 1) / 50 =
      // 1 and (100 - 1) / 50 = 1.
      if (group == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTETFHOLDINGS: {
            if ("layout/fragment_etf_holdings_0".equals(tag)) {
              return new EtfHoldingsFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_etf_holdings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTETFOVERVIEW: {
            if ("layout/fragment_etf_overview_0".equals(tag)) {
              return new FragmentEtfOverviewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_etf_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCIALS: {
            if ("layout/fragment_financials_0".equals(tag)) {
              return new FinancialsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_financials is invalid. Received: " + tag);
          }
          // fragment_stock_overview (54) and fragment_stock_screener_filters (55) each use an Impl
          // class constructed with the view first.
          case  LAYOUT_FRAGMENTSTOCKOVERVIEW: {
            if ("layout/fragment_stock_overview_0".equals(tag)) {
              return new StockOverviewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_stock_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOCKSCREENERFILTERS: {
            if ("layout/fragment_stock_screener_filters_0".equals(tag)) {
              return new FragmentStockScreenerFiltersBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_stock_screener_filters is invalid. Received: " + tag);
          }
          // gainer_loser_item here is id 56 and builds MoversItemBinding.
          // portfolio_gainer_loser_item is a separate layout (111), with its own two-variant case
          // in getDataBinderForThirdGroup.
          case  LAYOUT_GAINERLOSERITEM: {
            if ("layout/gainer_loser_item_0".equals(tag)) {
              return new MoversItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for gainer_loser_item is invalid. Received: " + tag);
          }
          // Each of the global filter dialogs from 57 to 71 accepts a single default-folder tag,
          // except global_sector_filter_dialog, which also has a landscape variant.
          case  LAYOUT_GLOBALBLOGGERPERFORMANCEFILTERDIALOG: {
            if ("layout/global_blogger_performance_filter_dialog_0".equals(tag)) {
              return new RankFilterStarsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for global_blogger_performance_filter_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALDIVIDENDYIELDFILTER: {
            if ("layout/global_dividend_yield_filter_0".equals(tag)) {
              return new DividendYieldFilterBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for global_dividend_yield_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALHEDGEFUNDACTIONFILTER: {
            if ("layout/global_hedge_fund_action_filter_0".equals(tag)) {
              return new CyraToActionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for global_hedge_fund_action_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALHEDGEINSIDERSSIGNALFILTER: {
            if ("layout/global_hedge_insiders_signal_filter_0".equals(tag)) {
              return new HedgeAndInsiderSignalFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for global_hedge_insiders_signal_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALINSIDERROLEFILTER: {
            if ("layout/global_insider_role_filter_0".equals(tag)) {
              return new InsiderRoleFilterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for global_insider_role_filter is invalid. Received: " + tag);
          }
          // global_insider_role_filter (61) and global_insider_transaction_filter (62) are
          // adjacent ids but build different classes.
          case  LAYOUT_GLOBALINSIDERTRANSACTIONFILTER: {
            if ("layout/global_insider_transaction_filter_0".equals(tag)) {
              return new InsiderTransactionFilterBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for global_insider_transaction_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALMARKETCAPFILTERDIALOG: {
            if ("layout/global_market_cap_filter_dialog_0".equals(tag)) {
              return new MarketCapFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for global_market_cap_filter_dialog is invalid. Received: " + tag);
          }
          // global_market_single_filter_dialog (64) is a separate layout from
          // global_market_cap_filter_dialog (63) above.
          case  LAYOUT_GLOBALMARKETSINGLEFILTERDIALOG: {
            if ("layout/global_market_single_filter_dialog_0".equals(tag)) {
              return new MarketFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for global_market_single_filter_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALRANKINGFILTERDIALOG: {
            if ("layout/global_ranking_filter_dialog_0".equals(tag)) {
              return new RankFilterBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for global_ranking_filter_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALSCORESINCEFILTERDIALOG: {
            if ("layout/global_score_since_filter_dialog_0".equals(tag)) {
              return new TopScoreSinceFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for global_score_since_filter_dialog is invalid. Received: " + tag);
          }
          // Two variants of id 67: the default tag gives SectorFilterBinding and the layout-land
          // tag gives SectorFilterBinding3. global_sector_single_filter_dialog (170) is a
          // different layout, with its own case in group 3.
          case  LAYOUT_GLOBALSECTORFILTERDIALOG: {
            if ("layout/global_sector_filter_dialog_0".equals(tag)) {
              return new SectorFilterBinding(view, component);
            }
            if ("layout-land/global_sector_filter_dialog_0".equals(tag)) {
              return new SectorFilterBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for global_sector_filter_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALSENTIMENTFILTER: {
            if ("layout/global_sentiment_filter_0".equals(tag)) {
              return new NewsSentimentFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for global_sentiment_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALSHORTBLOGGERSENTIMENTFILTER: {
            if ("layout/global_short_blogger_sentiment_filter_0".equals(tag)) {
              return new BloggerSentimentFilterBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for global_short_blogger_sentiment_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALSMARTSCOREFILTERDIALOG: {
            if ("layout/global_smart_score_filter_dialog_0".equals(tag)) {
              return new SmartScoreFilterBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for global_smart_score_filter_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALSTOCKRATINGFILTERDIALOG: {
            if ("layout/global_stock_rating_filter_dialog_0".equals(tag)) {
              return new StockRatingFilterBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for global_stock_rating_filter_dialog is invalid. Received: " + tag);
          }
          // hedge_fund_activity_fragment (72) and its row layout (73) are bound with
          // CyraToActivityBinding and CyraToActivityItemBinding.
          case  LAYOUT_HEDGEFUNDACTIVITYFRAGMENT: {
            if ("layout/hedge_fund_activity_fragment_0".equals(tag)) {
              return new CyraToActivityBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for hedge_fund_activity_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_HEDGEFUNDACTIVITYITEMROW: {
            if ("layout/hedge_fund_activity_item_row_0".equals(tag)) {
              return new CyraToActivityItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for hedge_fund_activity_item_row is invalid. Received: " + tag);
          }
          case  LAYOUT_HIDEABLECHARTLEGEND: {
            if ("layout/hideable_chart_legend_0".equals(tag)) {
              return new StockPerformanceBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for hideable_chart_legend is invalid. Received: " + tag);
          }
          // holding_details_fragment, id 75, builds DorneRoBindingImpl with the view passed first.
          case  LAYOUT_HOLDINGDETAILSFRAGMENT: {
            if ("layout/holding_details_fragment_0".equals(tag)) {
              return new DorneRoBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for holding_details_fragment is invalid. Received: " + tag);
          }
          // holding_details_row has a layout-land variant bound with PortfolioDorneRoBinding3 and
          // a default variant bound with PortfolioDorneRoBinding2, whereas the fragment case above
          // accepts only the default.
          case  LAYOUT_HOLDINGDETAILSROW: {
            if ("layout-land/holding_details_row_0".equals(tag)) {
              return new PortfolioDorneRoBinding3(view, component);
            }
            if ("layout/holding_details_row_0".equals(tag)) {
              return new PortfolioDorneRoBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for holding_details_row is invalid. Received: " + tag);
          }
          case  LAYOUT_HOWRANKEDPAGE: {
            if ("layout/how_ranked_page_0".equals(tag)) {
              return new HowRankedPageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for how_ranked_page is invalid. Received: " + tag);
          }
          case  LAYOUT_INDEXFRAGMENT: {
            if ("layout/index_fragment_0".equals(tag)) {
              return new IndexFragmentBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for index_fragment is invalid. Received: " + tag);
          }
          // Constructed with the component first; the class is named with its full package because
          // no import covers it.
          case  LAYOUT_INDIVIDUALINVESTORFILTERDIALOG: {
            if ("layout/individual_investor_filter_dialog_0".equals(tag)) {
              return new com.welmebex.android.databinding.IndividualInvestorFilterDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for individual_investor_filter_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_INSIDERACTIVITYFRAGMENT: {
            if ("layout/insider_activity_fragment_0".equals(tag)) {
              return new LorviLorBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for insider_activity_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_INSIDERACTIVITYLISTITEM: {
            if ("layout/insider_activity_list_item_0".equals(tag)) {
              return new LorviLorItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for insider_activity_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_INVESTORALSOBOUGHTCELLITEM: {
            if ("layout/investor_also_bought_cell_item_0".equals(tag)) {
              return new AlsoBoughtCellBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for investor_also_bought_cell_item is invalid. Received: " + tag);
          }
          // The two investor header rows, ids 83 and 84, use SortHeadersBinding and
          // SortableHeadersBinding, and each tag picks only its own class.
          case  LAYOUT_INVESTORHOLDINGSHEADERROW: {
            if ("layout/investor_holdings_header_row_0".equals(tag)) {
              return new SortHeadersBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for investor_holdings_header_row is invalid. Received: " + tag);
          }
          case  LAYOUT_INVESTORRECENTACTIVITYHEADERROW: {
            if ("layout/investor_recent_activity_header_row_0".equals(tag)) {
              return new SortableHeadersBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for investor_recent_activity_header_row is invalid. Received: " + tag);
          }
          // investor_sentiment_fragment (85) builds IxnoZaBinding2, while the stats item (86)
          // below uses a class from a different package.
          case  LAYOUT_INVESTORSENTIMENTFRAGMENT: {
            if ("layout/investor_sentiment_fragment_0".equals(tag)) {
              return new IxnoZaBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for investor_sentiment_fragment is invalid. Received: " + tag);
          }
          // IxnoZaStatsItemBindingImpl is imported from com.welmebex.android.databinding rather
          // than app.databinding, and it takes the component before the view.
          case  LAYOUT_INVESTORSENTIMENTSTATSITEM: {
            if ("layout/investor_sentiment_stats_item_0".equals(tag)) {
              return new IxnoZaStatsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for investor_sentiment_stats_item is invalid. Received: " + tag);
          }
          // The literal keeps the spelling baught from the layout name, and the tag must match it
          // character for character.
          case  LAYOUT_INVESTORSALSOBAUGHTFILTERITEM: {
            if ("layout/investors_also_baught_filter_item_0".equals(tag)) {
              return new IxnoZaFilterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for investors_also_baught_filter_item is invalid. Received: " + tag);
          }
          // investors_filter_item (88) is separate from investors_also_baught_filter_item (87) and
          // builds IxnoZaChipBinding.
          case  LAYOUT_INVESTORSFILTERITEM: {
            if ("layout/investors_filter_item_0".equals(tag)) {
              return new IxnoZaChipBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for investors_filter_item is invalid. Received: " + tag);
          }
          // large_image_fagment is likewise matched with the name spelled exactly as it stands.
          case  LAYOUT_LARGEIMAGEFAGMENT: {
            if ("layout/large_image_fagment_0".equals(tag)) {
              return new ZoomImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for large_image_fagment is invalid. Received: " + tag);
          }
          // Another fully qualified class that takes the component first, as do all the
          // com.welmebex.android.databinding classes constructed in this method.
          case  LAYOUT_LASTCHANGEFILTERDIALOG: {
            if ("layout/last_change_filter_dialog_0".equals(tag)) {
              return new com.welmebex.android.databinding.LastChangeFilterDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for last_change_filter_dialog is invalid. Received: " + tag);
          }
          // main_fragment is id 91: (91 - 1) / 50 = 1.
          case  LAYOUT_MAINFRAGMENT: {
            if ("layout/main_fragment_0".equals(tag)) {
              return new MainNavBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MARKETSTATUSTOAST: {
            if ("layout/market_status_toast_0".equals(tag)) {
              return new MarketStatusToastBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for market_status_toast is invalid. Received: " + tag);
          }
          case  LAYOUT_MEASUREDPERFORMANCECARD: {
            if ("layout/measured_performance_card_0".equals(tag)) {
              return new MeasuredPerformanceBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for measured_performance_card is invalid. Received: " + tag);
          }
          case  LAYOUT_MYPERFORMANCEFRAG: {
            if ("layout/my_performance_frag_0".equals(tag)) {
              return new MyPerformanceBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for my_performance_frag is invalid. Received: " + tag);
          }
          case  LAYOUT_NAVIGATIONDRAWERLAYOUT: {
            if ("layout/navigation_drawer_layout_0".equals(tag)) {
              return new NavDrawerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for navigation_drawer_layout is invalid. Received: " + tag);
          }
          // navigation_drawer_layout (95) and navigation_user_layout (96) build NavDrawerBinding
          // and MyProfileBinding.
          case  LAYOUT_NAVIGATIONUSERLAYOUT: {
            if ("layout/navigation_user_layout_0".equals(tag)) {
              return new MyProfileBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for navigation_user_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWSARTICLE: {
            if ("layout/news_article_0".equals(tag)) {
              return new NewsArticleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for news_article is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWSARTICLETICKER: {
            if ("layout/news_article_ticker_0".equals(tag)) {
              return new NewsTickerItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for news_article_ticker is invalid. Received: " + tag);
          }
          // The news item layouts are split across ranges: news_item_large (99) and news_item_new
          // (100) are here, while news_item_simple (101) is already handled by
          // getDataBinderForThirdGroup.
          case  LAYOUT_NEWSITEMLARGE: {
            if ("layout/news_item_large_0".equals(tag)) {
              return new NewsListItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for news_item_large is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWSITEMNEW: {
            if ("layout/news_item_new_0".equals(tag)) {
              return new NewsItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for news_item_new is invalid. Received: " + tag);
          }
        }
        return null;
      }
      // Ids 101 to 150 are built in a separate method that receives the tag already checked for
      // null, and whatever it returns is passed back unchanged.
      if (group == 2) {
        return getDataBinderForThirdGroup(component, view, localizedLayoutId, tag);
      }
      // Group 3 holds ids 151 to 172, the highest being 172 with (172 - 1) / 50 = 3, and no id in
      // the lookup reaches a group above 3.
      if (group == 3) {
        switch(localizedLayoutId) {
          case  LAYOUT_TRAFFICGRAPHTOOLTIP: {
            if ("layout/traffic_graph_tooltip_0".equals(tag)) {
              return new TrafficChartMarkerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for traffic_graph_tooltip is invalid. Received: " + tag);
          }
          // traffic_hideable_chart_chip, id 152, is separate from hideable_chart_legend (74) in
          // group 1.
          case  LAYOUT_TRAFFICHIDEABLECHARTCHIP: {
            if ("layout/traffic_hideable_chart_chip_0".equals(tag)) {
              return new GarsaNorItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for traffic_hideable_chart_chip is invalid. Received: " + tag);
          }
          case  LAYOUT_TRENDINGSTOCKITEMSHIMMER: {
            if ("layout/trending_stock_item_shimmer_0".equals(tag)) {
              return new WelvoRoShimmerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for trending_stock_item_shimmer is invalid. Received: " + tag);
          }
          // trending_stock_item_shimmer (153) and trending_stocks_list_item (154) each accept only
          // their default-folder tag.
          case  LAYOUT_TRENDINGSTOCKSLISTITEM: {
            if ("layout/trending_stocks_list_item_0".equals(tag)) {
              return new TrendingStockItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for trending_stocks_list_item is invalid. Received: " + tag);
          }
          // The literal keeps upcomming as spelled in the layout name, and the class,
          // UpcomingEventBindingImpl, takes the view first.
          case  LAYOUT_UPCOMMINGEVENTITEM: {
            if ("layout/upcomming_event_item_0".equals(tag)) {
              return new UpcomingEventBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for upcomming_event_item is invalid. Received: " + tag);
          }
          case  LAYOUT_USERGEOGRAPHYROW: {
            if ("layout/user_geography_row_0".equals(tag)) {
              return new TrafficCountryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for user_geography_row is invalid. Received: " + tag);
          }
          // website_growth, website_traffic_fragment and website_traffic_shimmer, ids 157 to 159,
          // build TrafficGrowthBinding, GarsaNorBinding4 and ToggleBinding2.
          case  LAYOUT_WEBSITEGROWTH: {
            if ("layout/website_growth_0".equals(tag)) {
              return new TrafficGrowthBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for website_growth is invalid. Received: " + tag);
          }
          case  LAYOUT_WEBSITETRAFFICFRAGMENT: {
            if ("layout/website_traffic_fragment_0".equals(tag)) {
              return new GarsaNorBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for website_traffic_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_WEBSITETRAFFICSHIMMER: {
            if ("layout/website_traffic_shimmer_0".equals(tag)) {
              return new ToggleBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for website_traffic_shimmer is invalid. Received: " + tag);
          }
          // stock_screener_row (160) starts the ids after 159. From here on, every binding class
          // is constructed with the component first and the view second.
          case  LAYOUT_STOCKSCREENERROW: {
            if ("layout/stock_screener_row_0".equals(tag)) {
              return new StockScreenerRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_screener_row is invalid. Received: " + tag);
          }
          // Two variants of id 161: the layout-land tag gives
          // IdeaSubscriptionScreenBindingLandImpl and the default tag gives
          // IdeaSubscriptionScreenBindingImpl.
          case  LAYOUT_IDEASUBSCRIPTIONSCREEN: {
            if ("layout-land/idea_subscription_screen_0".equals(tag)) {
              return new IdeaSubscriptionScreenBindingLandImpl(component, view);
            }
            if ("layout/idea_subscription_screen_0".equals(tag)) {
              return new IdeaSubscriptionScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for idea_subscription_screen is invalid. Received: " + tag);
          }
          // ideas_fragment, id 162, builds IdeasFragmentBindingImpl with the component passed
          // first.
          case  LAYOUT_IDEASFRAGMENT: {
            if ("layout/ideas_fragment_0".equals(tag)) {
              return new IdeasFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ideas_fragment is invalid. Received: " + tag);
          }
          // news_fragment (163) is bound with NewsFragmentBindingImpl from
          // com.welmebex.android.databinding, not with the NewsFragmentBinding that
          // news_list_fragment (103) gets.
          case  LAYOUT_NEWSFRAGMENT: {
            if ("layout/news_fragment_0".equals(tag)) {
              return new NewsFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
          }
          // sign_up_fragment and login_fragment, ids 164 and 165, are separate layouts whose
          // classes are named by their full package.
          case  LAYOUT_SIGNUPFRAGMENT: {
            if ("layout/sign_up_fragment_0".equals(tag)) {
              return new com.welmebex.android.databinding.SignUpFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sign_up_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_LOGINFRAGMENT: {
            if ("layout/login_fragment_0".equals(tag)) {
              return new com.welmebex.android.databinding.LoginFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
          }
          // upgrade_subscription_screen (166) and promo_landing_screen (167) use imported classes
          // from com.welmebex.android.databinding, both constructed with the component first.
          case  LAYOUT_UPGRADESUBSCRIPTIONSCREEN: {
            if ("layout/upgrade_subscription_screen_0".equals(tag)) {
              return new UpgradeSubscriptionScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for upgrade_subscription_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_PROMOLANDINGSCREEN: {
            if ("layout/promo_landing_screen_0".equals(tag)) {
              return new PromoLandingScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for promo_landing_screen is invalid. Received: " + tag);
          }
          // top_analysts_fragment, id 168, uses a fully qualified class constructed with the
          // component before the view.
          case  LAYOUT_TOPANALYSTSFRAGMENT: {
            if ("layout/top_analysts_fragment_0".equals(tag)) {
              return new com.welmebex.android.databinding.TopAnalystsFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for top_analysts_fragment is invalid. Received: " + tag);
          }
          // my_experts_row, id 169, builds ObviTiaRowBindingImpl with the component passed first.
          case  LAYOUT_MYEXPERTSROW: {
            if ("layout/my_experts_row_0".equals(tag)) {
              return new com.welmebex.android.databinding.ObviTiaRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for my_experts_row is invalid. Received: " + tag);
          }
          // The top analysts screen's filter sheets (TopAnalystsFilterDialog).
          case  LAYOUT_GLOBALSECTORSINGLEFILTERDIALOG: {
            // The default tag is tested first, then layout-land, giving
            // GlobalSectorSingleFilterDialogBindingImpl or its LandImpl counterpart; any other
            // prefix throws.
            if ("layout/global_sector_single_filter_dialog_0".equals(tag)) {
              return new com.welmebex.android.databinding.GlobalSectorSingleFilterDialogBindingImpl(component, view);
            }
            if ("layout-land/global_sector_single_filter_dialog_0".equals(tag)) {
              return new com.welmebex.android.databinding.GlobalSectorSingleFilterDialogBindingLandImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for global_sector_single_filter_dialog is invalid. Received: " + tag);
          }
          // global_benchmark_single_filter_dialog (171) accepts only the default variant, unlike
          // the sector dialog above.
          case  LAYOUT_GLOBALBENCHMARKSINGLEFILTERDIALOG: {
            if ("layout/global_benchmark_single_filter_dialog_0".equals(tag)) {
              return new com.welmebex.android.databinding.GlobalBenchmarkSingleFilterDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for global_benchmark_single_filter_dialog is invalid. Received: " + tag);
          }
          // Id 172 is the last internal id and this is the last case. A layout added after it
          // belongs in this switch while its id stays at or below 200, since (200 - 1) / 50 = 3.
          case  LAYOUT_GLOBALPERFORMANCEPERIODFILTERDIALOG: {
            if ("layout/global_performance_period_filter_dialog_0".equals(tag)) {
              return new com.welmebex.android.databinding.GlobalPerformancePeriodFilterDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for global_performance_period_filter_dialog is invalid. Received: " + tag);
          }
        }
        // Reached only for an id from 151 to 169 without a case above.
        return null;
      }
    }
    // Reached when the lookup gave 0, that is for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
    // The tag is never read in that case, so a view with no tag from an unknown layout gets null
    // rather than an exception.
    return null;
  }

  /**
   * Overload for several root views. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: an unknown layout id yields 0, and the tag is
    // then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and a null tag there throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch in this overload constructs a binding, so every path that does not throw returns
    // null here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Converts a tag string back to a layout id through LayoutTagMap.layoutTags, and a null tag
   * returns 0 without touching the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The looked-up value is cast to Integer. When the lookup yields null, 0 is returned instead,
    // so callers see 0 both for a null tag and for a tag the table has no value for; a non-null
    // value is unboxed to int.
    Integer tmpVal = (Integer) LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by its integer id in BindingVariables.variableNames and returns
   * whatever that yields. Unlike getLayoutId, no default value replaces a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding exactly one further mapper, from
   * androidx.databinding.library.baseAdapters; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call instead of being kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
