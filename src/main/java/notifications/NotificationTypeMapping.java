/*
 * Builds three lookup tables, each indexed by an enum's ordinal, that give NotificationTypes,
 * RatingType and Country values small case numbers for switch statements. Listed constants get 1,
 * 2, 3 and so on in listing order, and any constant not listed keeps 0, which a switch treats as
 * its default. Each entry is set in its own try block, so a constant missing at run time only
 * leaves its slot at 0 and the rest still fill.
 */
package notifications;

import com.welmebex.android.entities.Country;
import com.welmebex.android.entities.NotificationTypes;
import com.welmebex.android.entities.RatingType;

public abstract class NotificationTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$NotificationTypes;
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$Country;

    static {
        // Sized from values() so every ordinal is a valid index; e.g. EARNING gets 7 and DIVIDEND
        // 8.
        int[] notificationTypes = new int[NotificationTypes.values().length];
        try {
            notificationTypes[NotificationTypes.PRICE_DROP_WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypes[NotificationTypes.FIFTY_TWO_WEEK_LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypes[NotificationTypes.PRICE_INCREASE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypes[NotificationTypes.FIFTY_TWO_WEEK_HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypes[NotificationTypes.NEW_FOLLOWING_EXPERT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypes[NotificationTypes.NEW_FOLLOWING_STOCK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypes[NotificationTypes.EARNING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypes[NotificationTypes.DIVIDEND.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$NotificationTypes = notificationTypes;
        // Four rating values; HOLD maps to 3, so a switch on a HOLD rating goes to the case
        // numbered 3.
        int[] ratingTypes = new int[RatingType.values().length];
        try {
            ratingTypes[RatingType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypes[RatingType.BUY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypes[RatingType.HOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypes[RatingType.SELL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$RatingType = ratingTypes;
        // Nine countries numbered in listing order, US as 1 through SPAIN as 9; any other Country
        // stays 0.
        int[] countries = new int[Country.values().length];
        try {
            countries[Country.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countries[Country.CANADA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countries[Country.UK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            countries[Country.AUSTRALIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            countries[Country.SINGAPORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            countries[Country.GERMANY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            countries[Country.ITALY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            countries[Country.FRANCE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            countries[Country.SPAIN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$Country = countries;
    }
}
