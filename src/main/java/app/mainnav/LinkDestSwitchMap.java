/*
 * Holds one lookup table, filled when the class loads, from a LinkDest constant's ordinal to a
 * case number from 1 to 9 in the order listed below; unlisted constants stay 0.
 */
package app.mainnav;

import com.welmebex.android.ui.main.LinkDest;

public abstract class LinkDestSwitchMap {

    public static final int[] $SwitchMap$com$welmebex$android$ui$main$LinkDest;

    static {
        // This numbering is independent of DeepLinkSwitchMap: NEWS is case 5 here but 7 there, so
        // each table fits only the switch written against it.
        int[] iArr = new int[LinkDest.values().length];
        try {
            iArr[LinkDest.PORTFOLIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.NOTIFICATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.MANAGE_NOTIFICATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.PLANS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.NEWS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.NEWS_ARTICLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.SETTINGS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.EXPERT_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.TRENDING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$main$LinkDest = iArr;
    }
}
