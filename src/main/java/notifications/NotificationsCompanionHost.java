package notifications;

import org.jetbrains.annotations.NotNull;

public abstract class NotificationsCompanionHost {
    /**
     * Created once at class load and never reassigned.
     */
    @NotNull
    public static final StockDetailsNavigator Companion = StockDetailsNavigator.INSTANCE;
}
