/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number starting at
 * 1, so code that switches on one of these enums can read table[value.ordinal()] and branch on a
 * fixed number instead of on the ordinal. All of the work happens once, in the static initializer,
 * when the class is first loaded. Each table is sized from its enum's values() count, filled one
 * constant at a time, and then stored in its field. Ordinals of constants that are not listed keep
 * the array default of 0, which no case number uses, so such constants reach whatever default
 * branch the switch has.
 */
package com.welmebex.android.ui;

import com.welmebex.android.entities.AssetTransactionType;
import com.welmebex.android.entities.BloggerConsensus;
import com.welmebex.android.entities.ConsensusRating;
import com.welmebex.android.entities.Country;
import com.welmebex.android.entities.ExpertOperationAction;
import com.welmebex.android.entities.ExpertType;
import com.welmebex.android.entities.CyraToAction;
import com.welmebex.android.entities.MarketCap;
import com.welmebex.android.entities.MediaBuzz;
import com.welmebex.android.entities.PeriodFrequencyType;
import com.welmebex.android.entities.RatingType;
import com.welmebex.android.entities.Sector;
import com.welmebex.android.entities.SentimentRating;
import com.welmebex.android.entities.StockTypeCondensed;
import com.welmebex.android.entities.TransactionType;
import com.welmebex.android.ui.compose.NumSign;

/* Ordinal-to-case tables used by switch statements over enum values. */
public abstract class EnumSwitchMaps {
    /**
     * Each array is indexed by the ordinal of the enum named in the field and holds that
     * constant's case number. Because the length comes from values() at load time, any ordinal of
     * that enum is a valid index. The fields are final and are assigned exactly once, inside the
     * static block below.
     */
    public static final int[] $SwitchMap$com$welmebex$android$ui$compose$NumSign;
    public static final int[] $SwitchMap$com$welmebex$android$entities$PeriodFrequencyType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$ExpertOperationAction;
    public static final int[] $SwitchMap$com$welmebex$android$entities$CyraToAction;
    public static final int[] $SwitchMap$com$welmebex$android$entities$BloggerConsensus;
    public static final int[] $SwitchMap$com$welmebex$android$entities$SentimentRating;
    public static final int[] $SwitchMap$com$welmebex$android$entities$ConsensusRating;
    public static final int[] $SwitchMap$com$welmebex$android$entities$MediaBuzz;
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$TransactionType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$AssetTransactionType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$StockTypeCondensed;
    public static final int[] $SwitchMap$com$welmebex$android$entities$Country;
    public static final int[] $SwitchMap$com$welmebex$android$entities$MarketCap;

    static {
        // The length is read from values() at run time rather than fixed here, so constants added
        // to NumSign later still get a slot; the slot holds 0 and does not cause an out-of-bounds
        // store or read.
        int[] numSignMap = new int[NumSign.values().length];
        // Each store sits in its own try block, so if the NumSign class loaded at run time lacks a
        // constant, a NoSuchFieldError skips only that entry and the rest are still filled. As an
        // example, if ARROW had ordinal 0, this code would set numSignMap[0] = 2, and a switch on
        // ARROW would look up 2 and take the case numbered 2.
        try {
            numSignMap[NumSign.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            numSignMap[NumSign.ARROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            numSignMap[NumSign.PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is stored in its field only after all of its entries are written, so a reader
        // of the field sees the finished array.
        $SwitchMap$com$welmebex$android$ui$compose$NumSign = numSignMap;
        // Only SemiAnnual is given a case number, 1. Every other PeriodFrequencyType constant
        // stays at 0 and so matches no numbered case.
        int[] periodFrequencyTypeMap = new int[PeriodFrequencyType.values().length];
        try {
            periodFrequencyTypeMap[PeriodFrequencyType.SemiAnnual.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Sector case numbers run 1 to 21 in the order written below, independent of declaration
        // order. For example, INDUSTRIAL_GOODS is 4 and INDUSTRIALS is 5, and they remain separate
        // cases.
        int[] sectorMap = new int[Sector.values().length];
        try {
            sectorMap[Sector.HEALTHCARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.TECHNOLOGY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.MATERIALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.INDUSTRIAL_GOODS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.INDUSTRIALS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.SERVICES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.CONSUMER_GOODS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.CONSUMER_DEFENSIVE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.UTILITIES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.ENERGY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.FINANCIAL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.CONGLOMERATES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.REAL_ESTATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.CRYPTOCURRENCY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.ETF.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.COMMUNICATION_SERVICES.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.CONSUMER_CYCLICAL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // SKIP_EXPERT, ALL_SECTORS, GENERAL and UNKNOWN take the last four numbers, 18 to 21,
            // after the named industry sectors.
            sectorMap[Sector.SKIP_EXPERT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.ALL_SECTORS.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.GENERAL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            sectorMap[Sector.UNKNOWN.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The PeriodFrequencyType table filled above is stored in its field here, after the Sector
        // entries have been written.
        $SwitchMap$com$welmebex$android$entities$PeriodFrequencyType = periodFrequencyTypeMap;
        // ExpertOperationAction gets ten cases, with NONE as 1, the coverage and rating changes as
        // 2 to 9, and LAST as 10. A constant missing from this list stays at 0.
        int[] expertOperationActionMap = new int[ExpertOperationAction.values().length];
        try {
            expertOperationActionMap[ExpertOperationAction.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.INITIATED_COVERAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.RESUMED_COVERAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.UPGRADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.DOWNGRADED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.MAINTAINED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.REITERATED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.HAS_STATUS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.RATED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            expertOperationActionMap[ExpertOperationAction.LAST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$ExpertOperationAction = expertOperationActionMap;
        // CyraToAction cases run 1 to 5 in the order REDUCED, NO_CHANGE, NEW, SOLD_OUT, ADDED,
        // which is not necessarily the enum's declaration order.
        int[] cyraToActionMap = new int[CyraToAction.values().length];
        try {
            cyraToActionMap[CyraToAction.REDUCED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cyraToActionMap[CyraToAction.NO_CHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cyraToActionMap[CyraToAction.NEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cyraToActionMap[CyraToAction.SOLD_OUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cyraToActionMap[CyraToAction.ADDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$CyraToAction = cyraToActionMap;
        // BloggerConsensus starts with the two no-value constants, NA as 1 and UNKNOWN as 2. The
        // five sentiment steps follow in rising order, from VERY_BEARISH as 3 to VERY_BULLISH as
        // 7.
        int[] bloggerConsensusMap = new int[BloggerConsensus.values().length];
        try {
            bloggerConsensusMap[BloggerConsensus.NA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bloggerConsensusMap[BloggerConsensus.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bloggerConsensusMap[BloggerConsensus.VERY_BEARISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bloggerConsensusMap[BloggerConsensus.BEARISH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bloggerConsensusMap[BloggerConsensus.NEUTRAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            bloggerConsensusMap[BloggerConsensus.BULLISH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            bloggerConsensusMap[BloggerConsensus.VERY_BULLISH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$BloggerConsensus = bloggerConsensusMap;
        // SentimentRating is numbered from the bullish end: BULLISH is 1, NEUTRAL is 2 and BEARISH
        // is 3, which runs opposite to BloggerConsensus. Each table's numbers only have to agree
        // with the switches that read that same table.
        int[] sentimentRatingMap = new int[SentimentRating.values().length];
        try {
            sentimentRatingMap[SentimentRating.BULLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sentimentRatingMap[SentimentRating.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sentimentRatingMap[SentimentRating.BEARISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$SentimentRating = sentimentRatingMap;
        // ConsensusRating puts NONE first as 1, then runs from STRONG_SELL as 2 through SELL,
        // NEUTRAL and BUY to STRONG_BUY as 6.
        int[] consensusRatingMap = new int[ConsensusRating.values().length];
        try {
            consensusRatingMap[ConsensusRating.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.STRONG_SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.SELL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.NEUTRAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.BUY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.STRONG_BUY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$ConsensusRating = consensusRatingMap;
        // MediaBuzz numbers the levels from VERY_LOW as 1 to VERY_HIGH as 5, with N_A placed last
        // as 6.
        int[] mediaBuzzMap = new int[MediaBuzz.values().length];
        try {
            mediaBuzzMap[MediaBuzz.VERY_LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaBuzzMap[MediaBuzz.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mediaBuzzMap[MediaBuzz.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mediaBuzzMap[MediaBuzz.HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mediaBuzzMap[MediaBuzz.VERY_HIGH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mediaBuzzMap[MediaBuzz.N_A.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // ExpertType gets six cases, from ANALYST as 1 to EXPERT_FIRM as 6, in the order listed
        // below.
        int[] expertTypeMap = new int[ExpertType.values().length];
        try {
            expertTypeMap[ExpertType.ANALYST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            expertTypeMap[ExpertType.INSIDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            expertTypeMap[ExpertType.BLOGGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            expertTypeMap[ExpertType.INSTITUTIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            expertTypeMap[ExpertType.USER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            expertTypeMap[ExpertType.EXPERT_FIRM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The MediaBuzz table is stored in its field here, after the ExpertType entries above have
        // been written.
        $SwitchMap$com$welmebex$android$entities$MediaBuzz = mediaBuzzMap;
        // RatingType numbers BUY as 1, HOLD as 2 and SELL as 3, with NONE placed last as 4 rather
        // than first.
        int[] ratingTypeMap = new int[RatingType.values().length];
        try {
            ratingTypeMap[RatingType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypeMap[RatingType.HOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypeMap[RatingType.SELL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypeMap[RatingType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$RatingType = ratingTypeMap;
        // TransactionType gets four cases: the informative buy and sell as 1 and 2, then the
        // uninformative buy and sell as 3 and 4.
        int[] transactionTypeMap = new int[TransactionType.values().length];
        try {
            transactionTypeMap[TransactionType.INFORMATIVE_BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.INFORMATIVE_SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.UNINFORMATIVE_BUY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.UNINFORMATIVE_SELL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$TransactionType = transactionTypeMap;
        // AssetTransactionType puts Unknown first as 1, then follows the position steps:
        // OpenPosition as 2, AddShares as 3, ReduceShares as 4 and ClosePosition as 5.
        int[] assetTransactionTypeMap = new int[AssetTransactionType.values().length];
        try {
            assetTransactionTypeMap[AssetTransactionType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetTransactionTypeMap[AssetTransactionType.OpenPosition.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetTransactionTypeMap[AssetTransactionType.AddShares.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            assetTransactionTypeMap[AssetTransactionType.ReduceShares.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            assetTransactionTypeMap[AssetTransactionType.ClosePosition.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$AssetTransactionType = assetTransactionTypeMap;
        // StockTypeCondensed numbers STOCK as 1, FUND as 2, ETF as 3 and CRYPTO as 4. Any further
        // constant stays at 0.
        int[] stockTypeCondensedMap = new int[StockTypeCondensed.values().length];
        try {
            stockTypeCondensedMap[StockTypeCondensed.STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stockTypeCondensedMap[StockTypeCondensed.FUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stockTypeCondensedMap[StockTypeCondensed.ETF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stockTypeCondensedMap[StockTypeCondensed.CRYPTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$StockTypeCondensed = stockTypeCondensedMap;
        // Nine Country constants get cases 1 to 9, starting with US and ending with FRANCE. Any
        // other Country constant stays at 0 and falls to a switch's default branch.
        int[] countryMap = new int[Country.values().length];
        try {
            countryMap[Country.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countryMap[Country.CANADA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countryMap[Country.UK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            countryMap[Country.AUSTRALIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            countryMap[Country.GERMANY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            countryMap[Country.SPAIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            countryMap[Country.SINGAPORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            countryMap[Country.ITALY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            countryMap[Country.FRANCE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$Country = countryMap;
        // MarketCap numbers MEGA as 1, then LARGE, MEDIUM and SMALL, down to MICRO as 5, with NONE
        // last as 6.
        int[] marketCapMap = new int[MarketCap.values().length];
        try {
            marketCapMap[MarketCap.MEGA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            marketCapMap[MarketCap.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            marketCapMap[MarketCap.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            marketCapMap[MarketCap.SMALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            marketCapMap[MarketCap.MICRO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            marketCapMap[MarketCap.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // This is the last store. Once the static block finishes normally, each of the fourteen
        // fields declared above holds its filled table.
        $SwitchMap$com$welmebex$android$entities$MarketCap = marketCapMap;
    }
}
