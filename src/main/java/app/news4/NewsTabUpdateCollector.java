/*
 * A two-argument suspend lambda that, for each NewsTab it receives, writes that tab into
 * selectedTab on the fragment's news tabs view model. invoke builds a fresh instance through
 * create and runs its body at once. The body never suspends and returns Unit.
 */
package app.news4;

import com.welmebex.android.models.NewsTab;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import pk.q_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NewsTabUpdateCollector extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it back to NewsTab.
     */
    public Object tab;
    public final NewsTabsFragment viewModel;

    public NewsTabUpdateCollector(NewsTabsFragment newsTabsFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsTabsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NewsTabUpdateCollector newsTabUpdateCollector = new NewsTabUpdateCollector(this.viewModel, continuation);
        newsTabUpdateCollector.tab = obj;
        return newsTabUpdateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a NewsTab.
        return ((NewsTabUpdateCollector) create((NewsTab) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q_2.b(obj);
        this.viewModel.getNewsTabsViewModel().selectedTab.setValue((NewsTab) this.tab);
        return Unit.INSTANCE;
    }
}
