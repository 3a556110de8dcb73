/*
 * When the class loads, fills an array indexed by PromotionType ordinal with case numbers 1 to 3
 * for SMART_INVESTOR, GO_PRO and BASIC_PLUS, so a switch can branch on the stored number; any
 * other constant maps to 0.
 */
package newslist;

import com.welmebex.android.models.BaseNewsListModel;

// Ordinal lookup table for switches over PromotionType.
public abstract class PromotionTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$models$BaseNewsListModel$PromotionListItemModel$PromotionType;

    static {
        int[] mapping = new int[BaseNewsListModel.PromotionListItemModel.PromotionType.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is caught so the other
            // entries are still set.
            mapping[BaseNewsListModel.PromotionListItemModel.PromotionType.SMART_INVESTOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BaseNewsListModel.PromotionListItemModel.PromotionType.GO_PRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BaseNewsListModel.PromotionListItemModel.PromotionType.BASIC_PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$BaseNewsListModel$PromotionListItemModel$PromotionType = mapping;
    }
}
