/*
 * Maps the ordinal of each PromotionType constant to a case number from 1 to 3, so switches do not
 * depend on the enum's declaration order.
 */
package app.news4;

import com.welmebex.android.models.BaseNewsListModel;

public abstract class PromotionTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$models$BaseNewsListModel$PromotionListItemModel$PromotionType;

    static {
        int[] mapping = new int[BaseNewsListModel.PromotionListItemModel.PromotionType.values().length];
        // If SMART_INVESTOR is missing at run time, the NoSuchFieldError is ignored and its slot
        // stays 0.
        try {
            mapping[BaseNewsListModel.PromotionListItemModel.PromotionType.SMART_INVESTOR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BaseNewsListModel.PromotionListItemModel.PromotionType.GO_PRO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BaseNewsListModel.PromotionListItemModel.PromotionType.BASIC_PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmebex$android$models$BaseNewsListModel$PromotionListItemModel$PromotionType = mapping;
    }
}
