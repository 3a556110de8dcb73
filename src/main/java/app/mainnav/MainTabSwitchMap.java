/*
 * Lookup table, filled when the class loads, from a MainTabsAdapter.MainTab ordinal to case
 * numbers 1 to 4 for PORTFOLIO, EXPERT_CENTER, MARKETS and NEWS; any other tab stays 0.
 */
package app.mainnav;

import com.welmebex.android.ui.main.MainTabsAdapter;

public abstract class MainTabSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$ui$main$MainTabsAdapter$MainTab;

    static {
        int[] iArr = new int[MainTabsAdapter.MainTab.values().length];
        // A tab that is missing from the enum at run time skips only its own entry.
        try {
            iArr[MainTabsAdapter.MainTab.PORTFOLIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MainTabsAdapter.MainTab.EXPERT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MainTabsAdapter.MainTab.MARKETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MainTabsAdapter.MainTab.NEWS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$main$MainTabsAdapter$MainTab = iArr;
    }
}
