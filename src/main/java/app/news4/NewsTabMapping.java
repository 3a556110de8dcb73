/*
 * Maps the ordinal of each NewsTab constant to a fixed case number from 1 to 8, so switches branch
 * on stable numbers rather than on declaration order.
 */
package app.news4;

import com.welmebex.android.models.NewsTab;

public abstract class NewsTabMapping {
    public static final int[] $SwitchMap$com$welmebex$android$models$NewsTab;

    static {
        // One slot per running enum constant; a tab that is not listed below reads as 0.
        int[] mapping = new int[NewsTab.values().length];
        try {
            // A constant that is missing at run time raises NoSuchFieldError, which is ignored;
            // its slot stays 0 and the later tabs are still mapped.
            mapping[NewsTab.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NewsTab.MARKET_NEWS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NewsTab.TR_LABS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NewsTab.IDEAS_N_INSIGTS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NewsTab.PENNY_STOCKS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NewsTab.FAANG_STOCKS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NewsTab.DIVIDEND_STOCKS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NewsTab.CRYPTO_STOCKS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmebex$android$models$NewsTab = mapping;
    }
}
