/*
 * Gives EventBus a prebuilt table of subscriber methods, so it can find handlers for three classes
 * by map lookup. The static block fills the shared map once when the class loads.
 * getSubscriberInfo then returns the entry for a class, or null when none was added.
 */
package app.binding2;

import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.portfolio2.PortfolioFragment;

public final class EventBusSubscriberIndex implements SubscriberInfoIndex {
    public static final HashMap subscriberIndex = new HashMap();

    static {
        // onStickyScroll runs on the main thread with priority 0 and is sticky, so it also gets
        // the last StickyScrollEvent posted before registering.
        subscriberIndex.put(CoordinatedHorizontalScrollView.class, new SimpleSubscriberInfo(CoordinatedHorizontalScrollView.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onStickyScroll", StickyScrollEvent.class, ThreadMode.MAIN, 0, true)}));
        subscriberIndex.put(AddSymbolFragment.class, new SimpleSubscriberInfo(AddSymbolFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onPortfolioSyncCompleted", PortfolioSyncedEvent.class)}));
        subscriberIndex.put(PortfolioFragment.class, new SimpleSubscriberInfo(PortfolioFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onPortfolioSynced", PortfolioSyncedEvent.class)}));
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return (SubscriberInfo) subscriberIndex.get(subscriberClass);
    }
}
