/*
 * Builds a fixed lookup from integer data binding variable ids to variable names, filled by a
 * static block when the class is first initialized. The ids run from 0 to 87 without gaps, and the
 * names follow ascending character-code order, so id order and name order agree. Callers read the
 * public SparseArray, whose get returns null for an id that was never put.
 */
package app.binding2;

import android.util.SparseArray;

public abstract class BindingVariables {
    // Data binding variable ids mapped to their variable names.
    public static final SparseArray<String> variableNames = new SparseArray<>(88);

    static {
        // Keys are put in ascending order, so each put lands at the end of SparseArray's sorted
        // key array instead of shifting earlier entries; the leading underscore sorts "_all"
        // before every lowercase name.
        variableNames.put(0, "_all");
        variableNames.put(1, "ageGroupFilter");
        // analysisVM comes before analysisViewModel because uppercase M has a lower character code
        // than lowercase i.
        variableNames.put(2, "analysisVM");
        variableNames.put(3, "analysisViewModel");
        variableNames.put(4, "article");
        variableNames.put(5, "author");
        variableNames.put(6, "blogger");
        variableNames.put(7, "bloggerPrediction");
        variableNames.put(8, "canEditPortfolio");
        variableNames.put(9, "canFilterData");
        variableNames.put(10, "changeFilter");
        variableNames.put(11, "chartVm");
        variableNames.put(12, "childrenEmpty");
        variableNames.put(13, "clickEnabled");
        variableNames.put(14, "clickHandler");
        variableNames.put(15, "countryData");
        variableNames.put(16, "currencyCode");
        variableNames.put(17, "currencyType");
        variableNames.put(18, "data");
        variableNames.put(19, "desc");
        variableNames.put(20, "distributions");
        variableNames.put(21, "dividendEvent");
        // dividendEvent precedes dividendsModel for the same reason: uppercase E sorts ahead of
        // lowercase s.
        variableNames.put(22, "dividendsModel");
        variableNames.put(23, "emptyViewModel");
        variableNames.put(24, "event");
        variableNames.put(25, "featureName");
        variableNames.put(26, "filter");
        variableNames.put(27, "growthData");
        variableNames.put(28, "growthTitle");
        variableNames.put(29, "hideReturns");
        variableNames.put(30, "imageClickHandler");
        variableNames.put(31, "isExpanded");
        variableNames.put(32, "isGainers");
        variableNames.put(33, "isLoading");
        variableNames.put(34, "isOpen");
        variableNames.put(35, "isPremiumUser");
        variableNames.put(36, "isWatchlist");
        variableNames.put(37, "item");
        variableNames.put(38, "lastChange");
        variableNames.put(39, "list");
        variableNames.put(40, "listVm");
        variableNames.put(41, "model");
        variableNames.put(42, "moversData");
        variableNames.put(43, "myPeformanceViewModel");
        variableNames.put(44, "nowTime");
        variableNames.put(45, "onAnalysisButtonClick");
        variableNames.put(46, "onButtonClick");
        variableNames.put(47, "onClick");
        variableNames.put(48, "onSpannableTickerClicked");
        variableNames.put(49, "onTickerClick");
        variableNames.put(50, "period");
        variableNames.put(51, "periodType");
        variableNames.put(52, "placeholder");
        variableNames.put(53, "plusEnabled");
        variableNames.put(54, "portfolioHolding");
        variableNames.put(55, "priceChange");
        variableNames.put(56, "priceData");
        variableNames.put(57, "primaryData");
        variableNames.put(58, "query");
        variableNames.put(59, "ribbonViewModel");
        variableNames.put(60, "rowData");
        variableNames.put(61, "searchResult");
        variableNames.put(62, "secondaryData");
        variableNames.put(63, "sector");
        variableNames.put(64, "seeMore");
        variableNames.put(65, "shouldDisappear");
        variableNames.put(66, "showData");
        variableNames.put(67, "showDymanicPrice");
        variableNames.put(68, "showIcon");
        variableNames.put(69, "sideMenuBanner");
        variableNames.put(70, "sortingData");
        // A name that is a prefix of another sorts first, which is why stock, stockType and
        // stockViewModel sit in that order.
        variableNames.put(71, "stock");
        variableNames.put(72, "stockType");
        variableNames.put(73, "stockViewModel");
        variableNames.put(74, "ticker");
        variableNames.put(75, "tickerPrice");
        variableNames.put(76, "title");
        // topStock precedes topic since uppercase S sorts before lowercase i.
        variableNames.put(77, "topStock");
        variableNames.put(78, "topic");
        variableNames.put(79, "totalTraffic");
        variableNames.put(80, "typedText");
        variableNames.put(81, "url");
        variableNames.put(82, "userIsPro");
        variableNames.put(83, "value");
        variableNames.put(84, "viewModel");
        variableNames.put(85, "viewModelBinding");
        variableNames.put(86, "vm");
        // Id 87 is the last of 88 entries, which matches the initial capacity of 88 given to the
        // SparseArray, so filling it needs no regrowth.
        variableNames.put(87, "warning");
    }
}
