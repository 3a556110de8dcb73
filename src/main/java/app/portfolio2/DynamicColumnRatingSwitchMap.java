/*
 * Builds two ordinal tables for switches: one gives each listed DynamicColumnEnum column a case
 * number from 1 to 31, the other gives each RatingType a number from 1 to 4. A constant not
 * listed, or absent from the enum at run time, keeps the default 0, which matches no numbered
 * case. Both tables are filled once when the class loads and are not changed afterwards.
 */
package app.portfolio2;

import com.welmebex.android.entities.RatingType;
import com.welmebex.android.models.DynamicColumnEnum;

public abstract class DynamicColumnRatingSwitchMap {
    /**
     * Indexed by DynamicColumnEnum ordinal; for example the slot of Price holds 1, Sector holds 17
     * and Transactions holds 31.
     */
    public static final int[] $SwitchMap$com$welmebex$android$models$DynamicColumnEnum;
    /**
     * Indexed by RatingType ordinal: BUY gives 1, HOLD 2, SELL 3 and NONE 4.
     */
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;

    static {
        // One slot per column constant, so any ordinal of the enum as loaded is a valid index.
        int[] mapping = new int[DynamicColumnEnum.values().length];
        // Each assignment has its own try: if a constant such as Price is missing at run time,
        // only that slot stays 0 and the rest of the table is still filled.
        try {
            mapping[DynamicColumnEnum.Price.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.TotalGain.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.Volume.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.DailyLowHigh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.AvgPurchasePrice.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.Shares.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.PercentOfPortfolio.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.SmartScore.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.AnalystConsensus.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.AnalystPriceTarget.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.TopAnalystPriceTarget.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.InsiderSignal.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // CyraToSignal is used exactly as the enum names it and takes case 13.
            mapping[DynamicColumnEnum.CyraToSignal.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.BloggerSentiment.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.WeekRange52.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.MarketCap.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.Sector.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.Symbol.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.DailyHoldingGain.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.HoldingValue.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.ExDividendDate.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.NextEarnings.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.ReportedEPS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.Beta.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.PeRatio.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.Return1Y.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.ReturnYTD.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.Return1M.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.MostAccurateAnalyst.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.MostProfitableAnalyst.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.Transactions.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is set, so readers never see a half-filled column table.
        $SwitchMap$com$welmebex$android$models$DynamicColumnEnum = mapping;
        // Second table, sized by RatingType, filled the same way and independent of the column
        // table above.
        int[] ratingMapping = new int[RatingType.values().length];
        try {
            // A missing BUY constant would leave this slot 0 without affecting HOLD, SELL or NONE.
            ratingMapping[RatingType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMapping[RatingType.HOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMapping[RatingType.SELL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMapping[RatingType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned last, after all four rating slots are written.
        $SwitchMap$com$welmebex$android$entities$RatingType = ratingMapping;
    }
}
