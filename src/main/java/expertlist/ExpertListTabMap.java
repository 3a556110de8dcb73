/*
 * Fills a table from ExpertListTab ordinal to case numbers 1 through 6, once, when the class
 * initializes, so a switch over a tab indexes this array rather than using the ordinals directly.
 */
package expertlist;

import com.welmebex.android.ui.welrario.ExpertListTab;

// Maps ExpertListTab ordinals to switch case labels.
public abstract class ExpertListTabMap {
    public static final int[] $SwitchMap$com$welmebex$android$ui$welrario$ExpertListTab;

    static {
        // Every entry starts at 0; a constant absent at runtime raises NoSuchFieldError, which is
        // caught, so the remaining constants still get their numbers.
        int[] map = new int[ExpertListTab.values().length];
        try {
            map[ExpertListTab.ANALYST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExpertListTab.HEDGE_FUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExpertListTab.BLOGGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExpertListTab.INSIDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExpertListTab.INDIVIDUAL_INVESTOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExpertListTab.FIRM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$welrario$ExpertListTab = map;
    }
}
