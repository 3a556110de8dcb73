/*
 * Coroutine body that reacts to one FollowExpertEvent on a ResearchGarlaTorFragment. invoke casts
 * its arguments, builds a fresh handler through create that carries the event, and runs
 * invokeSuspend. That method picks the reaction by event subtype: a dialog for an error, an added
 * expert or a removed expert, and navigation for a required login or a reached limit. It never
 * suspends and returns Unit.
 */
package app.garlator;

import androidx.navigation.fragment.FragmentKt;

import com.welmebex.android.R;
import com.welmebex.android.models.FollowExpertEvent;
import com.welmebex.android.ui.FollowExpertDialogs;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lanvora.WelraRioLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class FollowEventHandler extends SuspendLambda implements Function2 {
    public Object event;
    public final ResearchGarlaTorFragment fragment;

    public FollowEventHandler(ResearchGarlaTorFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        FollowEventHandler handler = new FollowEventHandler(fragment, completion);
        // The event is stored per handler, so each run acts on the value it was created with.
        handler.event = event;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FollowEventHandler) create((FollowExpertEvent) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FollowExpertEvent event = (FollowExpertEvent) this.event;
        ResearchGarlaTorFragment fragment = this.fragment;
        // Subtypes are checked in order and at most one branch runs; any other event type falls
        // through with no effect.
        if (event instanceof FollowExpertEvent.ErrorFollowing) {
            FollowExpertDialogs.showFollowErrorDialog(fragment, (FollowExpertEvent.ErrorFollowing) event);
        } else if (event instanceof FollowExpertEvent.ExpertAdded) {
            // The added-expert dialog also receives the research destination id and false, the
            // same pair the limit popup gets below.
            FollowExpertDialogs.showExpertAddedDialog(fragment, ((FollowExpertEvent.ExpertAdded) event).getName(),
                    R.id.researchGarlaTorFragment, false);
        } else if (event instanceof FollowExpertEvent.ExpertRemoved) {
            FollowExpertDialogs.showExpertRemovedDialog(fragment, ((FollowExpertEvent.ExpertRemoved) event).getName());
        } else if (event instanceof FollowExpertEvent.NeedsLogin) {
            // Navigation goes through the fragment's NavController, gated on the research
            // destination id, using a shared action factory.
            UiUtilsKt.doIfCurrentDestination(FragmentKt.findNavController(fragment),
                    R.id.researchGarlaTorFragment, WelraRioLambda.navigationActionFactoryNine);
        } else if (event instanceof FollowExpertEvent.LimitReached) {
            UiUtilsKt.navigateToExpertLimitPopup(fragment, (FollowExpertEvent.LimitReached) event,
                    R.id.researchGarlaTorFragment, false);
        }
        return Unit.INSTANCE;
    }
}
