/*
 * Coroutine body that logs an analytics page view for an expert list tab given by its index.
 * invoke unboxes the index and passes it to create, which stores it in I$0 on a new instance.
 * invokeSuspend maps the ExpertListTab at that position to a GaElementEnum and sends a PAGE event
 * at EXPERT_CENTER through the view model's tracker. It never suspends.
 */
package app.lanvora;

import com.welmebex.android.analytics.GaElementEnum;
import com.welmebex.android.analytics.GaEventEnum;
import com.welmebex.android.analytics.GaLocationEnum;
import com.welmebex.android.ui.welrario.WelraRioViewModel;
import com.welmebex.android.ui.welrario.ExpertListTab;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventBuilder;
import app.util.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import analytics.AnalyticsTracker;

public final class ExpertTabAnalyticsTask extends SuspendLambda implements Function2 {
    public final WelraRioViewModel $viewModel;
    /**
     * Tab position within ExpertListTab.getEntries(); only create assigns it.
     */
    public int I$0;

    public ExpertTabAnalyticsTask(WelraRioViewModel expertcenterviewmodel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = expertcenterviewmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpertTabAnalyticsTask expertTabAnalyticsTask = new ExpertTabAnalyticsTask(this.$viewModel, continuation);
        // The argument must be a Number; anything else throws ClassCastException here.
        expertTabAnalyticsTask.I$0 = ((Number) obj).intValue();
        return expertTabAnalyticsTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((ExpertTabAnalyticsTask) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Entries follow declaration order, so index 0 is the first declared tab. An index outside
        // the list throws IndexOutOfBoundsException before anything is logged.
        ExpertListTab tab = (ExpertListTab) ExpertListTab.getEntries().get(I$0);
        GaElementEnum gaelementenum;
        // Six tabs are mapped, one element each; for example, INSIDER gives CORPORATE_INSIDERS.
        // Any other constant throws NoWhenBranchMatchedException, so a tab added to ExpertListTab
        // needs its own case here.
        switch (tab) {
            case ANALYST:
                gaelementenum = GaElementEnum.WALL_STREET_ANALYSTS;
                break;
            case HEDGE_FUND:
                gaelementenum = GaElementEnum.HEDGE_FUND_MANAGERS;
                break;
            case INSIDER:
                gaelementenum = GaElementEnum.CORPORATE_INSIDERS;
                break;
            case BLOGGER:
                gaelementenum = GaElementEnum.FINANCIAL_BLOGGERS;
                break;
            case INDIVIDUAL_INVESTOR:
                gaelementenum = GaElementEnum.INDIVIDUAL_INVESTORS;
                break;
            case FIRM:
                gaelementenum = GaElementEnum.RESEARCH_FIRMS;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        AnalyticsTracker analytics = $viewModel.analytics;
        // The builder is filled with all four values before build(). For FIRM, the logged event is
        // PAGE, EXPERT_CENTER, RESEARCH_FIRMS with action "view".
        AnalyticsEventBuilder builder = androidx.compose.material.a_2.i(AnalyticsEvent.Companion);
        builder.setEvent(GaEventEnum.PAGE);
        builder.setLocation(GaLocationEnum.EXPERT_CENTER);
        builder.setElement(gaelementenum);
        builder.action = "view";
        AppUtils.logEvent(analytics, builder.build());
        return Unit.INSTANCE;
    }
}
