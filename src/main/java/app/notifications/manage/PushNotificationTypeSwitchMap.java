/*
 * Fills an array once, at class load, with 1-based case numbers for ten notification types,
 * indexed by ordinal. Slots for unlisted constants keep Java's default 0. A constant missing at
 * runtime throws NoSuchFieldError, which its own try block catches, so only that slot stays 0.
 */
package app.notifications.manage;

import com.welmebex.android.entities.PushNotificationType;

// Maps PushNotificationType ordinals to switch case indices.
public abstract class PushNotificationTypeSwitchMap {
    /**
     * High52Weeks reads 1, Dividend reads 6 and AnalystConsensusChange reads 10; any other ordinal
     * reads 0.
     */
    public static final int[] $SwitchMap$com$welmebex$android$entities$PushNotificationType;

    static {
        // Sized from values().length, so every ordinal present at runtime has a slot and no store
        // goes out of bounds.
        int[] mapping = new int[PushNotificationType.values().length];
        try {
            mapping[PushNotificationType.High52Weeks.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.Low52Weeks.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.SharesIncrease.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.SharesDecrease.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.EarningsReport.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.Dividend.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.AnalystRating.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.BloggerRating.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.InsiderTransaction.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PushNotificationType.AnalystConsensusChange.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PushNotificationType = mapping;
    }
}
