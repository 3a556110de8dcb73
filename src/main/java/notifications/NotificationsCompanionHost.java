package notifications;

import org.jetbrains.annotations.NotNull;

public abstract class NotificationsCompanionHost {
    /**
     * The one StockDetailsNavigator object, never reassigned.
     */
    @NotNull
    public static final StockDetailsNavigator Companion = StockDetailsNavigator.INSTANCE;
}
