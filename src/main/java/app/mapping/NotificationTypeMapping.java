/*
 * Maps the ordinal of each listed NotificationTypes constant to a fixed case number from 1 to 12,
 * so switches can branch on these numbers whatever order the enum declares its constants in.
 */
package app.mapping;

import com.welmebex.android.entities.NotificationTypes;

public abstract class NotificationTypeMapping {
    /**
     * Indexed by ordinal; a constant that is not listed below keeps the entry 0.
     */
    public static final int[] $SwitchMap$com$welmebex$android$entities$NotificationTypes;

    static {
        // Sized from values().length, so every ordinal of the running enum is a valid index.
        int[] mapping = new int[NotificationTypes.values().length];
        try {
            // If a named constant is absent at run time, NoSuchFieldError is swallowed, that entry
            // stays 0, and the remaining assignments still run. For example, if ANALYST_ON_STOCK
            // has ordinal 0, mapping[0] becomes 1.
            mapping[NotificationTypes.ANALYST_ON_STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.BLOGGER_ON_STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.INSIDER_ON_STOCK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.DIVIDEND.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.EARNING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.PRICE_DROP_WARNING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.PRICE_INCREASE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.FIFTY_TWO_WEEK_LOW.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.FIFTY_TWO_WEEK_HIGH.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.NEW_FOLLOWING_STOCK.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.NEW_FOLLOWING_EXPERT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationTypes.UNKNOWN.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmebex$android$entities$NotificationTypes = mapping;
    }
}
