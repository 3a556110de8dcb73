package app.binding2;

import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment;

import eventindex.SubscriberClassInfo;
import eventindex.SubscriberIndex;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.portfolio2.PortfolioFragment;

/**
 * Index from each subscriber class to its event handler entries, built once at class
 * initialization.
 */
public final class EventBusSubscriberIndex implements SubscriberIndex {
    public static final HashMap subscriberIndex = new HashMap();

    static {
        // Handler method names are plain strings here. They do not follow a method rename, so any
        // renamed handler needs its string changed too.
        subscriberIndex.put(CoordinatedHorizontalScrollView.class, new SubscriberClassInfo(CoordinatedHorizontalScrollView.class, new com.google.common.collect.y_2[]{new com.google.common.collect.y_2("onStickyScroll", StickyScrollEvent.class, ThreadMode.MAIN, true)}));
        subscriberIndex.put(AddSymbolFragment.class, new SubscriberClassInfo(AddSymbolFragment.class, new com.google.common.collect.y_2[]{new com.google.common.collect.y_2(PortfolioSyncedEvent.class, "onPortfolioSyncCompleted")}));
        subscriberIndex.put(PortfolioFragment.class, new SubscriberClassInfo(PortfolioFragment.class, new com.google.common.collect.y_2[]{new com.google.common.collect.y_2(PerformLoginContinuation.class, "onPortfolioSynced")}));
    }
}
