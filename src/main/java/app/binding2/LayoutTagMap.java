/*
 * Builds, once when the class loads, a static lookup from layout tag strings to layout resource
 * ids. Each key is a resource folder, a slash, the layout name and the suffix _0, and each value
 * is the boxed R.layout id. Layouts with several folder variants, such as layout-land or
 * layout-sw600dp, get one key per variant, all holding the same id. Entries go in either four at a
 * time through StringLookup.putFour or one at a time with put.
 */
package app.binding2;

import com.welmebex.android.R;

import java.util.HashMap;

import maps.StringLookup;

/**
 * The class is abstract and has no instance members, so it is used only through the static
 * layoutTags field, which is ready once class initialization finishes.
 */
public abstract class LayoutTagMap {
    /**
     * A get needs the exact key, with folder, case and _0 suffix included:
     * get("layout/auth_fragment_0") finds an entry, while "layout/auth_fragment" or
     * "Layout/auth_fragment_0" returns null, as does any layout never added below.
     */
    public static final HashMap<String, Integer> layoutTags;

    static {
        // Initial capacity 170 lets the block add its entries with fewer internal resizes than the
        // default 16 would need; it is only a starting size, and HashMap grows past it if the
        // entry count outgrows its load factor.
        HashMap hashMap = new HashMap(170);
        // The field takes the map before any entry is added; hashMap and layoutTags name the same
        // object, so every put through the raw local lands in the typed field.
        layoutTags = hashMap;
        // putFour receives the first layout id before the map, then three more id and key pairs,
        // each id ahead of its key. In this call action_filter_dialog pairs with
        // "layout/action_filter_dialog_0", and add_stock_dialog_fragment, add_symbol_fragment and
        // add_to_comparison_fragment each pair with the key that follows them.
        StringLookup.putFour(R.layout.action_filter_dialog, hashMap, "layout/action_filter_dialog_0", Integer.valueOf((int) R.layout.add_stock_dialog_fragment), "layout/add_stock_dialog_fragment_0", Integer.valueOf((int) R.layout.add_symbol_fragment), "layout/add_symbol_fragment_0", Integer.valueOf((int) R.layout.add_to_comparison_fragment), "layout/add_to_comparison_fragment_0");
        // Integer.valueOf boxes each int id because the map stores Integer objects; the (int) cast
        // changes nothing, since R.layout fields are already int.
        StringLookup.putFour(R.layout.age_group_filter_dialog, hashMap, "layout/age_group_filter_dialog_0", Integer.valueOf((int) R.layout.analyist_rating_header_item), "layout/analyist_rating_header_item_0", Integer.valueOf((int) R.layout.analyst_consensus_item), "layout/analyst_consensus_item_0", Integer.valueOf((int) R.layout.analyst_covering), "layout/analyst_covering_0");
        // Single entries use HashMap.put with the key first and the id second, the reverse of the
        // id-then-key order in putFour arguments.
        hashMap.put("layout/analyst_covering_item_0", Integer.valueOf((int) R.layout.analyst_covering_item));
        hashMap.put("layout/analyst_filter_header_item_0", Integer.valueOf((int) R.layout.analyst_filter_header_item));
        // One boxed id serves two keys, the default layout folder and layout-land. Worked example:
        // get("layout/analyst_forecasts_blurred_lock_0") and
        // get("layout-land/analyst_forecasts_blurred_lock_0") both return this same Integer
        // object, so the caller gets one id whichever folder's tag it holds.
        Integer blurredLockLayout = Integer.valueOf((int) R.layout.analyst_forecasts_blurred_lock);
        hashMap.put("layout/analyst_forecasts_blurred_lock_0", blurredLockLayout);
        hashMap.put("layout-land/analyst_forecasts_blurred_lock_0", blurredLockLayout);
        StringLookup.putFour(R.layout.analyst_forecasts_fragment, hashMap, "layout/analyst_forecasts_fragment_0", Integer.valueOf((int) R.layout.analyst_price_target_item), "layout/analyst_price_target_item_0", Integer.valueOf((int) R.layout.asset_transaction_row), "layout/asset_transaction_row_0", Integer.valueOf((int) R.layout.asset_transactions_fragment), "layout/asset_transactions_fragment_0");
        hashMap.put("layout/auth_fragment_0", Integer.valueOf((int) R.layout.auth_fragment));
        // basic_plus_landing_fragment_long gets three keys, for layout-xlarge-port, layout and
        // layout-land. If another variant folder is added for this layout, its key must be added
        // here as well, or a tag from that folder will return null.
        Integer plusLandingLayout = Integer.valueOf((int) R.layout.basic_plus_landing_fragment_long);
        hashMap.put("layout-xlarge-port/basic_plus_landing_fragment_long_0", plusLandingLayout);
        hashMap.put("layout/basic_plus_landing_fragment_long_0", plusLandingLayout);
        hashMap.put("layout-land/basic_plus_landing_fragment_long_0", plusLandingLayout);
        // Entries are added in rough alphabetical order of layout name. That order is only for
        // reading: a HashMap lookup does not depend on insertion order, so a new layout can be
        // added at any point in the block.
        StringLookup.putFour(R.layout.best_trade_card, hashMap, "layout/best_trade_card_0", Integer.valueOf((int) R.layout.blogger_article_distribution), "layout/blogger_article_distribution_0", Integer.valueOf((int) R.layout.blogger_prediction_row), "layout/blogger_prediction_row_0", Integer.valueOf((int) R.layout.blogger_sentiment_fragment), "layout/blogger_sentiment_fragment_0");
        StringLookup.putFour(R.layout.company_description, hashMap, "layout/company_description_0", Integer.valueOf((int) R.layout.comparison_results_row), "layout/comparison_results_row_0", Integer.valueOf((int) R.layout.crypto_correlation_row), "layout/crypto_correlation_row_0", Integer.valueOf((int) R.layout.daily_analysts_ratings_fragment), "layout/daily_analysts_ratings_fragment_0");
        StringLookup.putFour(R.layout.daily_analysts_ratings_header, hashMap, "layout/daily_analysts_ratings_header_0", Integer.valueOf((int) R.layout.daily_analysts_ratings_list_item), "layout/daily_analysts_ratings_list_item_0", Integer.valueOf((int) R.layout.detailed_list), "layout/detailed_list_0", Integer.valueOf((int) R.layout.detailed_portfolio_fragment), "layout/detailed_portfolio_fragment_0");
        hashMap.put("layout/dividends_calendar_row_0", Integer.valueOf((int) R.layout.dividends_calendar_row));
        // Here the layout-land key is put before the default key; since the two keys differ and
        // store the same value, the order of these puts has no effect.
        Integer editPortfolioDialogLayout = Integer.valueOf((int) R.layout.edit_detailed_portfolio_dialog);
        hashMap.put("layout-land/edit_detailed_portfolio_dialog_0", editPortfolioDialogLayout);
        hashMap.put("layout/edit_detailed_portfolio_dialog_0", editPortfolioDialogLayout);
        // edit_transaction_fragment has only the default folder, so a single key covers it.
        hashMap.put("layout/edit_transaction_fragment_0", Integer.valueOf((int) R.layout.edit_transaction_fragment));
        // Every key across all groups must be unique. HashMap.put replaces the value of an
        // existing key, so a repeated tag would silently overwrite the earlier id with the later
        // one instead of failing.
        StringLookup.putFour(R.layout.empty_portfolio_component, hashMap, "layout/empty_portfolio_component_0", Integer.valueOf((int) R.layout.etf_donut_chart_single_line), "layout/etf_donut_chart_single_line_0", Integer.valueOf((int) R.layout.etf_donut_chart_smart_score), "layout/etf_donut_chart_smart_score_0", Integer.valueOf((int) R.layout.etf_forecasts_potential_card), "layout/etf_forecasts_potential_card_0");
        StringLookup.putFour(R.layout.etf_holdings_header, hashMap, "layout/etf_holdings_header_0", Integer.valueOf((int) R.layout.etf_holdings_legend), "layout/etf_holdings_legend_0", Integer.valueOf((int) R.layout.etf_holdings_row), "layout/etf_holdings_row_0", Integer.valueOf((int) R.layout.etf_stock_with_potential_row), "layout/etf_stock_with_potential_row_0");
        StringLookup.putFour(R.layout.expert_center_row_shimmer, hashMap, "layout/expert_center_row_shimmer_0", Integer.valueOf((int) R.layout.feature_lock), "layout/feature_lock_0", Integer.valueOf((int) R.layout.financial_blogger_prediction_row), "layout/financial_blogger_prediction_row_0", Integer.valueOf((int) R.layout.financial_period_filter_dialog), "layout/financial_period_filter_dialog_0");
        StringLookup.putFour(R.layout.financials_item, hashMap, "layout/financials_item_0", Integer.valueOf((int) R.layout.financials_shimmer), "layout/financials_shimmer_0", Integer.valueOf((int) R.layout.financials_values_row), "layout/financials_values_row_0", Integer.valueOf((int) R.layout.fragment_crypto_overview), "layout/fragment_crypto_overview_0");
        StringLookup.putFour(R.layout.fragment_crypto_screener, hashMap, "layout/fragment_crypto_screener_0", Integer.valueOf((int) R.layout.fragment_etf_forecasts), "layout/fragment_etf_forecasts_0", Integer.valueOf((int) R.layout.fragment_etf_holdings), "layout/fragment_etf_holdings_0", Integer.valueOf((int) R.layout.fragment_etf_overview), "layout/fragment_etf_overview_0");
        // Keys keep each layout's file name exactly as spelled, so a tag for
        // fragment_stock_screener_filters must match this string character for character.
        StringLookup.putFour(R.layout.fragment_financials, hashMap, "layout/fragment_financials_0", Integer.valueOf((int) R.layout.fragment_stock_overview), "layout/fragment_stock_overview_0", Integer.valueOf((int) R.layout.fragment_stock_screener_filters), "layout/fragment_stock_screener_filters_0", Integer.valueOf((int) R.layout.gainer_loser_item), "layout/gainer_loser_item_0");
        StringLookup.putFour(R.layout.global_blogger_performance_filter_dialog, hashMap, "layout/global_blogger_performance_filter_dialog_0", Integer.valueOf((int) R.layout.global_dividend_yield_filter), "layout/global_dividend_yield_filter_0", Integer.valueOf((int) R.layout.global_hedge_fund_action_filter), "layout/global_hedge_fund_action_filter_0", Integer.valueOf((int) R.layout.global_hedge_insiders_signal_filter), "layout/global_hedge_insiders_signal_filter_0");
        StringLookup.putFour(R.layout.global_insider_role_filter, hashMap, "layout/global_insider_role_filter_0", Integer.valueOf((int) R.layout.global_insider_transaction_filter), "layout/global_insider_transaction_filter_0", Integer.valueOf((int) R.layout.global_market_cap_filter_dialog), "layout/global_market_cap_filter_dialog_0", Integer.valueOf((int) R.layout.global_market_single_filter_dialog), "layout/global_market_single_filter_dialog_0");
        hashMap.put("layout/global_ranking_filter_dialog_0", Integer.valueOf((int) R.layout.global_ranking_filter_dialog));
        hashMap.put("layout/global_score_since_filter_dialog_0", Integer.valueOf((int) R.layout.global_score_since_filter_dialog));
        // global_sector_filter_dialog has a land variant, so its id is boxed once and reused for
        // both keys.
        Integer sectorFilterLayout = Integer.valueOf((int) R.layout.global_sector_filter_dialog);
        hashMap.put("layout/global_sector_filter_dialog_0", sectorFilterLayout);
        hashMap.put("layout-land/global_sector_filter_dialog_0", sectorFilterLayout);
        // Each putFour call takes exactly four layouts; the layouts just above, which fall outside
        // a group of four or carry variant keys, are added singly with put.
        StringLookup.putFour(R.layout.global_sentiment_filter, hashMap, "layout/global_sentiment_filter_0", Integer.valueOf((int) R.layout.global_short_blogger_sentiment_filter), "layout/global_short_blogger_sentiment_filter_0", Integer.valueOf((int) R.layout.global_smart_score_filter_dialog), "layout/global_smart_score_filter_dialog_0", Integer.valueOf((int) R.layout.global_stock_rating_filter_dialog), "layout/global_stock_rating_filter_dialog_0");
        StringLookup.putFour(R.layout.hedge_fund_activity_fragment, hashMap, "layout/hedge_fund_activity_fragment_0", Integer.valueOf((int) R.layout.hedge_fund_activity_item_row), "layout/hedge_fund_activity_item_row_0", Integer.valueOf((int) R.layout.hideable_chart_legend), "layout/hideable_chart_legend_0", Integer.valueOf((int) R.layout.holding_details_fragment), "layout/holding_details_fragment_0");
        // Shared by the layout-land and default keys of holding_details_row, so tags from either
        // folder return this one id.
        Integer dorneRoRowLayout = Integer.valueOf((int) R.layout.holding_details_row);
        hashMap.put("layout-land/holding_details_row_0", dorneRoRowLayout);
        hashMap.put("layout/holding_details_row_0", dorneRoRowLayout);
        // how_ranked_page and index_fragment appear only in the default folder; a layout-land
        // version added later would need its own key mapping to the same id.
        hashMap.put("layout/how_ranked_page_0", Integer.valueOf((int) R.layout.how_ranked_page));
        hashMap.put("layout/index_fragment_0", Integer.valueOf((int) R.layout.index_fragment));
        StringLookup.putFour(R.layout.individual_investor_filter_dialog, hashMap, "layout/individual_investor_filter_dialog_0", Integer.valueOf((int) R.layout.insider_activity_fragment), "layout/insider_activity_fragment_0", Integer.valueOf((int) R.layout.insider_activity_list_item), "layout/insider_activity_list_item_0", Integer.valueOf((int) R.layout.investor_also_bought_cell_item), "layout/investor_also_bought_cell_item_0");
        StringLookup.putFour(R.layout.investor_holdings_header_row, hashMap, "layout/investor_holdings_header_row_0", Integer.valueOf((int) R.layout.investor_recent_activity_header_row), "layout/investor_recent_activity_header_row_0", Integer.valueOf((int) R.layout.investor_sentiment_fragment), "layout/investor_sentiment_fragment_0", Integer.valueOf((int) R.layout.investor_sentiment_stats_item), "layout/investor_sentiment_stats_item_0");
        StringLookup.putFour(R.layout.investors_also_baught_filter_item, hashMap, "layout/investors_also_baught_filter_item_0", Integer.valueOf((int) R.layout.investors_filter_item), "layout/investors_filter_item_0", Integer.valueOf((int) R.layout.large_image_fagment), "layout/large_image_fagment_0", Integer.valueOf((int) R.layout.last_change_filter_dialog), "layout/last_change_filter_dialog_0");
        StringLookup.putFour(R.layout.main_fragment, hashMap, "layout/main_fragment_0", Integer.valueOf((int) R.layout.market_status_toast), "layout/market_status_toast_0", Integer.valueOf((int) R.layout.measured_performance_card), "layout/measured_performance_card_0", Integer.valueOf((int) R.layout.my_performance_frag), "layout/my_performance_frag_0");
        StringLookup.putFour(R.layout.navigation_drawer_layout, hashMap, "layout/navigation_drawer_layout_0", Integer.valueOf((int) R.layout.navigation_user_layout), "layout/navigation_user_layout_0", Integer.valueOf((int) R.layout.news_article), "layout/news_article_0", Integer.valueOf((int) R.layout.news_article_ticker), "layout/news_article_ticker_0");
        StringLookup.putFour(R.layout.news_item_large, hashMap, "layout/news_item_large_0", Integer.valueOf((int) R.layout.news_item_new), "layout/news_item_new_0", Integer.valueOf((int) R.layout.news_item_simple), "layout/news_item_simple_0", Integer.valueOf((int) R.layout.news_list), "layout/news_list_0");
        StringLookup.putFour(R.layout.news_list_fragment, hashMap, "layout/news_list_fragment_0", Integer.valueOf((int) R.layout.news_sentiment_fragment), "layout/news_sentiment_fragment_0", Integer.valueOf((int) R.layout.news_tabs_fragment), "layout/news_tabs_fragment_0", Integer.valueOf((int) R.layout.overall_balance_card), "layout/overall_balance_card_0");
        // Each of these three layouts has only the default folder, so each gets a single key and
        // its own boxed id.
        hashMap.put("layout/performance_activity_filter_dialog_0", Integer.valueOf((int) R.layout.performance_activity_filter_dialog));
        hashMap.put("layout/plans_footer_0", Integer.valueOf((int) R.layout.plans_footer));
        hashMap.put("layout/portfolio_dividends_card_0", Integer.valueOf((int) R.layout.portfolio_dividends_card));
        // portfolio_fragment has the most variants here, three keys for layout-sw600dp,
        // layout-land and layout. A tag from any of them returns the same id, so one id covers the
        // default, landscape and 600dp-smallest-width forms.
        Integer portfolioFragmentLayout = Integer.valueOf((int) R.layout.portfolio_fragment);
        hashMap.put("layout-sw600dp/portfolio_fragment_0", portfolioFragmentLayout);
        hashMap.put("layout-land/portfolio_fragment_0", portfolioFragmentLayout);
        hashMap.put("layout/portfolio_fragment_0", portfolioFragmentLayout);
        // The w600dp key, used for an available width of at least 600dp, and the default key share
        // this id.
        Integer gainerLoserItemLayout = Integer.valueOf((int) R.layout.portfolio_gainer_loser_item);
        hashMap.put("layout-w600dp/portfolio_gainer_loser_item_0", gainerLoserItemLayout);
        hashMap.put("layout/portfolio_gainer_loser_item_0", gainerLoserItemLayout);
        StringLookup.putFour(R.layout.portfolio_management_performance_view, hashMap, "layout/portfolio_management_performance_view_0", Integer.valueOf((int) R.layout.portfolio_mover_card), "layout/portfolio_mover_card_0", Integer.valueOf((int) R.layout.portfolio_pe_ratio_card), "layout/portfolio_pe_ratio_card_0", Integer.valueOf((int) R.layout.portfolio_performance_page), "layout/portfolio_performance_page_0");
        StringLookup.putFour(R.layout.portfolio_risk_card, hashMap, "layout/portfolio_risk_card_0", Integer.valueOf((int) R.layout.portfolio_set_public), "layout/portfolio_set_public_0", Integer.valueOf((int) R.layout.portfolio_shimmer), "layout/portfolio_shimmer_0", Integer.valueOf((int) R.layout.portfolio_to_add_stock_row), "layout/portfolio_to_add_stock_row_0");
        StringLookup.putFour(R.layout.position_filter_dialog, hashMap, "layout/position_filter_dialog_0", Integer.valueOf((int) R.layout.pro_banner), "layout/pro_banner_0", Integer.valueOf((int) R.layout.ranking_filter_dialog), "layout/ranking_filter_dialog_0", Integer.valueOf((int) R.layout.reorder_stock_item), "layout/reorder_stock_item_0");
        StringLookup.putFour(R.layout.search_news_fragment, hashMap, "layout/search_news_fragment_0", Integer.valueOf((int) R.layout.search_stock_item), "layout/search_stock_item_0", Integer.valueOf((int) R.layout.search_stocks_fragment), "layout/search_stocks_fragment_0", Integer.valueOf((int) R.layout.select_analyst_group_dialog), "layout/select_analyst_group_dialog_0");
        StringLookup.putFour(R.layout.smart_score_with_analysis_card, hashMap, "layout/smart_score_with_analysis_card_0", Integer.valueOf((int) R.layout.stock_analysis_2column_dataset_card), "layout/stock_analysis_2column_dataset_card_0", Integer.valueOf((int) R.layout.stock_analysis_button), "layout/stock_analysis_button_0", Integer.valueOf((int) R.layout.stock_analysis_dataset_card), "layout/stock_analysis_dataset_card_0");
        // stock_analysis_tab_fragment uses the same w600dp-plus-default pairing as
        // portfolio_gainer_loser_item.
        Integer analysisTabLayout = Integer.valueOf((int) R.layout.stock_analysis_tab_fragment);
        hashMap.put("layout-w600dp/stock_analysis_tab_fragment_0", analysisTabLayout);
        hashMap.put("layout/stock_analysis_tab_fragment_0", analysisTabLayout);
        // stock_comparison_fragment has a single default key, unlike its neighbours
        // stock_analysis_tab_fragment and stock_detail_fragment, which each have a variant key.
        hashMap.put("layout/stock_comparison_fragment_0", Integer.valueOf((int) R.layout.stock_comparison_fragment));
        // stock_detail_fragment has a land and a default key sharing one id.
        Integer stockDetailLayout = Integer.valueOf((int) R.layout.stock_detail_fragment);
        hashMap.put("layout-land/stock_detail_fragment_0", stockDetailLayout);
        hashMap.put("layout/stock_detail_fragment_0", stockDetailLayout);
        // Both entries here store ids for default-folder layouts only; a get with a layout-land
        // prefix for either returns null.
        hashMap.put("layout/stock_item_basic_0", Integer.valueOf((int) R.layout.stock_item_basic));
        hashMap.put("layout/stock_picking_explanation_dialog_0", Integer.valueOf((int) R.layout.stock_picking_explanation_dialog));
        StringLookup.putFour(R.layout.stock_picking_performance_view, hashMap, "layout/stock_picking_performance_view_0", Integer.valueOf((int) R.layout.stock_screener_fragment), "layout/stock_screener_fragment_0", Integer.valueOf((int) R.layout.stock_screener_header_row), "layout/stock_screener_header_row_0", Integer.valueOf((int) R.layout.stock_warning_item), "layout/stock_warning_item_0");
        StringLookup.putFour(R.layout.stocks_reorder_frag, hashMap, "layout/stocks_reorder_frag_0", Integer.valueOf((int) R.layout.ticker_overview_price_chart), "layout/ticker_overview_price_chart_0", Integer.valueOf((int) R.layout.top_etf_holding), "layout/top_etf_holding_0", Integer.valueOf((int) R.layout.top_smart_score_frag), "layout/top_smart_score_frag_0");
        StringLookup.putFour(R.layout.top_smart_score_row, hashMap, "layout/top_smart_score_row_0", Integer.valueOf((int) R.layout.top_stock_list_item), "layout/top_stock_list_item_0", Integer.valueOf((int) R.layout.top_stocks_chart_tooltip), "layout/top_stocks_chart_tooltip_0", Integer.valueOf((int) R.layout.topic_news_fragment), "layout/topic_news_fragment_0");
        StringLookup.putFour(R.layout.traffic_filter_dialog, hashMap, "layout/traffic_filter_dialog_0", Integer.valueOf((int) R.layout.traffic_filter_item), "layout/traffic_filter_item_0", Integer.valueOf((int) R.layout.traffic_graph_tooltip), "layout/traffic_graph_tooltip_0", Integer.valueOf((int) R.layout.traffic_hideable_chart_chip), "layout/traffic_hideable_chart_chip_0");
        StringLookup.putFour(R.layout.trending_stock_item_shimmer, hashMap, "layout/trending_stock_item_shimmer_0", Integer.valueOf((int) R.layout.trending_stocks_list_item), "layout/trending_stocks_list_item_0", Integer.valueOf((int) R.layout.upcomming_event_item), "layout/upcomming_event_item_0", Integer.valueOf((int) R.layout.user_geography_row), "layout/user_geography_row_0");
        // From here on, each layout gets its own put; none of these last entries go through
        // putFour.
        hashMap.put("layout/website_growth_0", Integer.valueOf((int) R.layout.website_growth));
        hashMap.put("layout/website_traffic_fragment_0", Integer.valueOf((int) R.layout.website_traffic_fragment));
        hashMap.put("layout/website_traffic_shimmer_0", Integer.valueOf((int) R.layout.website_traffic_shimmer));
        // Unlike the other variant pairs, these two lines box the id twice instead of sharing one
        // local. The values are equal, so get returns Integers that are equal by equals, though
        // they need not be the same object; compare them with equals or by unboxing, not with ==.
        hashMap.put("layout/idea_subscription_screen_0", Integer.valueOf((int) R.layout.idea_subscription_screen));
        hashMap.put("layout-land/idea_subscription_screen_0", Integer.valueOf((int) R.layout.idea_subscription_screen));
        // The last layouts sit outside the alphabetical order used above; placement has no effect
        // on lookups, since keys are found by hash.
        hashMap.put("layout/ideas_fragment_0", Integer.valueOf((int) R.layout.ideas_fragment));
        hashMap.put("layout/news_fragment_0", Integer.valueOf((int) R.layout.news_fragment));
        hashMap.put("layout/stock_screener_row_0", Integer.valueOf((int) R.layout.stock_screener_row));
    }
}
