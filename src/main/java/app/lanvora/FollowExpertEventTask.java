/*
 * Coroutine body that reacts to one FollowExpertEvent for WelraRioFragment. create stores the
 * event, and invokeSuspend chooses a dialog, a navigation or a tracking step by the event's
 * subtype. Error, added and removed events open dialogs. NeedsLogin records the auth origin and
 * then requests the auth dialog. LimitReached opens the expert limit popup.
 */
package app.lanvora;

import com.welmebex.android.R;
import com.welmebex.android.models.FollowExpertEvent;
import com.welmebex.android.ui.FollowExpertDialogs;
import com.welmebex.android.ui.UiUtilsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.binding2.OpenAuthDialogDirections;
import tracking.AnalyticsTrackerImpl;

public final class FollowExpertEventTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelraRioFragment this$0;
    /**
     * Set only by create. invokeSuspend casts it to FollowExpertEvent, so any other type throws
     * ClassCastException.
     */
    public Object event;

    public FollowExpertEventTask(WelraRioFragment expertcenterfragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = expertcenterfragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FollowExpertEventTask followExpertEventTask = new FollowExpertEventTask(this.this$0, continuation);
        followExpertEventTask.event = obj;
        return followExpertEventTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowExpertEventTask) create((FollowExpertEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FollowExpertEvent followexpertevent = (FollowExpertEvent) event;
        // The subtype checks run in order. A null event or an unlisted subtype matches none of
        // them and returns Unit with no effect.
        if ((followexpertevent instanceof FollowExpertEvent.ErrorFollowing)) {
            FollowExpertDialogs.showFollowErrorDialog(this$0, (FollowExpertEvent.ErrorFollowing) followexpertevent);
        } else if ((followexpertevent instanceof FollowExpertEvent.ExpertAdded)) {
            FollowExpertDialogs.showExpertAddedDialog(this$0, ((FollowExpertEvent.ExpertAdded) followexpertevent).getName(), R.id.mainNavFragment, true);
        } else if ((followexpertevent instanceof FollowExpertEvent.ExpertRemoved)) {
            FollowExpertDialogs.showExpertRemovedDialog(this$0, ((FollowExpertEvent.ExpertRemoved) followexpertevent).getName());
        } else if ((followexpertevent instanceof FollowExpertEvent.NeedsLogin)) {
            ((AnalyticsTrackerImpl) this$0.getWelraRioViewModel().getAnalytics()).trackAuthOrigin("expert-center", "follow-expert");
            // doIfCurrentDestination decides, with R.id.mainNavFragment, whether the lambda runs.
            // The lambda navigates to OpenAuthDialogDirections(true).
            UiUtilsKt.doIfCurrentDestination(UiUtilsKt.findParentNavController(this$0), R.id.mainNavFragment, nav -> {
                nav.navigate(new OpenAuthDialogDirections(true));
                return Unit.INSTANCE;
            });
        } else if ((followexpertevent instanceof FollowExpertEvent.LimitReached)) {
            UiUtilsKt.navigateToExpertLimitPopup(this$0, (FollowExpertEvent.LimitReached) followexpertevent, R.id.mainNavFragment, false);
        }
        return Unit.INSTANCE;
    }
}
