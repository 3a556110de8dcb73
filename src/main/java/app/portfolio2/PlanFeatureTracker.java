package app.portfolio2;

import com.welmebex.android.analytics.GaElementEnum;
import com.welmebex.android.models.PlanFeatureTab;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import app.portfolio.StockMarker;

/**
 * Screens that report plan-feature taps and expose their filters and selection listener.
 */
public interface PlanFeatureTracker {
    StockMarker getAnalytics2();

    LinkedHashMap getFilterMap();

    Function2 getSelectionListener();

    /**
     * Reports which element was tapped and the plan-feature tab it belongs to.
     */
    void trackPlanFeatureClick(GaElementEnum gaElementEnum, PlanFeatureTab planFeatureTab);

    void clearSelection();
}
