/*
 * Builds two lookup tables, filled once when the class loads, that turn enum constants into small
 * case numbers for switch statements. One table covers LinkDest destinations and the other covers
 * the status of an AppsFlyer DeepLinkResult. Each table is indexed by a constant's ordinal and
 * holds 1, 2, 3 and so on in the order the constants appear here; any constant not listed keeps 0,
 * which falls to a switch's default branch.
 */
package app.mainnav;

import com.appsflyer.deeplink.DeepLinkResult;
import com.welmebex.android.ui.main.LinkDest;

public abstract class DeepLinkSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$ui$main$LinkDest;
    public static final int[] $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status;

    static {
        int[] iArr = new int[LinkDest.values().length];
        // Each entry sits in its own try, so a constant absent from the enum at run time skips
        // only that entry and does not fail the whole class load.
        try {
            iArr[LinkDest.PLANS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.PORTFOLIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.TRENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.EXPERT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.NOTIFICATIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.MANAGE_NOTIFICATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.NEWS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkDest.NEWS_ARTICLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$main$LinkDest = iArr;
        // Case numbers are fixed by listing order, not by ordinal: FOUND always gets 3 even if the
        // Status enum is reordered, because only the index moves.
        int[] statusArr = new int[DeepLinkResult.Status.values().length];
        try {
            statusArr[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[DeepLinkResult.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[DeepLinkResult.Status.FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status = statusArr;
    }
}
