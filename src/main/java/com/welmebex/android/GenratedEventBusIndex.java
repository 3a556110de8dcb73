/*
 * Builds a static table from subscriber class to its handler method names and event types once,
 * when the class loads. EventBus lookups are then answered from that table. A class that is not in
 * the table gets null back.
 */
package com.welmebex.android;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus subscriber index: maps each subscriber class to its event handler methods.
 */
public class GenratedEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class; only the static block below fills it, and it is only
     * read afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();


        // The true flag has EventBus also check the superclass. Handlers given only a name and
        // event type take EventBus's default thread mode, priority and stickiness.
        putIndex(new SimpleSubscriberInfo(com.welmebex.android.ui.portfolio.PortfolioFrag.class, true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onPortfolioSynced", UpdatePortfolioAfterSync.class),
                }));
        // Both handlers here share one method name and are told apart only by their event type.
        putIndex(new SimpleSubscriberInfo(com.welmebex.android.ui.stockdetails.StockDetailFragemnt.class, true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onMessageEvent", DragChartEvent.class),
                        new SubscriberMethodInfo("onMessageEvent", ShowTopDynamicPriceEvent.class),
                }));
        putIndex(new SimpleSubscriberInfo(com.welmebex.android.ui.stockscreener.StockScreenerViewModel.class, true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onMessageEvent", SendScreenerTotalCountEvent.class),
                }));
        putIndex(new SimpleSubscriberInfo(com.welmebex.android.ui.navigationdrawer.NavigationDrawerFragment.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onPortfolioSyncCompleted", ImportedPortfoliosSuccess.class),
        }));
        putIndex(new SimpleSubscriberInfo(com.welmebex.android.ui.stockdetails.dornero.DorneRoFrag.class, true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onUpdateEvent", RefreshHoldingsDetailEvent.class),
                }));
        // This handler is pinned to the main thread with priority 0 and is marked sticky, so on
        // registering it also receives the last sticky event that was posted.
        putIndex(new SimpleSubscriberInfo(com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView.class, true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onStickyScroll", StickyScrollEvent.class, ThreadMode.MAIN, 0, true),
                }));
    }

    private static void putIndex(SubscriberInfo info) {
        // A second entry for the same class would replace the first one.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup uses the class exactly as passed, so a subclass of a listed class finds no
        // entry.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
